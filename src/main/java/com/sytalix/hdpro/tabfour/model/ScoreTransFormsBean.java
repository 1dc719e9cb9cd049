/*
 * Plain data holder pairing a code string with a name.
 */
package com.sytalix.hdpro.tabfour.model;

public class ScoreTransFormsBean {
   public String code;
   public String name;
}

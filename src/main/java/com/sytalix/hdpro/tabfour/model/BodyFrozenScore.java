/*
 * Plain data holder with three score amounts, each kept as a string.
 */
package com.sytalix.hdpro.tabfour.model;

public class BodyFrozenScore {
    public String freezeScore;
    public String totalScore;
    public String usableScore;
}

/*
 * Declares nothing, so instances hold no values of their own.
 */
package com.sytalix.hdpro.tabfirst.model.body;

public class BodySubmitPos {
}

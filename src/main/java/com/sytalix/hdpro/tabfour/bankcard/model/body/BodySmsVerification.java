/*
 * Declares a request body class with no fields or constructors of its own.
 */
package com.sytalix.hdpro.tabfour.bankcard.model.body;

public class BodySmsVerification {
}

/*
 * Declares no fields, so an instance holds no request values.
 */
package com.sytalix.hdpro.tabfour.model.body;

public class BodyOrderDetail {
}

/*
 * Declares an empty class with no fields and no methods beyond the default constructor.
 */
package com.pellato.test.Beans;

public class LiveCalendarBean {}

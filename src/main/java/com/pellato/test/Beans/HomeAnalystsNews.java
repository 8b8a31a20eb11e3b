/*
 * Declares an empty class, with no fields, methods or nested types.
 */
package com.pellato.test.Beans;

public class HomeAnalystsNews {}

/*
 * Empty class whose type alone is what it carries; it has no fields or methods.
 */
package com.pellato.test.Beans;

public class RealNameSuccessEvent {
}

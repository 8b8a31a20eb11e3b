/*
 * A generic Serializable type with no fields or methods, so it carries no state.
 */
package com.pellato.test.Beans;

import java.io.Serializable;

public class MapData<T> implements Serializable {
}

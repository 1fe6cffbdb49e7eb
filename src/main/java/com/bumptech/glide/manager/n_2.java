/*
 * The value test of the app's request helpers: whether a value may stand as a text (a String, or
 * nothing).
 */
package com.bumptech.glide.manager;

public interface n_2 {
    Boolean isStringOrNull(Object value);
}

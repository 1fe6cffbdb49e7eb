/*
 * Enum with a single constant, INSTANCE, the usual Java singleton form.
 */
package com.dx.ttchat.callplus;

public enum SingletonInstance {
    INSTANCE;
}

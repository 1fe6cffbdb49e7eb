/*
 * Holds one SecureRandom that signing code draws its nonces from.
 */
package com.dx.ttchat.util;

import java.security.SecureRandom;

public final class RandomHolder {
    public Object random;

    public RandomHolder() {
        this.random = new SecureRandom();
    }

    public RandomHolder(Object random) {
        this.random = random;
    }
}

/*
 * The one SecureRandom that the app's packet builders draw their random fields from.
 */
package random;

import java.security.SecureRandom;

public final class RandomSource {
    public static final SecureRandom secureRandom = new SecureRandom();

    private RandomSource() {
    }

    public static SecureRandom getRandom() {
        return secureRandom;
    }
}

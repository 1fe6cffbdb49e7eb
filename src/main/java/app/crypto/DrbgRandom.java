/* A SecureRandom whose bytes come from a CTR_DRBG (drbg.CtrDrbg, as AppBridge.createRandomGenerator
 * builds it) rather than from the platform: nextBytes draws from the generator, reseeding it when
 * prediction resistance is asked for; generateSeed takes fresh entropy from the generator's source. */
package app.crypto;

import java.security.SecureRandom;

import drbg.CtrDrbg;

public class DrbgRandom extends SecureRandom {
    private final CtrDrbg drbg;
    private final boolean predictionResistant;

    public DrbgRandom(CtrDrbg drbg, boolean predictionResistant) {
        this.drbg = drbg;
        this.predictionResistant = predictionResistant;
    }

    @Override
    public synchronized void nextBytes(byte[] bytes) {
        drbg.generate(bytes, predictionResistant);
    }

    @Override
    public byte[] generateSeed(int numBytes) {
        byte[] entropy = drbg.entropySource.generateSeed();
        byte[] seed = new byte[numBytes];
        System.arraycopy(entropy, 0, seed, 0, Math.min(numBytes, entropy.length));
        return seed;
    }
}

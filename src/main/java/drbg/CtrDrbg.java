/*
 * A CTR_DRBG random generator (NIST SP 800-90A) over a block cipher engine with a 256-bit key:
 * its creator fills the fields, derives the seed from entropy and personalization with deriveSeed
 * (Block_Cipher_df) and mixes it into key and v with update. generate then gives random bytes;
 * past the reseed interval, or with prediction resistance, it reseeds from the entropy source.
 */
package drbg;

import org.bouncycastle.crypto.params.KeyParameter;
import app.support.MultiTargetHandler;
import cipher.BlockCipherEngine;

public class CtrDrbg {
    private static final long RESEED_INTERVAL = 1L << 47;
    private static final int BLOCK = 16;

    public long reseedCounter;
    public boolean predictionResistant;
    /* Its generateSeed gives 48 fresh bytes of entropy. */
    public MultiTargetHandler entropySource;
    public BlockCipherEngine engine;
    public int securityStrength;
    public int entropyBits;
    public int seedLength;
    public byte[] key;
    public byte[] v;

    /** Block_Cipher_df: bits bits derived from input with the engine. */
    public byte[] deriveSeed(int bits, byte[] input) {
        int keyLen = 32;
        int outBytes = bits / 8;
        int l = input == null ? 0 : input.length;
        int sLen = 8 + l + 1;
        int padded = (sLen + BLOCK - 1) / BLOCK * BLOCK;
        byte[] s = new byte[padded];
        putInt(s, 0, l);
        putInt(s, 4, outBytes);
        if (l > 0) {
            System.arraycopy(input, 0, s, 8, l);
        }
        s[8 + l] = (byte) 0x80;

        byte[] k = new byte[keyLen];
        for (int i = 0; i < keyLen; i++) {
            k[i] = (byte) i;
        }
        byte[] temp = new byte[keyLen + BLOCK];
        byte[] ivs = new byte[BLOCK + padded];
        for (int i = 0, off = 0; off < temp.length; i++, off += BLOCK) {
            java.util.Arrays.fill(ivs, 0, BLOCK, (byte) 0);
            putInt(ivs, 0, i);
            System.arraycopy(s, 0, ivs, BLOCK, padded);
            byte[] chain = bcc(k, ivs);
            System.arraycopy(chain, 0, temp, off, Math.min(BLOCK, temp.length - off));
        }
        byte[] newKey = java.util.Arrays.copyOfRange(temp, 0, keyLen);
        byte[] x = java.util.Arrays.copyOfRange(temp, keyLen, keyLen + BLOCK);
        byte[] out = new byte[outBytes];
        engine.init(true, new KeyParameter(newKey));
        for (int off = 0; off < outBytes; off += BLOCK) {
            byte[] next = new byte[BLOCK];
            engine.processBlock(x, 0, next, 0);
            x = next;
            System.arraycopy(x, 0, out, off, Math.min(BLOCK, outBytes - off));
        }
        return out;
    }

    /** CTR_DRBG_Update: mixes provided (seedLength bits) into key and v, in place. */
    public void update(byte[] provided, byte[] key, byte[] v) {
        int seedBytes = key.length + v.length;
        byte[] temp = new byte[seedBytes];
        engine.init(true, new KeyParameter(key));
        byte[] block = new byte[BLOCK];
        for (int off = 0; off < seedBytes; off += BLOCK) {
            increment(v);
            engine.processBlock(v, 0, block, 0);
            System.arraycopy(block, 0, temp, off, Math.min(BLOCK, seedBytes - off));
        }
        if (provided != null) {
            for (int i = 0; i < seedBytes && i < provided.length; i++) {
                temp[i] ^= provided[i];
            }
        }
        System.arraycopy(temp, 0, key, 0, key.length);
        System.arraycopy(temp, key.length, v, 0, v.length);
    }

    /** Fills out with random bytes; returns the number of bits made. */
    public int generate(byte[] out, boolean predictionResistance) {
        if (predictionResistant || predictionResistance || reseedCounter > RESEED_INTERVAL) {
            reseed();
        }
        engine.init(true, new KeyParameter(key));
        byte[] block = new byte[BLOCK];
        for (int off = 0; off < out.length; off += BLOCK) {
            increment(v);
            engine.processBlock(v, 0, block, 0);
            System.arraycopy(block, 0, out, off, Math.min(BLOCK, out.length - off));
        }
        update(new byte[key.length + v.length], key, v);
        reseedCounter++;
        return out.length * 8;
    }

    /** Mixes fresh entropy into the state. */
    public void reseed() {
        byte[] entropy = entropySource.generateSeed();
        if (entropy == null || entropy.length < (entropyBits + 7) / 8) {
            throw new IllegalStateException("Insufficient entropy provided by entropy source");
        }
        update(deriveSeed(seedLength, entropy), key, v);
        reseedCounter = 1L;
    }

    private byte[] bcc(byte[] k, byte[] data) {
        engine.init(true, new KeyParameter(k));
        byte[] chain = new byte[BLOCK];
        byte[] in = new byte[BLOCK];
        for (int off = 0; off < data.length; off += BLOCK) {
            for (int i = 0; i < BLOCK; i++) {
                in[i] = (byte) (chain[i] ^ data[off + i]);
            }
            engine.processBlock(in, 0, chain, 0);
        }
        return chain;
    }

    private static void increment(byte[] v) {
        for (int i = v.length - 1; i >= 0; i--) {
            if (++v[i] != 0) {
                break;
            }
        }
    }

    private static void putInt(byte[] b, int off, int value) {
        b[off] = (byte) (value >>> 24);
        b[off + 1] = (byte) (value >>> 16);
        b[off + 2] = (byte) (value >>> 8);
        b[off + 3] = (byte) value;
    }
}

/*
 * Holds a Rainbow private key as two matrix-vector pairs, a variable index array and layer
 * objects, exposed through java.security.PrivateKey. equals and hashCode cover every part.
 * getEncoded copies the parts into an mp.f_2 structure with version 1 and encodes it under a fixed
 * algorithm identifier, returning null if encoding throws.
 */
package app.rainbow;

import ca.f_2;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import mp.e_2;

import uo.l_2;
import uo.t0_2;

public final class RainbowPrivateKey implements PrivateKey {
    public final short[][] sMatrix;
    public final short[] sVector;
    public final short[][] tMatrix;
    public final short[] tVector;
    public final int[] varIndices;
    public final rp.a_2[] layers;

    public RainbowPrivateKey(short[][] sMatrix, short[] sVector, short[][] tMatrix, short[] tVector, int[] varIndices, rp.a_2[] layers) {
        this.sMatrix = sMatrix;
        this.sVector = sVector;
        this.tMatrix = tMatrix;
        this.tVector = tVector;
        this.varIndices = varIndices;
        this.layers = layers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RainbowPrivateKey)) {
            return false;
        }
        RainbowPrivateKey rainbowPrivateKey = (RainbowPrivateKey) obj;
        // Array parts are compared first; the result is then combined with the layer comparison
        // below.
        boolean equal = f_2.r(this.sMatrix, rainbowPrivateKey.sMatrix) && f_2.r(this.tMatrix, rainbowPrivateKey.tMatrix) && f_2.q(this.sVector, rainbowPrivateKey.sVector) && f_2.q(this.tVector, rainbowPrivateKey.tVector) && Arrays.equals(this.varIndices, rainbowPrivateKey.varIndices);
        // Checking lengths first keeps the loop from indexing past the shorter layer array.
        if (this.layers.length != rainbowPrivateKey.layers.length) {
            return false;
        }
        // Using &= means every layer is compared; the loop never stops early on a mismatch.
        for (int i = this.layers.length - 1; i >= 0; i--) {
            equal &= this.layers[i].equals(rainbowPrivateKey.layers[i]);
        }
        return equal;
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public final byte[] getEncoded() {
        byte[] encoded;
        mp.f_2 keyStructure = new mp.f_2();
        keyStructure.a = new l_2(1L);
        keyStructure.c = f_2.m(this.sMatrix);
        keyStructure.d = f_2.k(this.sVector);
        keyStructure.e = f_2.m(this.tMatrix);
        keyStructure.f = f_2.k(this.tVector);
        byte[] bArr = new byte[this.varIndices.length];
        for (int i = 0; i < this.varIndices.length; i++) {
            // The cast keeps only the low 8 bits, so an index of 300 is stored as 44.
            bArr[i] = (byte) this.varIndices[i];
        }
        keyStructure.g = bArr;
        keyStructure.h = this.layers;
        try {
            encoded = new zo.b_2(new ap.a_2(e_2.a, t0_2.a), keyStructure, null, null).getEncoded();
        } catch (IOException e) {
            // Encoding failure is not reported to the caller; getEncoded simply yields null.
            encoded = null;
        }
        return encoded;
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // The layer count seeds the hash, and each later part is added after multiplying by 37, so
        // the order of the parts changes the result.
        int length = this.layers.length * 37;
        int hash = (p7.b_2.r(this.sMatrix) + length) * 37;
        length = (p7.b_2.q(this.sVector) + hash) * 37;
        hash = (p7.b_2.r(this.tMatrix) + length) * 37;
        length = p7.b_2.p(this.varIndices) + ((p7.b_2.q(this.tVector) + hash) * 37);
        for (int i = this.layers.length - 1; i >= 0; i--) {
            length = (length * 37) + this.layers[i].hashCode();
        }
        return length;
    }
}

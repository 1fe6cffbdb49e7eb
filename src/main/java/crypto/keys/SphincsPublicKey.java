/*
 * Represents a SPHINCS-256 public key with the same equality and hash scheme as the private key.
 * It differs in taking its bytes from the public key info, encoding through a.b_2.g with no extra
 * parameters, and reporting the X.509 format. Both fields are transient and must be assigned
 * before any method is called.
 */
package crypto.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import uo.p_2;

public final class SphincsPublicKey implements PublicKey, Key {
    public transient p_2 parameters;
    public transient tp.b_2 publicKeyInfo;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof SphincsPublicKey) {
            SphincsPublicKey other = (SphincsPublicKey) object;
            // Two keys are equal when l() accepts the parameters and the extracted public key
            // bytes match element by element.
            return this.parameters.l(other.parameters) &&
                    Arrays.equals(p7.b_2.g(this.publicKeyInfo.b), p7.b_2.g(other.publicKeyInfo.b));
        } else {
            return false;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            op.a_2 altPrivateKeyInfo = this.publicKeyInfo;
            String altAlgorithm = altPrivateKeyInfo.a;
            // When encoding fails with an IOException, this returns null instead of an encoded
            // array.
            return a.b_2.g(altPrivateKeyInfo).getEncoded();
        } catch (IOException ex) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.parameters.a.hashCode();
        // With key-byte hash h and parameter hash p, the result is h * 37 + p, computed with int
        // overflow.
        return p7.b_2.o(p7.b_2.g(this.publicKeyInfo.b)) * 37 + hashCode;
    }
}

/*
 * Represents a SPHINCS-256 private key backed by a parameter object and a private key info object.
 * Equality and hashing both use the parameters together with the byte array that p7.b_2.g extracts
 * from the info's b field. The PKCS#8 encoding is produced on demand from the info plus the extra
 * encodingParams. All three fields are transient, so default Java serialization skips them.
 */
package crypto.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import uo.p_2;
import uo.w_2;

public final class SphincsPrivateKey implements PrivateKey, Key {
    public transient p_2 parameters;
    public transient tp.a_2 privateKeyInfo;
    public transient w_2 encodingParams;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof SphincsPrivateKey) {
            SphincsPrivateKey other = (SphincsPrivateKey) object;
            // Parameters are compared through l(), and the key bytes are compared by content, so
            // two separate instances holding equal material are equal.
            return this.parameters.l(other.parameters) &&
                    Arrays.equals(p7.b_2.g(this.privateKeyInfo.b), p7.b_2.g(other.privateKeyInfo.b));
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
            op.a_2 altPrivateKeyInfo = this.privateKeyInfo;
            String altAlgorithm = altPrivateKeyInfo.a;
            // Any IOException while building the encoding makes this method return null rather
            // than throw, so callers must check for null.
            return a.a_2.e(altPrivateKeyInfo, this.encodingParams).getEncoded();
        } catch (IOException ex) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.parameters.a.hashCode();
        // Multiplies the byte-array hash by 37 and adds the hash of parameters.a, using the same
        // key bytes that equals compares.
        return p7.b_2.o(p7.b_2.g(this.privateKeyInfo.b)) * 37 + hashCode;
    }
}

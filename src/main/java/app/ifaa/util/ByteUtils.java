/*
 * Helpers of the IFAA auth check: empty strings, the public key carried in an auth blob (an EC
 * P-256 point x|y, or an RSA modulus|exponent), and verifying a SHA-256 signature with it.
 */
package app.ifaa.util;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.RSAPublicKeySpec;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * An EC key when head and tail are the same length (the point's coordinates), else an RSA key
     * (head the modulus, tail the exponent).
     */
    public static PublicKey toPublicKey(byte[] head, byte[] tail) throws Exception {
        BigInteger first = new BigInteger(1, head);
        BigInteger second = new BigInteger(1, tail);
        if (head.length == tail.length && head.length <= 66) {
            AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
            params.init(new ECGenParameterSpec("secp256r1"));
            ECParameterSpec spec = params.getParameterSpec(ECParameterSpec.class);
            return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(first, second), spec));
        }
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(first, second));
    }

    public static boolean verifySignature(byte[] data, PublicKey key, byte[] signature) throws Exception {
        Signature verifier = Signature.getInstance("EC".equals(key.getAlgorithm()) ? "SHA256withECDSA" : "SHA256withRSA");
        verifier.initVerify(key);
        verifier.update(data);
        return verifier.verify(signature);
    }
}

/* Stand-in for BouncyCastle's package-private org.bouncycastle.pqc.crypto.util.Utils (bcprov 1.70),
 * under the renamed name app.common.util.AppUtils's private-key reader imports: the qTESLA security
 * category of an algorithm identifier, the SPHINCS-256 tree digest's name, and the digest (and its
 * name) of a digest OID, from BouncyCastle's public OIDs and digests. */
package pqcutil;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;

public final class PqcUtils {

    private PqcUtils() {
    }

    public static int qTeslaLookupSecurityCategory(AlgorithmIdentifier algorithm) {
        ASN1ObjectIdentifier oid = algorithm.getAlgorithm();
        if (PQCObjectIdentifiers.qTESLA_p_I.equals(oid)) {
            return QTESLASecurityCategory.PROVABLY_SECURE_I;
        }
        if (PQCObjectIdentifiers.qTESLA_p_III.equals(oid)) {
            return QTESLASecurityCategory.PROVABLY_SECURE_III;
        }
        throw new IllegalArgumentException("unknown security category: " + oid);
    }

    public static String sphincs256LookupTreeAlgName(SPHINCS256KeyParams params) {
        ASN1ObjectIdentifier oid = params.getTreeDigest().getAlgorithm();
        if (NISTObjectIdentifiers.id_sha3_256.equals(oid)) {
            return SPHINCSKeyParameters.SHA3_256;
        }
        if (NISTObjectIdentifiers.id_sha512_256.equals(oid)) {
            return SPHINCSKeyParameters.SHA512_256;
        }
        throw new IllegalArgumentException("unknown tree digest: " + oid);
    }

    public static Digest getDigest(ASN1ObjectIdentifier oid) {
        if (NISTObjectIdentifiers.id_sha256.equals(oid)) {
            return new SHA256Digest();
        }
        if (NISTObjectIdentifiers.id_sha512.equals(oid)) {
            return new SHA512Digest();
        }
        if (NISTObjectIdentifiers.id_shake128.equals(oid)) {
            return new SHAKEDigest(128);
        }
        if (NISTObjectIdentifiers.id_shake256.equals(oid)) {
            return new SHAKEDigest(256);
        }
        throw new IllegalArgumentException("unrecognized digest OID: " + oid);
    }

    public static String getDigestName(ASN1ObjectIdentifier oid) {
        if (OIWObjectIdentifiers.idSHA1.equals(oid)) {
            return "SHA-1";
        }
        if (NISTObjectIdentifiers.id_sha224.equals(oid)) {
            return "SHA-224";
        }
        if (NISTObjectIdentifiers.id_sha256.equals(oid)) {
            return "SHA-256";
        }
        if (NISTObjectIdentifiers.id_sha384.equals(oid)) {
            return "SHA-384";
        }
        if (NISTObjectIdentifiers.id_sha512.equals(oid)) {
            return "SHA-512";
        }
        if (NISTObjectIdentifiers.id_shake128.equals(oid)) {
            return "SHAKE128";
        }
        if (NISTObjectIdentifiers.id_shake256.equals(oid)) {
            return "SHAKE256";
        }
        throw new IllegalArgumentException("unrecognised digest algorithm: " + oid);
    }
}

/* Stand-in for BouncyCastle's package-private org.bouncycastle.pqc.crypto.util.Utils (bcprov 1.70),
 * under the renamed name the app's PrivateKeyInfo builder imports: the algorithm identifiers of
 * the post-quantum keys' digests and parameter sets, from BouncyCastle's public OIDs. */
package pqcutil;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;

public final class PqcKeyUtils {
    private PqcKeyUtils() {
    }

    /** qTESLA's parameter set as an algorithm identifier. */
    public static AlgorithmIdentifier lookupQTeslaAlgorithm(int securityCategory) {
        switch (securityCategory) {
            case QTESLASecurityCategory.PROVABLY_SECURE_I:
                return new AlgorithmIdentifier(PQCObjectIdentifiers.qTESLA_p_I);
            case QTESLASecurityCategory.PROVABLY_SECURE_III:
                return new AlgorithmIdentifier(PQCObjectIdentifiers.qTESLA_p_III);
            default:
                throw new IllegalArgumentException("unknown security category: " + securityCategory);
        }
    }

    /** SPHINCS-256's tree digest ("SHA3-256" or "SHA-512/256"). */
    public static AlgorithmIdentifier lookupSphincsTreeAlgorithm(String treeDigest) {
        if (SPHINCSKeyParameters.SHA3_256.equals(treeDigest)) {
            return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha3_256);
        }
        if (SPHINCSKeyParameters.SHA512_256.equals(treeDigest)) {
            return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512_256);
        }
        throw new IllegalArgumentException("unknown tree digest: " + treeDigest);
    }

    /** XMSS / XMSS^MT tree digest. */
    public static AlgorithmIdentifier lookupXmssTreeAlgorithm(String treeDigest) {
        switch (treeDigest) {
            case "SHA-256": return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);
            case "SHA-512": return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512);
            case "SHAKE128": return new AlgorithmIdentifier(NISTObjectIdentifiers.id_shake128);
            case "SHAKE256": return new AlgorithmIdentifier(NISTObjectIdentifiers.id_shake256);
            default: throw new IllegalArgumentException("unknown tree digest: " + treeDigest);
        }
    }

    /** The McEliece CCA2 key's digest by name. */
    public static AlgorithmIdentifier digestAlgorithm(String digestName) {
        switch (digestName) {
            case "SHA-1": return new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE);
            case "SHA-224": return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha224);
            case "SHA-256": return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);
            case "SHA-384": return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384);
            case "SHA-512": return new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512);
            default: throw new IllegalArgumentException("unrecognised digest algorithm: " + digestName);
        }
    }
}

/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * a.b_2.g is BC's SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo for SPHINCS-256 keys. */
package a;

import java.io.IOException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

public final class b_2 {
    private b_2() {
    }

    public static SubjectPublicKeyInfo g(op.a_2 key) throws IOException {
        if (!(key instanceof tp.b_2)) {
            throw new IOException("not a SPHINCS-256 public key: " + key);
        }
        SPHINCSPublicKeyParameters real = new SPHINCSPublicKeyParameters(((tp.b_2) key).b, key.a);
        return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(real);
    }
}

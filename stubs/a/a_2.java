/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * a.a_2.e is BC's PrivateKeyInfoFactory.createPrivateKeyInfo for SPHINCS-256 keys. */
package a;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

public final class a_2 {
    private a_2() {
    }

    public static PrivateKeyInfo e(op.a_2 key, uo.w_2 attributes) throws IOException {
        if (!(key instanceof tp.a_2)) {
            throw new IOException("not a SPHINCS-256 private key: " + key);
        }
        SPHINCSPrivateKeyParameters real = new SPHINCSPrivateKeyParameters(((tp.a_2) key).b, key.a);
        return PrivateKeyInfoFactory.createPrivateKeyInfo(real, attributes == null ? null : attributes.set);
    }
}

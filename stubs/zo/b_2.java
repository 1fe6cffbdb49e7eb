/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * zo.b_2 is BC's PrivateKeyInfo (algorithm, key, attributes, public key). */
package zo;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class b_2 extends PrivateKeyInfo {
    public b_2(AlgorithmIdentifier algorithm, ASN1Encodable privateKey, ASN1Set attributes, byte[] publicKey)
            throws IOException {
        super(algorithm, privateKey, attributes, publicKey);
    }
}

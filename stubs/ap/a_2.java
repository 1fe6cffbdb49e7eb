/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * ap.a_2 is BC's AlgorithmIdentifier. */
package ap;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class a_2 extends AlgorithmIdentifier {
    public a_2(ASN1ObjectIdentifier algorithm, ASN1Encodable parameters) {
        super(algorithm, parameters);
    }
}

/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * mp.e_2.a is BC's PQCObjectIdentifiers.rainbow. */
package mp;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public final class e_2 {
    private e_2() {
    }

    public static final ASN1ObjectIdentifier a = PQCObjectIdentifiers.rainbow;
}

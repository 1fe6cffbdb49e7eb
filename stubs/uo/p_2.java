/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * uo.p_2 is BC's ASN1ObjectIdentifier (a: its dotted text, l: equality). */
package uo;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class p_2 extends ASN1ObjectIdentifier {
    public final String a;

    public p_2(String identifier) {
        super(identifier);
        this.a = identifier;
    }

    public boolean l(Object other) {
        return equals(other);
    }
}

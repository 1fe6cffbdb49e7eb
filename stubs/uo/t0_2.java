/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * uo.t0_2.a is BC's DERNull.INSTANCE. */
package uo;

import org.bouncycastle.asn1.DERNull;

public final class t0_2 {
    private t0_2() {
    }

    public static final DERNull a = DERNull.INSTANCE;
}

/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * uo.n0_2 is BC's DERBitString (data, pad bits). */
package uo;

import org.bouncycastle.asn1.DERBitString;

public class n0_2 extends DERBitString {
    public n0_2(byte[] data, int padBits) {
        super(data, padBits);
    }
}

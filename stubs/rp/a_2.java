/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * rp.a_2 is BC's Rainbow Layer. */
package rp;

import org.bouncycastle.pqc.crypto.rainbow.Layer;

public class a_2 extends Layer {
    public a_2(byte vi, byte viNext, short[][][] coeffAlpha, short[][][] coeffBeta, short[][] coeffGamma, short[] coeffEta) {
        super(vi, viNext, coeffAlpha, coeffBeta, coeffGamma, coeffEta);
    }
}

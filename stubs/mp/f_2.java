/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * mp.f_2 is the ASN.1 form of a Rainbow private key (BC's org.bouncycastle.pqc.asn1.RainbowPrivateKey)
 * filled field by field: a version, c/d the inverse of A1 and b1, e/f the inverse of A2 and b2, g
 * the vinegar counts, h the layers; it encodes as BC's structure. */
package mp;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.pqc.asn1.RainbowPrivateKey;
import org.bouncycastle.pqc.crypto.rainbow.Layer;
import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;

public class f_2 extends ASN1Object {
    public ASN1Integer a;
    public byte[][] c;
    public byte[] d;
    public byte[][] e;
    public byte[] f;
    public byte[] g;
    public Layer[] h;

    @Override
    public ASN1Primitive toASN1Primitive() {
        int[] vi = new int[g.length];
        for (int i = 0; i < g.length; i++) {
            vi[i] = g[i] & 0xff;
        }
        return new RainbowPrivateKey(RainbowUtil.convertArray(c), RainbowUtil.convertArray(d),
                RainbowUtil.convertArray(e), RainbowUtil.convertArray(f), vi, h).toASN1Primitive();
    }
}

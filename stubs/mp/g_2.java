/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * mp.g_2 is the ASN.1 form of a Rainbow public key (BC's org.bouncycastle.pqc.asn1.RainbowPublicKey)
 * filled field by field: a version, c the document length, d/e the quadratic and singular
 * coefficients, f the scalar ones; d() gives the structure and f() its DER bytes. */
package mp;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.pqc.asn1.RainbowPublicKey;
import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;

public class g_2 extends ASN1Object {
    public ASN1Integer a;
    public ASN1Integer c;
    public byte[][] d;
    public byte[][] e;
    public byte[] f;

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new RainbowPublicKey(c.intValueExact(), RainbowUtil.convertArray(d), RainbowUtil.convertArray(e),
                RainbowUtil.convertArray(f)).toASN1Primitive();
    }

    public g_2 d() {
        return this;
    }

    public byte[] f() throws IOException {
        return toASN1Primitive().getEncoded(ASN1Encoding.DER);
    }
}

/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * uo.w0_2 is BC's ASN1OutputStream writing DER, F(x) its writeObject. */
package uo;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1OutputStream;

public class w0_2 {
    private final ASN1OutputStream out;

    public w0_2(OutputStream os, int unused) {
        this.out = ASN1OutputStream.create(os, ASN1Encoding.DER);
    }

    public void F(ASN1Encodable obj) throws IOException {
        out.writeObject(obj);
        out.flush();
    }
}

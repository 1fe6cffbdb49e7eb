/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's ASN.1 output stream (app.ui3.ActionHolder) uses;
 * uo.DlOutput is BC's DLOutputStream over a byte stream: writeObject writes definite-length
 * encodings without DER's sorting. */
package uo;

import java.io.IOException;
import java.io.OutputStream;

public class DlOutput {
    final OutputStream out;

    public DlOutput(OutputStream out, int kind) {
        this.out = out;
    }

    public void writeObject(Encodable obj) throws IOException {
        obj.toPrimitive().encode(this, true);
    }
}

/* Stand-in for BouncyCastle's X509CertificateHolder (bcpkix, which the build does not take in)
 * under the renamed name the app's merged code uses (cert.CertificateHolder): a certificate kept
 * in its DER encoding. */
package cert;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

public class CertificateHolder {
    private final byte[] encoded;

    public CertificateHolder(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public CertificateHolder(Certificate certificate) throws CertificateEncodingException {
        this.encoded = certificate.getEncoded();
    }

    public byte[] getEncoded() throws IOException {
        return encoded.clone();
    }
}

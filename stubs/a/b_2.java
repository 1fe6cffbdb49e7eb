/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * a.b_2.g is BC's SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo for SPHINCS-256 keys.
 * The same short name holds the face verification SDK's object-storage upload (m): object storage
 * can't be had here, so the file goes to the app's stand-in server (PUT <api base URL>oss/<key>,
 * as ossinternal.RequestOperation does); the endpoint and credentials are not used. */
package a;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

public final class b_2 {
    private b_2() {
    }

    public static SubjectPublicKeyInfo g(op.a_2 key) throws IOException {
        if (!(key instanceof tp.b_2)) {
            throw new IOException("not a SPHINCS-256 public key: " + key);
        }
        SPHINCSPublicKeyParameters real = new SPHINCSPublicKeyParameters(((tp.b_2) key).b, key.a);
        return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(real);
    }

    /** Outcome of an upload: b whether it succeeded, c the error message otherwise. */
    public static final class UploadResult {
        public boolean b;
        public Object c;
    }

    public static UploadResult m(String endpoint, String accessKeyId, String accessKeySecret, String securityToken,
            String bucketName, String fileName, byte[] content) {
        UploadResult result = new UploadResult();
        try {
            String key = fileName == null ? "" : fileName;
            while (key.startsWith("/")) key = key.substring(1);
            URL url = new URL(ossinternal.RequestOperation.serverBase() + "oss/" + key);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                if (content != null) out.write(content);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            result.b = code >= 200 && code < 300;
            if (!result.b) result.c = "HTTP " + code;
        } catch (IOException e) {
            result.b = false;
            result.c = e.getMessage();
        }
        return result;
    }
}

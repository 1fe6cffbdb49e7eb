/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the hostname check of
 * the SDK's HTTP client, which accepts the configured endpoint's host and otherwise asks the
 * platform's default verifier. */
package request;

import java.net.URI;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class EndpointHostnameVerifier implements HostnameVerifier {
    private final URI endpoint;

    public EndpointHostnameVerifier(URI endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (endpoint != null && endpoint.getHost() != null && endpoint.getHost().equalsIgnoreCase(hostname)) {
            return true;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

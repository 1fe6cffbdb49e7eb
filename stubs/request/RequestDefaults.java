/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the SDK-wide request
 * defaults (the user agent that requests carry). */
package request;

public final class RequestDefaults {
    public static final RequestDefaults defaults = new RequestDefaults();

    public final String userAgent = "aliyun-sdk-android/" + System.getProperty("java.version", "");

    private RequestDefaults() {
    }
}

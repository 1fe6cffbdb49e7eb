/*
 * The object-storage client that app.upload.OssUploader builds once (kind 2): bridge holds the
 * client's implementation (an app.core2.AppBridge whose slots are the endpoint and the request
 * operation).
 */
package client;

public class ClientHolder {
    public final int kind;
    public Object bridge;

    public ClientHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}

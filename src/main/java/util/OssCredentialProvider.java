/*
 * The object-storage credential provider that app.upload.OssUploader binds to itself. The objects
 * live on the app's own server (see ossinternal.RequestOperation), which takes uploads unsigned, so
 * it keeps only its owner.
 */
package util;

public class OssCredentialProvider {
    public final Object owner;

    public OssCredentialProvider(Object owner) {
        this.owner = owner;
    }
}

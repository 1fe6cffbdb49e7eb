/*
 * Told how an avatar or file upload ended: onUploadSuccess with the finished request,
 * onUploadFailure with it and the client-side or service-side failure (either may be null).
 */
package app.oss;

import app.core.TaggedHolder;
import app.osserror.ClientFailure;
import app.osserror.ServiceFailure;

public interface UploadCallback {
    void onUploadSuccess(TaggedHolder result);

    void onUploadFailure(TaggedHolder result, ClientFailure clientException, ServiceFailure serviceException);
}

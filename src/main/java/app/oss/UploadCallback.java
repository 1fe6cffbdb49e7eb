/*
 * Told how an avatar or file upload ended: onUploadSuccess with the finished request,
 * onUploadFailure with it and the client-side or service-side failure (either may be null). As an
 * object-storage callback (BaseActivity.sendFileToOss) it hands the client's outcome on in that
 * form, with the storage request turned into an UploadRequest by its bucket and key.
 */
package app.oss;

import app.core.TaggedHolder;
import app.osserror.ClientFailure;
import app.osserror.ServiceFailure;
import app.ossrequest.UploadRequest;
import osscallback.OssCompletedCallback;
import ossmodel.OssRequest;

public interface UploadCallback extends OssCompletedCallback {
    void onUploadSuccess(TaggedHolder result);

    void onUploadFailure(TaggedHolder result, ClientFailure clientException, ServiceFailure serviceException);

    @Override
    default void onSuccess(Object request, Object result) {
        onUploadSuccess(asUpload(request));
    }

    @Override
    default void onFailure(Object request, Exception clientException, Exception serviceException) {
        ClientFailure client = clientException == null || clientException instanceof ClientFailure
                ? (ClientFailure) clientException : new ClientFailure(clientException.getMessage(), clientException);
        ServiceFailure service = serviceException == null || serviceException instanceof ServiceFailure
                ? (ServiceFailure) serviceException : new ServiceFailure(-1, serviceException.getMessage());
        onUploadFailure(asUpload(request), client, service);
    }

    /** The request as an UploadRequest: as it is, or a storage request by its bucket and key. */
    static TaggedHolder asUpload(Object request) {
        if (request instanceof TaggedHolder) {
            return (TaggedHolder) request;
        }
        if (request instanceof OssRequest) {
            OssRequest oss = (OssRequest) request;
            return new UploadRequest(oss.getBucketName(), oss.getObjectKey());
        }
        return null;
    }
}

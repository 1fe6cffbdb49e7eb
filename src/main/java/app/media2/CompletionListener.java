/*
 * Told how an object-storage upload ended, in the form the app's merged callbacks answer: onResult
 * with the finished task, onFailure with the task and the client or service error. It is also the
 * uploader's completed callback, whose answers it passes on, the task being the UploadResult of the
 * request's object key.
 */
package app.media2;

import app.core.TaggedHolder;
import app.upload.UploadResult;
import app.uploaderror.ClientError;
import app.uploaderror.ServiceError;
import osscallback.OssCompletedCallback;
import ossmodel.OssRequest;

public interface CompletionListener extends OssCompletedCallback {
    void onResult(TaggedHolder task);

    void onFailure(TaggedHolder task, ClientError clientError, ServiceError serviceError);

    @Override
    default void onSuccess(Object request, Object result) {
        onResult(new UploadResult(((OssRequest) request).getObjectKey()));
    }

    @Override
    default void onFailure(Object request, Exception clientException, Exception serviceException) {
        onFailure(new UploadResult(((OssRequest) request).getObjectKey()),
                clientException instanceof ClientError ? (ClientError) clientException
                        : clientException == null ? null : new ClientError(clientException.getMessage(), clientException, false),
                serviceException instanceof ServiceError ? (ServiceError) serviceException
                        : serviceException == null ? null : new ServiceError(-1, serviceException.getMessage(), null, null, null));
    }
}

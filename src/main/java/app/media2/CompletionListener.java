/*
 * Told how an object-storage upload ended, in the form the app's merged callbacks answer: onResult
 * with the finished task, onFailure with the task and the client or service error. It is also the
 * uploader's completed callback, whose answers it passes on.
 */
package app.media2;

import app.core.TaggedHolder;
import app.uploaderror.ClientError;
import app.uploaderror.ServiceError;
import osscallback.OssCompletedCallback;

public interface CompletionListener extends OssCompletedCallback {
    void onResult(TaggedHolder task);

    void onFailure(TaggedHolder task, ClientError clientError, ServiceError serviceError);

    @Override
    default void onSuccess(Object request, Object result) {
        onResult((TaggedHolder) (result instanceof TaggedHolder ? result : request));
    }

    @Override
    default void onFailure(Object request, Exception clientException, Exception serviceException) {
        onFailure((TaggedHolder) request,
                clientException instanceof ClientError ? (ClientError) clientException
                        : clientException == null ? null : new ClientError(clientException.getMessage(), clientException, false),
                serviceException instanceof ServiceError ? (ServiceError) serviceException
                        : serviceException == null ? null : new ServiceError(-1, serviceException.getMessage(), null, null, null));
    }
}

/*
 * A listener of the app's uploads that several classes take on (app.util3.AppHelper,
 * AidlServiceImpl, VoiceSignUploadCallback); its image-request step lets an implementor adjust a
 * request's options before they are used (nothing changes by default). As an object-storage
 * callback it hands the client's outcome on as onSendSuccess / onSendFailure with the request in
 * the upload form (its object key), which AidlServiceImpl's upload role takes.
 */
package upload;

import app.upload.Options;
import errors.ClientError;
import errors.ServiceError;
import osscallback.OssCompletedCallback;
import ossmodel.OssRequest;
import put.ObjectUpload;
import request.BaseRequest;

public interface UploadCallback extends OssCompletedCallback {

    default void configureOptions(String resKey, Options options) {
    }

    default void onSendSuccess(BaseRequest request) {
    }

    default void onSendFailure(BaseRequest request, ClientError clientException, ServiceError serviceException) {
    }

    @Override
    default void onSuccess(Object request, Object result) {
        onSendSuccess(asUpload(request));
    }

    @Override
    default void onFailure(Object request, Exception clientException, Exception serviceException) {
        ClientError client = clientException == null || clientException instanceof ClientError
                ? (ClientError) clientException : new ClientError(clientException.getMessage(), clientException);
        ServiceError service = serviceException == null || serviceException instanceof ServiceError
                ? (ServiceError) serviceException : new ServiceError(-1, serviceException.getMessage());
        onSendFailure(asUpload(request), client, service);
    }

    /** The request in the upload form: as it is, or an object-storage request by its key. */
    static BaseRequest asUpload(Object request) {
        if (request instanceof BaseRequest) {
            return (BaseRequest) request;
        }
        if (request instanceof OssRequest) {
            OssRequest oss = (OssRequest) request;
            return new ObjectUpload(oss.getBucketName(), oss.getObjectKey(), null);
        }
        return null;
    }
}

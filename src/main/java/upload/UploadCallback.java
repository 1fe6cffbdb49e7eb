/*
 * A listener of the app's uploads that several classes take on (app.util3.AppHelper,
 * AidlServiceImpl, VoiceSignUploadCallback); its image-request step lets an implementor adjust a
 * request's options before they are used (nothing changes by default).
 */
package upload;

import app.upload.Options;

public interface UploadCallback {

    default void configureOptions(String resKey, Options options) {
    }
}

/* Stand-in for IOcrResultCallback (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the members the app uses; verification never succeeds without the service. */
package com.dtf.face.verify;

public interface IOcrResultCallback {
    /** The OCR step's result JSON; the flow ends with it. */
    default void sendResAndExit(String json) {}
    /** The photographed back and front of the ID card, as image bytes. */
    default void updateBackBitmap(byte[] bytes) {}
    default void updateFrontBitmap(byte[] bytes) {}
    /** The name and number read from the card. */
    default void updateOcrInfo(String name, String id) {}
}

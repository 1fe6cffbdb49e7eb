/* Stand-in for DTFOcrFacade (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the OCR entry point; it keeps the listener the app sets. */
package com.dtf.face.ocr.verify;

public class DTFOcrFacade {
    /** Tells the OCR flow which face verification page follows it. */
    public interface OcrListener {
        Class<?> getFaceVerifyClazz();
    }

    public static OcrListener ocrListener;

    public static void release() {
        ocrListener = null;
    }
}

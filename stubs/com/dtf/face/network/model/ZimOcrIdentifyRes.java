/* Stand-in for ZimOcrIdentifyRes (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the service's answer to an OCR call. */
package com.dtf.face.network.model;

public class ZimOcrIdentifyRes extends ZimResBase {
    /** The answer's result object. */
    public static class ResultObjectInfo {
        public OCRInfo OcrInfo;
        /** The sub-code of the answer and its message. */
        public String RetCodeSub;
        public String RetMessageSub;
    }

    public ResultObjectInfo ResultObject;

    @Override
    public boolean isValid() {
        return super.isValid() && ResultObject != null;
    }
}

/* Stand-in for the verification SDK's result callback (an inner class of DTFacade, kept by the
 * build under its binary name DTFacade$2): hands the result to a listener and ends the flow. */
package com.dtf.face.api;

public class DTFacade$2 {
    /** Told the final result code and message. */
    public interface ResultListener {
        void onResult(String code, String message);
    }

    public ResultListener listener;
    public String lastCode;
    public String lastMessage;

    public void sendResAndExit(String code, String message) {
        lastCode = code;
        lastMessage = message;
        if (listener != null) listener.onResult(code, message);
    }
}

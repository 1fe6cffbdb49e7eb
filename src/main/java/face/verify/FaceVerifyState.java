/*
 * The state of the running face/ID verification: its step (state: 1 once set up) and the result
 * gathered so far (the ID card's photos and the text read from it); sendResult hands the result
 * JSON to the verification's listener.
 */
package face.verify;

import android.util.Log;

import com.dtf.face.network.model.OCRInfo;

public final class FaceVerifyState {
    /** What the OCR step has gathered. */
    public static final class ResultData {
        public byte[] backBitmap;
        public byte[] frontBitmap;
        public OCRInfo ocrInfo;
    }

    /** Receives the result JSON of a finished step. */
    public interface ResultListener {
        void onResult(String json, String extra);
    }

    public static final FaceVerifyState instance = new FaceVerifyState();
    public static volatile ResultListener listener;

    public int state;
    public final ResultData resultDate = new ResultData();

    private FaceVerifyState() {
    }

    public static void sendResult(String json, String extra) {
        ResultListener current = listener;
        if (current != null) {
            current.onResult(json, extra);
        } else {
            Log.i("FaceVerifyState", "result: " + json);
        }
    }
}

/*
 * Contract for a verification service: one setup call that takes an Android Context and a
 * parameter map, and five start methods that each take parameters and an APICallback and return a
 * boolean.
 */
package app.dispatch5;

import android.content.Context;

import com.dtf.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

public interface VerifyApi {

    void initialize(Context context, HashMap params);

    boolean startLiveness(Map params, APICallback callback);

    boolean startOcr(HashMap params, APICallback callback);

    boolean startFaceCompare(Map params, APICallback callback);

    boolean startCertify(HashMap params, APICallback callback);

    boolean startVerify(HashMap params, APICallback callback);
}

/* Stand-in for the face verification SDK's network interface under the short name the app's code
 * uses (u9.b_2; Alibaba Cloud real-person verification SDK, its service can't be had here): d hands
 * over the network environment, k uploads a file to OSS, f uploads device logs, h initialises the
 * device, g sends an ID card image for OCR and n submits the verification. The request methods
 * answer whether the request was handed on. */
package u9;

import android.content.Context;

import com.dtf.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

public interface b_2 {
    void d(Context context, HashMap<String, Object> map);

    boolean k(HashMap<String, Object> map, APICallback callback);

    boolean f(Map<String, Object> map, APICallback callback);

    boolean h(Map<String, Object> map, APICallback callback);

    boolean g(HashMap<String, Object> map, APICallback callback);

    boolean n(HashMap<String, Object> map, APICallback callback);
}

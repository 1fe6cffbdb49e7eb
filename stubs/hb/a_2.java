/* Stand-in for a web page bridge's result callback under the name the app uses (the hybrid SDK
 * that defines it is not served here): a receives the JSON answer sent back to the page. */
package hb;

import org.json.JSONObject;

public interface a_2 {
    void a(JSONObject result);
}

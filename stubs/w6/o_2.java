/* Stand-in for the Alipay SDK's H5 pay web view under the short name the app's merged classes use
 * (w6.o_2): b(url) loads a url or a "javascript:" call (the AlipayJSBridge callbacks) in the page. */
package w6;

import android.content.Context;
import android.webkit.WebView;

public class o_2 extends WebView {
    public o_2(Context context) {
        super(context);
    }

    public void b(String url) {
        loadUrl(url);
    }
}

/* Stand-in for the OSS SDK's OSSCompletedCallback under the second name the app implements
 * (osscallback.OssCompletedCallback is the first): m when the request succeeded, o when it failed
 * on this side (client exception) or at the service (service exception); either may be null. */
package app.dispatch2;

public interface m_2 {
    void m(al.g_2 request);

    void o(al.g_2 request, l6.b_2 clientException, l6.c_2 serviceException);
}

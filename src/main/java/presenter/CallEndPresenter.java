/*
 * Holds the reflected ActivityThread.currentApplication method, looked up once by the open-id
 * reader (SdkHelper.getOpenId) and then invoked on each call.
 */
package presenter;

import java.lang.reflect.Method;

public final class CallEndPresenter {
    public static Method currentApplication;

    private CallEndPresenter() {
    }
}

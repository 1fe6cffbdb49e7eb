/* Stand-in for the face verification SDK's device-security hook under the short name the app's code
 * uses (ba.a_2; the security SDK is not served here): d is the hook instance and f the method run
 * on it before a verification; c records a step code with its argument. No hook is installed. */
package ba;

import java.lang.reflect.Method;

public final class a_2 {
    public static volatile Object d;
    public static volatile Method f;
    public static volatile int lastCode;

    private a_2() {
    }

    public static void c(int code, Object arg) {
        lastCode = code;
    }
}

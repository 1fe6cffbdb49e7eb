/* Stand-in for the stub side of the HeyTap open-id service's AIDL interface (IOpenID.Stub) under
 * the name the app uses: a is its first transaction code (getSerID). */
package j;

public final class s_2 {
    public static final int a = 1;

    private s_2() {
    }
}

/*
 * Stand-in for the Alipay SDK's pay-result holder, under the short name the app's merged classes
 * use (d7.a_2; the payment service can't be had here): e is the result the pay page hands back when
 * it closes, h() the "user cancelled" result (resultStatus 6001).
 */
package d7;

public final class a_2 {
    public static volatile String e;

    private a_2() {
    }

    public static String h() {
        return "resultStatus={6001};memo={user cancelled};result={}";
    }
}

/*
 * Stand-in for the Alipay SDK's SSL-error prompt state of its H5 pay page, under the short name the
 * app's merged listener uses (a5.a_2; the payment service can't be had here): b the page's
 * SslErrorHandler, c the H5PayActivity showing the page, d the page's web view client (w6.h).
 * Its "cancel" answer refuses the page, records the refusal and closes the page.
 */
package a5;

public final class a_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public a_2(Object handler, Object activity, Object client) {
        this.b = handler;
        this.c = activity;
        this.d = client;
    }
}

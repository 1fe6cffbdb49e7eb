/*
 * The filter that app.util3.AppHelper's configureOptions puts on a request's options, with the
 * kind it is made for (24).
 */
package filter;

public class OptionsFilterManager {

    public final int kind;

    public OptionsFilterManager(int kind) {
        this.kind = kind;
    }
}

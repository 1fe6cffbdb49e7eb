/*
 * Holds two shared instances, created once when the class is first loaded.
 */
package app.shared;

public final class CallbackHolder implements CallbackContract {

    public static final CallbackHolder instance = new CallbackHolder();
    public static final DefaultCallback defaultInstance = new DefaultCallback();
}

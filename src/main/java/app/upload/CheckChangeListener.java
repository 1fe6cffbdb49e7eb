/*
 * Adjusts a request's options before it is made: told the flag the request carries and its options,
 * it may set options.flags.
 */
package app.upload;

public interface CheckChangeListener {
    void applyFlag(String flag, Options options);
}

/*
 * Carries a redirect's new location from app.util3.AppHelper's downloadImage to
 * downloadWithRedirects, which downloads from it once more.
 */
package download;

public class RedirectException extends Exception {

    public String location;

    public RedirectException() {
        super("redirect");
    }
}

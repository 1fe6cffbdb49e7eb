/*
 * A downloaded package of the local payment pages: where it came from, its version and the
 * SHA-256 its archive must have.
 */
package app.paydata;

public class PayPackage {
    public String url;
    public String version;
    public String sha256;
}

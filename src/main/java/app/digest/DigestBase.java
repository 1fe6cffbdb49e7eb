/*
 * A message digest known by its algorithm name (such as "SHA-256").
 */
package app.digest;

public class DigestBase {
    public final String name;

    public DigestBase(String name) {
        this.name = name;
    }
}

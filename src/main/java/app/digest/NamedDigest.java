/*
 * A final DigestBase subclass whose constructor only passes its name upward.
 */
package app.digest;

public final class NamedDigest
extends DigestBase
{
    public NamedDigest(String name)
    {
        super(name);
    }
}

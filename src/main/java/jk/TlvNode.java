/*
 * A tag-length-value record set of an IFAA authentication result: read gives the value stored under
 * a tag (32770 token, 32774 certificate chain, 32775 signature), or null when the tag is absent.
 */
package jk;

public interface TlvNode {
    byte[] read(int tag);
}

/*
 * A listener that an app.core.TaggedHolder keeps in its list (addListener adds each one once).
 */
package app.core;

public interface Authorization {
}

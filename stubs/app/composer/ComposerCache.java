/*
 * Stand-in for the Compose runtime's Composer.Empty under the renamed name that the app's Java
 * compiled-Compose code compares remembered slots with (app.composer.ComposerCache.EMPTY): the
 * served runtime's own marker of a slot that holds no value yet.
 */
package app.composer;

public final class ComposerCache {

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerCache() {
    }
}

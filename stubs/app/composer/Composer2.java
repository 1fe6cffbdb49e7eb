/*
 * Stand-in for the Compose runtime's ComposerImpl under the renamed name that the app's Java
 * compiled-Compose code casts its composer to (app.composer.Composer2): startGroup and
 * endGroup(false) open and close a replaceable group, consume reads a composition local,
 * nextSlotForCache and updateCachedValue read and write the remembered value of the current slot.
 * w0.s_2 implements it over the served runtime's real Composer.
 */
package app.composer;

import androidx.compose.runtime.CompositionLocal;

public interface Composer2 extends Composer {

    void startGroup(int key);

    void endGroup(boolean isNode);

    Object consume(CompositionLocal<?> local);

    boolean changed(Object value);

    Object nextSlotForCache();

    void updateCachedValue(Object value);
}

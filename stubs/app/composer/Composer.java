/*
 * Stand-in for the Compose runtime's Composer under the renamed name that the app's Java
 * compiled-Compose code takes as a parameter (app.composer.Composer). The object passed is the
 * composer wrapper w0.s_2, which hands each call on to the served runtime's real Composer.
 */
package app.composer;

public interface Composer {
}

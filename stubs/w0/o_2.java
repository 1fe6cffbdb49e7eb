/*
 * Stand-in for the Compose runtime's Composer under the renamed name that the app's code uses
 * (w0.o_2). The app's compiled-Compose code takes it as a parameter and casts it to w0.s_2, the
 * composer stand-in that hands each call on to the served runtime's real Composer.
 */
package w0;

public interface o_2 {
}

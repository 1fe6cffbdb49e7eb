/*
 * Stand-in for Compose runtime-saveable's SaveableStateRegistry under the renamed name that the
 * app's compiled-Compose code uses (f1.j_2): d gives (and forgets) the value restored for a key,
 * or null.
 */
package f1;

public interface j_2 {

    /** consumeRestored */
    Object d(String key);
}

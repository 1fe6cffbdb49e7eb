/*
 * Stand-in for a Compose layout interface under the renamed name that the app's code uses
 * (i1.o_2): the type of the lazy layouts' first-layout waiter (androidx.compose.foundation.lazy
 * .layout.b_2). No member of it is called.
 */
package i1;

public interface o_2 {
}

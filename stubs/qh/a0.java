/* Stand-in for Guava's ImmutableCollection under the short name the app's shrunk code uses (qh.a0;
 * the code names the renamed class, so the real com.google.common.collect type can't be put in its
 * place): a collection whose contents never change; every mutator throws. */
package qh;

import java.util.AbstractCollection;

public abstract class a0<E> extends AbstractCollection<E> {
    a0() {
    }
}

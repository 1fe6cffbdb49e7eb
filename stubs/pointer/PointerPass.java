/* Stand-in for Compose UI's PointerEventPass under the renamed name the app's copy of Compose's pointer
 * nodes uses (pointer.PointerPass): the pass a pointer event is dispatched in, the initial pass down
 * the tree, the main pass up, and the final pass down again. */
package pointer;

public enum PointerPass {
    Initial,
    Main,
    Final
}

/* Stand-in for Compose graphics' Paint under the renamed name the app's copy of Compose's Canvas
 * contract uses (app.graphics.BlockQueue): the paint a canvas call draws with. */
package app.graphics;

public interface BlockQueue {
}

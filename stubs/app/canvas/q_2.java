/*
 * Stand-in for Compose's Canvas interface under the renamed name that the app's code uses
 * (app.canvas.q_2): the surface a draw scope draws on. The app only passes it around.
 */
package app.canvas;

public interface q_2 {
}

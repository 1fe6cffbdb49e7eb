/* Stand-in for Sketch's ViewFunctions (me.panpf.sketch.viewfun, not served here): the click
 * functions of one image view, g retry on a failed or paused download, i play a GIF shown as its
 * first frame; each is null until enabled. */
package me.panpf.sketch.viewfun;

public final class ViewFunctions {
    public sn.b_2 g;
    public sn.a_2 i;
}

/* Stand-in: the discrete seek bar's listener of its value bubble (FaceUnity's beauty panel, which
 * uses AnderWeb's DiscreteSeekBar) under its short name (com.faceunity.nama.seekbar.a_2): a is
 * told when the bubble has closed. */
package com.faceunity.nama.seekbar;

public interface a_2 {
    void a();
}

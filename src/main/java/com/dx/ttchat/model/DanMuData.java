/*
 * Tracks one item's movement state as a stop flag and a virtualX position. reset puts both back to
 * false and VX_INIT, the same values a freshly built instance starts with.
 */
package com.dx.ttchat.model;

public class DanMuData {
    public static final int VX_INIT = 100000;
    private boolean stop_move = false;
    private int virtualX = VX_INIT;


    public int getVirtualX() {
        return virtualX;
    }

    public boolean isStop_move() {
        return stop_move;
    }

    public void reset() {
        stop_move = false;
        this.virtualX = VX_INIT;
    }

    public void setStop_move(boolean stop_move) {
        this.stop_move = stop_move;
    }

    public void setVirtualX(int virtualX) {
        this.virtualX = virtualX;
    }
}

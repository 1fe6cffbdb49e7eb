/*
 * Pairs an XUser with an int index and a double money value in one record.
 */
package com.dx.ttchat.model;

public class CharmUser {

    private int index;
    /**
     * A double, so amounts like 0.1 are not exact and should be rounded before display.
     */
    private double money;
    private XUser user;

    public int getIndex() {
        return index;
    }

    public double getMoney() {
        return money;
    }

    public XUser getUser() {
        return user;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setUser(XUser user) {
        this.user = user;
    }
}

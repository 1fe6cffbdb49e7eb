/*
 * Pairs an int number with a String suc. Gson binds both to keys of the same names.
 */
package com.dx.ttchat.model;

public class FirstTop {
    private int number;
    private String suc;

    public int getNumber() {
        return this.number;
    }

    public String getSuc() {
        return this.suc;
    }

    public void setNumber(int i) {
        this.number = i;
    }

    public void setSuc(String str) {
        this.suc = str;
    }
}

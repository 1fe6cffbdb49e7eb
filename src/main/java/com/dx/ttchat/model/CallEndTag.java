/*
 * Pairs a label value with a selected flag. sel starts false and changes only through setSel.
 */
package com.dx.ttchat.model;

public class CallEndTag {
    private String value;
    private boolean sel;

    public String getValue() {
        return value;
    }

    public boolean isSel() {
        return sel;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}

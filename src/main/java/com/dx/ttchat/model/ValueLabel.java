/*
 * An option of a picker: the value sent and the label shown.
 */
package com.dx.ttchat.model;

public class ValueLabel {
    private int value;
    private String label;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

/*
 * Describes one entry in a qinmi table: its position, the right it grants and the qinmi value
 * needed to reach it. Sorting by index or by value is left to callers.
 */
package com.dx.ttchat.model;

/**
 * 亲密值详情
 *
 */
public class Qinmi {
    private int index;      //第几项权益
    private String right;   //对应的权益
    private int qinmi_value;//需要的亲密值

    public int getIndex() {
        return index;
    }

    public int getQinmi_value() {
        return qinmi_value;
    }

    public String getRight() {
        return right;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setQinmi_value(int qinmi_value) {
        this.qinmi_value = qinmi_value;
    }

    public void setRight(String right) {
        this.right = right;
    }
}

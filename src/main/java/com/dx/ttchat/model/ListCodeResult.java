/*
 * Extends XtomResult with a data list of T.
 */
package com.dx.ttchat.model;

import java.util.List;

public class ListCodeResult<T> extends XtomResult {
    List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}

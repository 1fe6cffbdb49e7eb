/*
 * Extends XtomResult with one page of a list: data is a TotalData whose list holds the page's rows
 * and total the number of rows on the server. The callbacks get the rows themselves.
 */
package com.dx.ttchat.model;

import java.util.List;

public class ListTotalResult<T> extends XtomResult {
    TotalData<T> data;

    public TotalData<T> getData() {
        return data;
    }

    public void setData(TotalData<T> data) {
        this.data = data;
    }

    public List<T> getList() {
        return data == null ? null : data.getList();
    }
}

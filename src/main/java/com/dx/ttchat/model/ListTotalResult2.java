/*
 * Extends XtomResult with one page of a list together with the page's extras (the viewer's own
 * rank, banners, totals), all in data, a TotalData. The callbacks get data itself as the one row,
 * and read its list.
 */
package com.dx.ttchat.model;

public class ListTotalResult2<T> extends XtomResult {
    TotalData<T> data;

    public TotalData<T> getData() {
        return data;
    }

    public void setData(TotalData<T> data) {
        this.data = data;
    }
}

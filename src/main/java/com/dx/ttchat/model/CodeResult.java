/*
 * Extends XtomResult with one data field of generic type T.
 */
package com.dx.ttchat.model;

public class CodeResult<T> extends XtomResult {
    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}

/*
 * Extends XtomResult with a single data value, a datas list of the same type T and an int
 * ret_code, so one class serves both single-value and list responses.
 */
package com.dx.ttchat.model;

import java.util.List;

public class DataResult<T> extends XtomResult {
    T data;
    List<T> datas;
    protected int ret_code;

    public T getData() {
        return data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public int getRet_code() {
        return ret_code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }
}

/*
 * Pairs a list of reply label strings with a CallEndInfo. Both are null until set, and the
 * accessors pass them through unchanged.
 */
package com.dx.ttchat.model;

import java.util.List;

public class CallEnd {

    private List<String>  reply_labels;
    private CallEndInfo   info;

    public List<String> getReply_labels() {
        return reply_labels;
    }

    public CallEndInfo getInfo() {
        return info;
    }

    public void setReply_labels(List<String> reply_labels) {
        this.reply_labels = reply_labels;
    }

    public void setInfo(CallEndInfo info) {
        this.info = info;
    }
}

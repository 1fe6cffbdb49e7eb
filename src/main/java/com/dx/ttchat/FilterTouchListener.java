/*
 * One recently sent chat message, as MyApplication keeps them to spot the same text sent twice
 * within a minute: the text and when it was sent (epoch milliseconds).
 */
package com.dx.ttchat;

public final class FilterTouchListener {
    public String content;
    public long time;
}

/*
 * Message object whose int type says what kind of change it reports. It carries an optional
 * CallEndPresenter payload and a maxId that is set separately.
 */
package com.dx.ttchat.model;

import event.EventRecord;

public class EventBusStatistics {
    public static final int TYPE_DEL = 3;
    public static final int TYPE_SAVE_ONE = 0;
    public static final int TYPE_UP = 2;
    private int maxId;
    private int type;
    private EventRecord data;

    /**
     * Payload constructor. The type is fixed to 0, which is the TYPE_SAVE_ONE value.
     */
    public EventBusStatistics(EventRecord callEndPresenter) {
        this.type = 0;
        this.data = callEndPresenter;
    }

    /**
     * Type-only constructor. data stays null, and maxId stays 0 until setMaxId is called.
     */
    public EventBusStatistics(int i) {
        this.type = i;
    }

    public EventRecord getData() {
        return this.data;
    }

    public int getMaxId() {
        return this.maxId;
    }

    public int getType() {
        return this.type;
    }

    public void setMaxId(int i) {
        this.maxId = i;
    }

    public void setType(int i) {
        this.type = i;
    }
}

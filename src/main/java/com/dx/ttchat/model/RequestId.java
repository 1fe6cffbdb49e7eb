/*
 * A reply holding the id of the request it created.
 */
package com.dx.ttchat.model;

public class RequestId {
    private String request_id;
    private String id;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

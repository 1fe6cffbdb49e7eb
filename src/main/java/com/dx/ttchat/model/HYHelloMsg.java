/*
 * The push text of a greeting message: the sender's name.
 */
package com.dx.ttchat.model;

public class HYHelloMsg {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Forms a tree of places, where each node has a code, a name and its children.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class City {
    private String code;
    private String name;
    /**
     * Read from child, and null for a node whose JSON omits that key, so a walk must check before
     * recursing.
     */
    @SerializedName(value = "child")
    private List<City> sub;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<City> getSub() {
        return sub;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub(List<City> sub) {
        this.sub = sub;
    }
}

/*
 * A career, with the careers under it.
 */
package com.dx.ttchat.model;

import java.util.List;

public class Job {
    private String code;
    private String name;
    private List<Job> sub;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Job> getSub() {
        return sub;
    }

    public void setSub(List<Job> sub) {
        this.sub = sub;
    }
}

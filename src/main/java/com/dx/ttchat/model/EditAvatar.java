/*
 * Describes one avatar slot with a check status, an order, a type, and both a path and a url
 * string.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class EditAvatar {

    /**
     * Read from check_status, while the Java field uses camelCase.
     */
    @SerializedName(value = "check_status")
    private int checkStatus;
    private int order;
    private String path;
    private int type;
    private String url;

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getOrder() {
        return order;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    /**
     * The lowercase url in geturl and seturl follows the field name, and Gson reads and writes the
     * field itself, not these methods.
     */
    public String geturl() {
        return url;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void seturl(String url) {
        this.url = url;
    }

}

/*
 * Groups a car_model text, a check_status string and a list of FileUrl attachments into one
 * record.
 */
package com.dx.ttchat.model;

import java.util.List;

public class CarAuth {
    /**
     * The list is handed out and taken in by reference, so changes made through getAttachment show
     * up in this object. It is null when the payload omits it.
     */
    private List<FileUrl> attachment;
    private String car_model;
    private String check_status;

    public List<FileUrl> getAttachment() {
        return attachment;
    }

    public String getCar_model() {
        return car_model;
    }

    public String getCheck_status() {
        return check_status;
    }

    public void setAttachment(List<FileUrl> attachment) {
        this.attachment = attachment;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }
}

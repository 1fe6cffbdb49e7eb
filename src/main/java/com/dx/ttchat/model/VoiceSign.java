/*
 * The user's voice signature: its address, length and review status (check_status).
 */
package com.dx.ttchat.model;

public class VoiceSign {
    private String attachment;
    private int during;
    private int check_status;

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public int getDuring() {
        return during;
    }

    public void setDuring(int during) {
        this.during = during;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }
}

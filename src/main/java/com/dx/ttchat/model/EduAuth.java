/*
 * Carries an education credential: school and qualification text, a list of FileUrl attachments
 * and a check_status string. Gson binds each to the JSON key of the same name.
 */
package com.dx.ttchat.model;

import java.util.List;

public class EduAuth {
    /**
     * Null until set or filled from JSON. The list is stored and returned by reference.
     */
    private List<FileUrl> attachment;
    private String check_status;
    private String qualification;
    private String school;

    public List<FileUrl> getAttachment() {
        return this.attachment;
    }

    public String getCheck_status() {
        return this.check_status;
    }

    public String getQualification() {
        return this.qualification;
    }

    public String getSchool() {
        return this.school;
    }

    public void setAttachment(List<FileUrl> list) {
        this.attachment = list;
    }

    public void setCheck_status(String str) {
        this.check_status = str;
    }

    public void setQualification(String str) {
        this.qualification = str;
    }

    public void setSchool(String str) {
        this.school = str;
    }
}

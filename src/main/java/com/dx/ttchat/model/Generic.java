/*
 * Catch-all Gson model with fields from several kinds of replies: ids, a status and type, counts,
 * a URL, content text, and check and auth flags. Each caller reads only the fields its reply
 * fills. The rest keep their defaults, 0 for ints and null for Strings, so a 0 can mean either a
 * real zero or a missing key.
 */
package com.dx.ttchat.model;

public class Generic {
    /**
     * The name starts with a capital C. Under Gson's default field naming, the JSON key must
     * therefore be CertifyId exactly.
     */
    private String CertifyId;
    private String check_status;
    private String content;
    private int id;
    private int is_activity;
    /**
     * is_like is a String, while is_activity and will_reg_independent are ints. Compare each
     * against a value of the matching type, since a String flag never equals an int.
     */
    private String is_like;
    private int quantity;
    private String real_name_auth;
    /**
     * Defaults to 0 when the key is absent, which cannot be told apart from a real count of zero.
     */
    private int remaining_count;
    private int status;
    private String target_id;
    private int type;
    private String url;
    private int will_reg_independent;

    public String getCertifyId() {
        return this.CertifyId;
    }

    public String getCheck_status() {
        return this.check_status;
    }

    public String getContent() {
        return this.content;
    }

    public int getId() {
        return this.id;
    }

    public int getIs_activity() {
        return this.is_activity;
    }

    public String getIs_like() {
        return this.is_like;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getReal_name_auth() {
        return this.real_name_auth;
    }

    public int getRemaining_count() {
        return this.remaining_count;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTarget_id() {
        return this.target_id;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWill_reg_independent() {
        return this.will_reg_independent;
    }

    public void setCertifyId(String str) {
        this.CertifyId = str;
    }

    public void setCheck_status(String str) {
        this.check_status = str;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setIs_activity(int i) {
        this.is_activity = i;
    }

    public void setIs_like(String str) {
        this.is_like = str;
    }

    public void setQuantity(int i) {
        this.quantity = i;
    }

    public void setReal_name_auth(String str) {
        this.real_name_auth = str;
    }

    public void setRemaining_count(int i) {
        this.remaining_count = i;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setTarget_id(String str) {
        this.target_id = str;
    }

    public void setType(int i) {
        this.type = i;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setWill_reg_independent(int i) {
        this.will_reg_independent = i;
    }
}

/*
 * Represents one system message: id, title, content, a target id and page, timestamps and the
 * owning user id, stored with plain getters and setters.
 */
package com.dx.ttchat.model;

public class SystemMsg {
    /**
     * id is a boxed Long, so it is null when unset. Unboxing it then throws a
     * NullPointerException.
     */
    private Long id;
    private String title;
    private String target_id;
    /**
     * target_page is an int and is 0 when not set.
     */
    private int target_page;
    private String content;
    /**
     * Timestamps stay Strings, and no parsing happens here.
     */
    private String created_at;
    private String updated_at;
    /**
     * deleted_at is typed Object, so it can hold whatever value arrives. Callers must check its
     * type before use.
     */
    private Object deleted_at;
    private String user_id;


    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public Long getId() {
        return id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public int getTarget_page() {
        return target_page;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setTarget_page(int target_page) {
        this.target_page = target_page;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

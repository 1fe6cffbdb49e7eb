/*
 * Holds a friend application's id and title as Strings, behind getters and setters that neither
 * check nor convert values.
 */
package com.dx.ttchat.model;

public class AddFriendContent {
    private String friend_apply_id;
    private String title;

    public String getFriend_apply_id() {
        return friend_apply_id;
    }

    public String getTitle() {
        return title;
    }

    public void setFriend_apply_id(String friend_apply_id) {
        this.friend_apply_id = friend_apply_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

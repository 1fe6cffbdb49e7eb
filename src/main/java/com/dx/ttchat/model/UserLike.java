/*
 * Whether the signed-in user likes a user, as a post list passes it on when the like changes:
 * the user's id and is_like (1 liked).
 */
package com.dx.ttchat.model;

public class UserLike {
    private String uid;
    private int is_like;

    public UserLike(String uid, int is_like) {
        this.uid = uid;
        this.is_like = is_like;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }
}

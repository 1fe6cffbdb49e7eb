/*
 * One level's rule, built by the level screen: picture, level, name and score needed.
 */
package com.dx.ttchat.model;

public class LevelRule {
    private int img;
    private int level;
    private String name;
    private String score;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

/*
 * One rule of how charm is scored, built by the rule screen itself: a name and the score it earns.
 */
package com.dx.ttchat.model;

public class CharmScoreRule {
    private String name;
    private String score;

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

/*
 * Holds four String values, id, name, scoreField and userCenterId, with plain getters and setters,
 * no nested types and no defaults beyond null.
 */
package com.pellato.test.Beans;

public class HomePagerCommentTitleBean {

    /**
     * id is a String, so comparisons need equals rather than ==.
     */
    private String id;
    private String name;
    private String scoreField;
    private String userCenterId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScoreField() {
        return scoreField;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScoreField(String scoreField) {
        this.scoreField = scoreField;
    }

    public void setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
    }
}

/*
 * Holds six strings in three id and name pairs (group, tactic, opt), each with a getter and
 * setter; OperationBean keeps one in userTacticInfo. No method links the pairs, so an id can be
 * set without its name.
 */
package com.dz.business.base.data.bean;

/**
 * The tactic (A/B group) an operation was chosen under, reported with its events.
 */
public class UserTacticInfoBean extends BaseBean {
    /**
     * Every field is a String and stays null until set; none is checked or trimmed here, and
     * toJson writes each under its field name.
     */
    private String groupId;
    private String groupName;
    private String tacticId;
    private String tacticName;
    private String optId;
    private String optName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTacticId() {
        return tacticId;
    }

    public void setTacticId(String tacticId) {
        this.tacticId = tacticId;
    }

    public String getTacticName() {
        return tacticName;
    }

    public void setTacticName(String tacticName) {
        this.tacticName = tacticName;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }
}

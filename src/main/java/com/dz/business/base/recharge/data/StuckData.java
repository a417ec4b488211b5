/*
 * Carries one coupon offer as plain fields with getters and setters. Nothing here checks or links
 * the values, so the code that fills the bean decides which values are present and whether they
 * agree.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * A coupon offered with a recharge gear or pay way: amount, texts, the gears it applies to, and the
 * pre-order it is held under. A coupon handed out by an operation also carries that operation
 * (localOperateId, localActivityId, stuckScene) and whether the user has received it.
 */
public class StuckData extends BaseBean {
    /**
     * The amount is an Integer, while a gear's mon in RechargeMoneyBean is a Double, so code that
     * compares a coupon with a gear has to convert one side. Like every boxed field here, it is
     * null when unset.
     */
    private Integer mon;
    private String name;
    private String limitDesc;
    private String expireDaysDesc;
    private String useScene;
    private Integer directRec;
    /**
     * The list is held by reference: setLocalRcgList stores the caller's list and getLocalRcgList
     * hands back that same list, so a change made through either one shows in the other. It is
     * null when never set.
     */
    private List<String> localRcgList;
    private String preId;
    private String stuckInfo;
    /**
     * The id is numeric here, unlike the String ids of gears and pay info.
     */
    private Integer id;
    private String localOperateId;
    private String localActivityId;
    private String stuckScene;
    /**
     * This is a Boolean, not a boolean, so null means no value was set, which is not the same as
     * false; unboxing it directly throws NullPointerException.
     */
    private Boolean localReceived;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLocalOperateId() {
        return localOperateId;
    }

    public void setLocalOperateId(String localOperateId) {
        this.localOperateId = localOperateId;
    }

    public String getLocalActivityId() {
        return localActivityId;
    }

    public void setLocalActivityId(String localActivityId) {
        this.localActivityId = localActivityId;
    }

    public String getStuckScene() {
        return stuckScene;
    }

    public void setStuckScene(String stuckScene) {
        this.stuckScene = stuckScene;
    }

    /**
     * Kotlin sees this getter as a platform type, so test it with == true instead of assuming it
     * is non-null.
     */
    public Boolean getLocalReceived() {
        return localReceived;
    }

    public void setLocalReceived(Boolean localReceived) {
        this.localReceived = localReceived;
    }

    public Integer getMon() {
        return mon;
    }

    public void setMon(Integer mon) {
        this.mon = mon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public String getExpireDaysDesc() {
        return expireDaysDesc;
    }

    public void setExpireDaysDesc(String expireDaysDesc) {
        this.expireDaysDesc = expireDaysDesc;
    }

    public String getUseScene() {
        return useScene;
    }

    public void setUseScene(String useScene) {
        this.useScene = useScene;
    }

    public Integer getDirectRec() {
        return directRec;
    }

    public void setDirectRec(Integer directRec) {
        this.directRec = directRec;
    }

    public List<String> getLocalRcgList() {
        return localRcgList;
    }

    public void setLocalRcgList(List<String> localRcgList) {
        this.localRcgList = localRcgList;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getStuckInfo() {
        return stuckInfo;
    }

    public void setStuckInfo(String stuckInfo) {
        this.stuckInfo = stuckInfo;
    }
}

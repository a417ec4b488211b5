/*
 * Holds the recharge panel's data as plain fields with getters and setters; nothing here computes,
 * checks or copies a value. Every field except zcNum is a reference that stays null until set, so
 * each getter may return null. zcNum is a primitive int that reads 0 until set.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.bcommon.data.OperationBean;
import com.dz.business.base.data.bean.BaseBean;
import java.util.ArrayList;

/**
 * The recharge panel: its gears and pay ways (zcNum is the default gear), agreement and countdown,
 * coupon state, and the operations shown on leaving or entering it.
 */
public class RechargeDataBean extends BaseBean {
    /**
     * setGearList keeps the caller's ArrayList itself, so changes made to that list later show
     * through getGearList.
     */
    private ArrayList<RechargeMoneyBean> gearList;
    /**
     * allZcList is stored the same way as gearList; the two lists are independent, and nothing
     * here keeps them the same length.
     */
    private ArrayList<RechargePayWayBean> allZcList;
    /**
     * zcNum defaults to 0 as a primitive, so an unset value and an explicit 0 read the same, and
     * setZcNum cannot store null.
     */
    private int zcNum;
    private String zcText;
    /**
     * Boxed, so it can be null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer countdownStartTime;
    /**
     * checkAgreement and showAgreement are separate nullable Integers; setting one leaves the
     * other unchanged.
     */
    private Integer checkAgreement;
    private Integer showAgreement;
    private Integer pop;
    private String iapText;
    private String buttonText;
    private EquityInfoBean equityInfo;
    /**
     * Both tracking fields are kept as the strings given; nothing here parses them.
     */
    private String trackGearInfo;
    private String trackPayWayInfo;
    private Integer showStuck;
    private Integer hasStuck;
    /**
     * halfScreenPayStyleHit also exists on OrderPageInfo; the two fields are separate, and nothing
     * here copies one into the other.
     */
    private Integer halfScreenPayStyleHit;
    /**
     * The three OperationBean fields are separate slots that may each be null; the bean does not
     * choose among them.
     */
    private OperationBean exitRetainOperate;
    private OperationBean exitRetainOperate2;
    private OperationBean recgPagePopOperate;

    public ArrayList<RechargeMoneyBean> getGearList() {
        return gearList;
    }

    public void setGearList(ArrayList<RechargeMoneyBean> gearList) {
        this.gearList = gearList;
    }

    public ArrayList<RechargePayWayBean> getAllZcList() {
        return allZcList;
    }

    public void setAllZcList(ArrayList<RechargePayWayBean> allZcList) {
        this.allZcList = allZcList;
    }

    public int getZcNum() {
        return zcNum;
    }

    public void setZcNum(int zcNum) {
        this.zcNum = zcNum;
    }

    public String getZcText() {
        return zcText;
    }

    public void setZcText(String zcText) {
        this.zcText = zcText;
    }

    public Integer getCountdownStartTime() {
        return countdownStartTime;
    }

    public void setCountdownStartTime(Integer countdownStartTime) {
        this.countdownStartTime = countdownStartTime;
    }

    public Integer getCheckAgreement() {
        return checkAgreement;
    }

    public void setCheckAgreement(Integer checkAgreement) {
        this.checkAgreement = checkAgreement;
    }

    public Integer getShowAgreement() {
        return showAgreement;
    }

    public void setShowAgreement(Integer showAgreement) {
        this.showAgreement = showAgreement;
    }

    public Integer getPop() {
        return pop;
    }

    public void setPop(Integer pop) {
        this.pop = pop;
    }

    public String getIapText() {
        return iapText;
    }

    public void setIapText(String iapText) {
        this.iapText = iapText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public EquityInfoBean getEquityInfo() {
        return equityInfo;
    }

    public void setEquityInfo(EquityInfoBean equityInfo) {
        this.equityInfo = equityInfo;
    }

    public String getTrackGearInfo() {
        return trackGearInfo;
    }

    public void setTrackGearInfo(String trackGearInfo) {
        this.trackGearInfo = trackGearInfo;
    }

    public String getTrackPayWayInfo() {
        return trackPayWayInfo;
    }

    public void setTrackPayWayInfo(String trackPayWayInfo) {
        this.trackPayWayInfo = trackPayWayInfo;
    }

    public Integer getShowStuck() {
        return showStuck;
    }

    public void setShowStuck(Integer showStuck) {
        this.showStuck = showStuck;
    }

    public Integer getHasStuck() {
        return hasStuck;
    }

    public void setHasStuck(Integer hasStuck) {
        this.hasStuck = hasStuck;
    }

    public Integer getHalfScreenPayStyleHit() {
        return halfScreenPayStyleHit;
    }

    public void setHalfScreenPayStyleHit(Integer halfScreenPayStyleHit) {
        this.halfScreenPayStyleHit = halfScreenPayStyleHit;
    }

    public OperationBean getExitRetainOperate() {
        return exitRetainOperate;
    }

    public void setExitRetainOperate(OperationBean exitRetainOperate) {
        this.exitRetainOperate = exitRetainOperate;
    }

    public OperationBean getExitRetainOperate2() {
        return exitRetainOperate2;
    }

    public void setExitRetainOperate2(OperationBean exitRetainOperate2) {
        this.exitRetainOperate2 = exitRetainOperate2;
    }

    public OperationBean getRecgPagePopOperate() {
        return recgPagePopOperate;
    }

    public void setRecgPagePopOperate(OperationBean recgPagePopOperate) {
        this.recgPagePopOperate = recgPagePopOperate;
    }

    /**
     * title, subtitle, title2, forcGear and tip are ordinary fields like those above; declaring
     * them after the accessors has no effect.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private String title2;

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    /**
     * forcGear is a nullable Integer kept apart from zcNum; nothing here relates the two.
     */
    private Integer forcGear;

    public Integer getForcGear() {
        return forcGear;
    }

    public void setForcGear(Integer forcGear) {
        this.forcGear = forcGear;
    }

    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}

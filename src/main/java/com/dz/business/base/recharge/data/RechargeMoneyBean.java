/*
 * Holds one recharge gear as the page reads it: the server's fields, such as id, verifyParam,
 * gearLx, mon, cycleUnit, check and two coupons, plus flags the page toggles for selection and
 * animation. Every member is a plain field with a getter and setter, so the bean keeps no rules of
 * its own, and the code that fills or reads it decides which values are valid.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * A recharge gear: price (mon), its kind (gearLx) and cycle, the texts under it, and the coupons
 * that apply. check == 1 marks the default gear; the rest is state set by the page.
 */
public class RechargeMoneyBean extends BaseBean {
    private String id;
    private String verifyParam;
    /**
     * The boxed fields from gearLx down to gearAni stay null when no value was set, so unboxing
     * one throws NullPointerException; comparing getCheck() with 1 as an int is one such case, so
     * compare with Integer.valueOf(1) or test for null first.
     */
    private Integer gearLx;
    private Double mon;
    private Integer cycleUnit;
    private Integer check;
    private String introWords;
    private String gearShowWords;
    /**
     * optimalStuck and currentStuck are two separate StuckData references, so setting one leaves
     * the other as it was.
     */
    private StuckData optimalStuck;
    private StuckData currentStuck;
    private Integer gearAni;
    /**
     * The primitive flags default to false, so a new bean is unselected and runs no animation
     * until the page sets them.
     */
    private boolean selected;
    private boolean executeAnimator;
    private boolean executeAnimatorByUnderLine;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVerifyParam() {
        return verifyParam;
    }

    public void setVerifyParam(String verifyParam) {
        this.verifyParam = verifyParam;
    }

    public Integer getGearLx() {
        return gearLx;
    }

    public void setGearLx(Integer gearLx) {
        this.gearLx = gearLx;
    }

    public Double getMon() {
        return mon;
    }

    public void setMon(Double mon) {
        this.mon = mon;
    }

    public Integer getCycleUnit() {
        return cycleUnit;
    }

    public void setCycleUnit(Integer cycleUnit) {
        this.cycleUnit = cycleUnit;
    }

    public Integer getCheck() {
        return check;
    }

    public void setCheck(Integer check) {
        this.check = check;
    }

    public String getIntroWords() {
        return introWords;
    }

    public void setIntroWords(String introWords) {
        this.introWords = introWords;
    }

    public String getGearShowWords() {
        return gearShowWords;
    }

    public void setGearShowWords(String gearShowWords) {
        this.gearShowWords = gearShowWords;
    }

    public StuckData getOptimalStuck() {
        return optimalStuck;
    }

    public void setOptimalStuck(StuckData optimalStuck) {
        this.optimalStuck = optimalStuck;
    }

    public StuckData getCurrentStuck() {
        return currentStuck;
    }

    public void setCurrentStuck(StuckData currentStuck) {
        this.currentStuck = currentStuck;
    }

    public Integer getGearAni() {
        return gearAni;
    }

    public void setGearAni(Integer gearAni) {
        this.gearAni = gearAni;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExecuteAnimator() {
        return executeAnimator;
    }

    public void setExecuteAnimator(boolean executeAnimator) {
        this.executeAnimator = executeAnimator;
    }

    public boolean isExecuteAnimatorByUnderLine() {
        return executeAnimatorByUnderLine;
    }

    public void setExecuteAnimatorByUnderLine(boolean executeAnimatorByUnderLine) {
        this.executeAnimatorByUnderLine = executeAnimatorByUnderLine;
    }

    /**
     * Reads the same field as isExecuteAnimator, so both names give one value and
     * setExecuteAnimator changes both.
     */
    public boolean getExecuteAnimator() {
        return executeAnimator;
    }

    /**
     * Reads the same field as isExecuteAnimatorByUnderLine, under a get name.
     */
    public boolean getExecuteAnimatorByUnderLine() {
        return executeAnimatorByUnderLine;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

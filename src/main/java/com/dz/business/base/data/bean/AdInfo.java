/*
 * Carries one ad slot's four values as string or boxed fields with plain getters and setters.
 * OperationBean holds it as advertInfoVo, and isAdUnlock tests only that it is there.
 */
package com.dz.business.base.data.bean;

/**
 * The ad slot of an operation: ad id, position, whether it is only preloaded, unlock countdown.
 */
public class AdInfo extends BaseBean {
    private String advertId;
    private Integer locationId;
    /**
     * The Integer fields read null when the server omits them, so check them before unboxing.
     */
    private Integer preloadSeries;
    private Integer countDownSeconds;

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public Integer getPreloadSeries() {
        return preloadSeries;
    }

    public void setPreloadSeries(Integer preloadSeries) {
        this.preloadSeries = preloadSeries;
    }

    public Integer getCountDownSeconds() {
        return countDownSeconds;
    }

    public void setCountDownSeconds(Integer countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
    }
}

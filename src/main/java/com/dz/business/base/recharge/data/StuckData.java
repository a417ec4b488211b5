package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * A coupon offered with a recharge gear or pay way: amount, texts, the gears it applies to, and the
 * pre-order it is held under.
 */
public class StuckData extends BaseBean {
    private Integer mon;
    private String name;
    private String limitDesc;
    private String expireDaysDesc;
    private String useScene;
    private Integer directRec;
    private List<String> localRcgList;
    private String preId;
    private String stuckInfo;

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

package com.dz.business.base.bcommon.intent;

import com.dz.platform.common.router.DialogRouteIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to accept the recharge or VIP agreement before paying: the page (pType), the policy shown, the chosen gear, and what to do once accepted.
 */
public class PolicyTipsDialogIntent extends DialogRouteIntent {
    private Boolean needAnimation = true;
    private String pType;
    private Integer policyType;
    private Integer gearLx;
    private transient Function0<Unit> sureListener;

    public Boolean getNeedAnimation() {
        return needAnimation;
    }

    public void setNeedAnimation(Boolean needAnimation) {
        this.needAnimation = needAnimation;
    }

    public String getPType() {
        return pType;
    }

    public void setPType(String pType) {
        this.pType = pType;
    }

    public Integer getPolicyType() {
        return policyType;
    }

    public void setPolicyType(Integer policyType) {
        this.policyType = policyType;
    }

    public Integer getGearLx() {
        return gearLx;
    }

    public void setGearLx(Integer gearLx) {
        this.gearLx = gearLx;
    }

    public Function0<Unit> getSureListener() {
        return sureListener;
    }

    public void setSureListener(Function0<Unit> sureListener) {
        this.sureListener = sureListener;
    }
}

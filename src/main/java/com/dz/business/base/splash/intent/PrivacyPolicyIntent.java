/*
 * Dialog route intent holding two no-argument Kotlin callbacks, agree and refuse, stored and
 * returned exactly as given; both stay null until set, so a caller of the getters must allow for
 * null.
 */
package com.dz.business.base.splash.intent;

import com.dz.platform.common.router.DialogRouteIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A privacy policy dialog; agree and refuse run on the user's choice.
 */
public class PrivacyPolicyIntent extends DialogRouteIntent {
    private Function0<Unit> agree;
    private Function0<Unit> refuse;

    public Function0<Unit> getAgree() {
        return agree;
    }

    public void setAgree(Function0<Unit> agree) {
        this.agree = agree;
    }

    public Function0<Unit> getRefuse() {
        return refuse;
    }

    public void setRefuse(Function0<Unit> refuse) {
        this.refuse = refuse;
    }
}

/*
 * Builds the agreement row in code: a CheckBox and a clickable TextView label that names the VIP
 * or the recharge agreement according to gearLx. bindData sets the label and the starting tick.
 * Each change of the box's state reaches the listener once one is set, whether it comes from a
 * tap, from bindData or from setAgreementPolicy.
 */
package com.dz.business.base.recharge.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.business.base.recharge.data.RechargeAgreementBean;

/**
 * 充值/会员协议：勾选框和协议名，未勾选时不能支付
 */
public class RechargeAgreementComp extends LinearLayout {
    private final CheckBox checkBox;
    private final TextView textView;
    /** 1 coin recharge, 2 VIP: which agreement is meant. */
    private Integer gearLx;

    public RechargeAgreementComp(Context context) {
        this(context, null);
    }

    public RechargeAgreementComp(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#FF666666"));
        textView.setTextSize(12f);
        // Tapping the label toggles the box as well, which fires the checked-change listener just
        // like a direct tap.
        textView.setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
        addView(checkBox);
        addView(textView);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            // The listener is null until setMActionListener runs, and changes made before that are
            // dropped.
            if (actionListener != null) actionListener.onAgreementCheck(isChecked);
        });
    }

    private AgreementActionListener actionListener;

    /** Told when the user ticks or unticks the box. */
    public void setMActionListener(AgreementActionListener listener) {
        actionListener = listener;
    }

    /** checkAgreement 1 starts the box ticked. */
    public void bindData(RechargeAgreementBean bean) {
        gearLx = bean.getGearLx();
        Integer check = bean.getCheckAgreement();
        // Only checkAgreement 1 ticks the box; null, 0 or any other value unticks it, e.g. 2 gives
        // false.
        checkBox.setChecked(check != null && check == 1);
        textView.setText("我已阅读并同意《" + agreementName() + "》");
    }

    private String agreementName() {
        // gearLx 2 picks the VIP service agreement; null, 1 or any other value picks the user
        // recharge agreement, which is also what it names before bindData runs.
        return gearLx != null && gearLx == 2 ? "会员服务协议" : "用户充值协议";
    }

    public Integer getGearLx() {
        return gearLx;
    }

    public boolean getAgreementSelect() {
        return checkBox.isChecked();
    }

    /** What the page tells a user who pays without agreeing. */
    public String getAgreementText() {
        return "请先阅读并同意《" + agreementName() + "》";
    }

    /** Ticks the box once the user accepts the agreement elsewhere. */
    public void setAgreementPolicy() {
        checkBox.setChecked(true);
    }
}

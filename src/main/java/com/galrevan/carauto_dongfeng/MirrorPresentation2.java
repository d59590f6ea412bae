/*
 * The mirror panel inside the car home ("手机投屏"): like MirrorPresentation, it asks for the
 * phone's accessibility service (which lets the car's touches reach the phone), tells the car the
 * service's state, and starts mirroring the phone's screen; back returns to the car home.
 */
package com.galrevan.carauto_dongfeng;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.link.constant.Global;
import com.galrevan.link.control.ControlUnitKt;
import com.galrevan.link.coroutine.Coroutine;
import com.galrevan.link.mirror.MirrorUnitKt;
import com.galrevan.link.mirror.bean.MirrorAccessibilityBean;
import com.helper.utils.GsonUtils;

import kotlin.Unit;

public class MirrorPresentation2 extends BasePresentation {

    private View tvAcceTip1;
    private View tvAcceTip2;
    private View clAcce;
    private View clPermission;
    /** The pending wait for the accessibility service, cancelled by a new request or on dismiss. */
    private Coroutine<?> acces;

    public MirrorPresentation2(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_mirror2);
        tvAcceTip1 = findViewById(R.id.tv_acce_tip1);
        tvAcceTip2 = findViewById(R.id.tv_acce_tip2);
        clAcce = findViewById(R.id.cl_acce);
        clPermission = findViewById(R.id.cl_permission);
        findViewById(R.id.iv_mirror_back).setOnClickListener(v -> back());
        findViewById(R.id.tv_permission).setOnClickListener(v -> requestAccessibility());
        findViewById(R.id.tv_mirror).setOnClickListener(v -> startMirror());
        clPermission.setOnClickListener(v -> startMirror());
        // over USB the car's touches need no accessibility service: mirror at once
        if (Global.isUsbConnect) {
            clAcce.setVisibility(View.GONE);
            clPermission.setVisibility(View.VISIBLE);
            MirrorUnitKt.getMirrorUnit().startup(true);
        }
    }

    private void requestAccessibility() {
        if (ControlUnitKt.getControlUnit().isAccessibilityOn()) {
            showReady();
            return;
        }
        tvAcceTip1.setVisibility(View.GONE);
        tvAcceTip2.setVisibility(View.VISIBLE);
        clAcce.setVisibility(View.VISIBLE);
        clPermission.setVisibility(View.GONE);
        if (acces != null) {
            acces.cancel();
        }
        acces = ControlUnitKt.getControlUnit().toAccessibilitySetting(result -> {
            if (result) {
                MirrorUnitKt.getMirrorUnit().sendMessage(GsonUtils.toJson(new MirrorAccessibilityBean("opened", "accessibility")));
                startMirror();
            }
            return Unit.INSTANCE;
        });
    }

    private void showReady() {
        tvAcceTip1.setVisibility(View.VISIBLE);
        tvAcceTip2.setVisibility(View.GONE);
        clAcce.setVisibility(View.GONE);
        clPermission.setVisibility(View.VISIBLE);
    }

    private void startMirror() {
        showReady();
        MirrorUnitKt.getMirrorUnit().startup(true);
    }

    @Override
    public void onDismiss() {
        if (acces != null) {
            acces.cancel();
            acces = null;
        }
        super.onDismiss();
    }
}

/*
 * Base of the module's screens that run use cases themselves (no presenter): a module screen that
 * owns the subscriptions of its use cases and releases them when it is destroyed.
 */
package com.obmevia.framework.base;

import com.obmevia.framework.clean.rx.ResControl;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.ResManager;
import com.obmevia.framework.clean.rx.ResObject;
import com.obmevia.framework.mvp.MvpActivity;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseActivity extends MvpActivity implements ResControlOwner<Object> {

    private final List<ResControl> resControls = new LinkedList<>();

    @Override
    public void addResControl(ResControl resControl) {
        ResManager.instance().add(resControls, resControl);
    }

    @Override
    public void addResource(Object resource) {
        ResManager.instance().add(resControls, resource);
    }

    @Override
    public void addResource(ResObject resObject) {
        ResManager.instance().add(resControls, resObject);
    }

    @Override
    public void releaseResource() {
        ResManager.instance().release(resControls);
    }

    @Override
    public void releaseResource(ResObject resObject) {
        ResManager.instance().release(resControls, resObject);
    }

    @Override
    protected void onDestroy() {
        releaseResource();
        super.onDestroy();
    }
}

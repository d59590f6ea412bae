/*
 * Base for presentations on a secondary display; each construction copies the display's width and
 * height into the shared Param.VIDEO_WIDTH and VIDEO_HEIGHT, and isDestroyBySingleTask always
 * reports false.
 */
package com.galrevan.carauto_dongfeng;

import android.content.Context;
import android.view.Display;

import androidx.viewbinding.ViewBinding;

import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.link.presentation.BasePresentation;

public abstract class BBasePresentation<VB extends ViewBinding> extends BasePresentation<VB> {


    public BBasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
        Param.VIDEO_WIDTH = getDisplayWidth();
        Param.VIDEO_HEIGHT = getDisplayHeight();
    }

    @Override
    public boolean isDestroyBySingleTask() {
        return false;
    }
}

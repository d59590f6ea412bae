/*
 * Shows the sample image of a driving license used while binding a car; the class only supplies
 * its layout id.
 */
package com.lorrirex.egtev.ui.bindcar;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivitySketchMapBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.SketchMapViewModel;

/**
 *绑定车 - 行驶证示例图
 */
public class SketchMapActivity extends BaseActivity<SketchMapViewModel, LyActivitySketchMapBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_sketch_map;
    }
}

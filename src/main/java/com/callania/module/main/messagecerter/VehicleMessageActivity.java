/*
 * Shows a single VehicleMessageFragment inside the viewcontainer frame and sets the screen title
 * once the fragment transaction is queued.
 */
package com.callania.module.main.messagecerter;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityVehiclemessageBinding;
import com.callania.module.main.messagecerter.fragment.VehicleMessageFragment;

@Route(path = VehicleMessageActivity.PATH)
public class VehicleMessageActivity extends BaseMVVMActivity<ActivityVehiclemessageBinding> {
    /**
     * Taken from the binding in initView; the transaction below targets the same frame by its id.
     */
    private FrameLayout viewcontainer;
    public static final String PATH = "/main/messagecerter/VehicleMessageActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehiclemessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        initView();
        setmTitle(getResources().getString(R.string.text_clxx1));
    }

    private void initView() {
        viewcontainer = dataBinding.viewcontainer;
        // commit queues the add to run later rather than at once, so the fragment's view appears
        // only after onCreate has set the title. newInstance receives an empty string.
        if (getSupportFragmentManager().findFragmentById(R.id.viewcontainer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.viewcontainer, VehicleMessageFragment.newInstance("")).commit();
        }
    }
}

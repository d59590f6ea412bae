/*
 * Edits the one-line personal introduction handed in as "dataString" and returns it with result
 * 20003 to the profile details, which saves it.
 */
package com.callania.module.main.persional;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityPersonalprofileBinding;

@Route(path = RouterPath.PersonalProfileActivity)
public class PersonalProfileActivity extends BaseMVVMActivity<ActivityPersonalprofileBinding> {

    /**
     * The ARouter injector writes this field directly, so it has to stay public and non-final; it
     * stays null when the intent has no extras or no "dataString" extra.
     */
    @Autowired(name = "dataString")
    public String dataString;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalprofile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the edit box is filled below, otherwise the box would start
        // from a null field instead of the handed-in introduction.
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle("个人简介");
        dataBinding.editName.setText(dataString);
        dataBinding.submitBt.setOnClickListener(view -> {
            // When Tools.isNull reports the box empty, only a toast appears and the screen stays
            // open, so no result is set.
            if (Tools.isNull(dataBinding.editName)) {
                showToastMsg("请输入个人简介");
                return;
            }
            Intent intent = new Intent();
            // The text is trimmed before it goes back, so "  hello " returns as "hello".
            intent.putExtra("dataString", Tools.getText(dataBinding.editName).trim());
            setResult(20003, intent);
            // Finishing right after setResult delivers the text to the caller's onActivityResult.
            finish();
        });
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.edit_name};
    }
}

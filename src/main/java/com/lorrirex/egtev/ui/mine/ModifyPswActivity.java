/*
 * Password change screen. Two observable flags in the view model control whether the old and new
 * password fields show their text, and each callback swaps the eye icon and the field's input
 * type. The title bar's right button submits the change through the view model.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityModifyPswBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.ModifyPswViewModel;

/**
 * 修改密码
 */
public class ModifyPswActivity extends BaseActivity<ModifyPswViewModel, LyActivityModifyPswBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_modify_psw;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //点击的时候判断，密码是否显示
        viewModel.showOldPsw.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // The caret position is saved before the input type changes and restored
                // afterwards, so typing continues at the same place.
                int select=binding.etModifyPswOld.getSelectionStart();
                // True shows the open-eye icon with the first input type; false shows the grey
                // icon with the second.
                if (viewModel.showOldPsw.get()){
                    binding.imageviewEyeOld.setImageResource(R.drawable.ly_ic_login_eye);//睁
                    binding.etModifyPswOld.setInputType(0x00000091);
                }else {
                    binding.imageviewEyeOld.setImageResource(R.drawable.ly_ic_login_eye_grey);//闭
                    binding.etModifyPswOld.setInputType(0x00000081);
                }
                binding.etModifyPswOld.setSelection(select);
            }
        });

        // Same handling as the old-password field above, applied to the new-password field and its
        // own icon.
        viewModel.showNewPsw.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                int select=binding.etModifyPswNew.getSelectionStart();
                if (viewModel.showNewPsw.get()){
                    binding.imageviewEyeNew.setImageResource(R.drawable.ly_ic_login_eye);//睁
                    binding.etModifyPswNew.setInputType(0x00000091);
                }else {
                    binding.imageviewEyeNew.setImageResource(R.drawable.ly_ic_login_eye_grey);//闭
                    binding.etModifyPswNew.setInputType(0x00000081);
                }
                binding.etModifyPswNew.setSelection(select);
            }
        });

        binding.titleView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking and sending the passwords is left entirely to the view model.
                viewModel.modifyPsw();
            }
        });

    }

}

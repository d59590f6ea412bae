/*
 * Set-new-password page that reads the password type, phone and verification code from the intent
 * into the view model. It wires a show/hide toggle for the password field. Any password type other
 * than 1 hides the progress view and changes the input hint.
 */
package com.lorrirex.egtev.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.databinding.Observable;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityRegisterPswBinding;
import com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel;

/**
 * 设置新密码
 */
public class RegisterPswActivity extends BaseActivity<RegisterPswViewModel, LyActivityRegisterPswBinding> {

    /**
     * Stays 0 when the intent has no "pswType" key, and that also counts as "not 1".
     */
    private int mPswType;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_register_psw;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getIntent().getExtras();
        // viewModel.pswType is assigned only when the key exists. Without it the view model keeps
        // its own value, while the check below still sees 0 and takes the non-1 branch.
        if ((bundle != null) && bundle.containsKey("pswType")) {
            mPswType = bundle.getInt("pswType", 1);
            viewModel.pswType = mPswType;
        }
        if (mPswType != 1) {
            viewModel.isShowProgress.set(View.GONE);
            viewModel.edtHintText.set("请输入新密码");
        }
        // phone and valicode are set only when their keys are present; otherwise the view model
        // keeps whatever it already had.
        if ((bundle != null) && bundle.containsKey("phone"))
            viewModel.phone = bundle.getString("phone", "");
        if ((bundle != null) && bundle.containsKey("valicode"))
            viewModel.valicode = bundle.getString("valicode", "");

        viewModel.isPswVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The cursor is saved before setInputType and restored after it, so toggling
                // visibility doesn't move it.
                int select = binding.edittextPsw.getSelectionStart();
                if (viewModel.isPswVisible.get()) {
                    binding.imageviewEye.setImageResource(R.drawable.ly_ic_login_eye);
                    binding.edittextPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.imageviewEye.setImageResource(R.drawable.ly_ic_login_eye_grey);
                    binding.edittextPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                binding.edittextPsw.setSelection(select);
            }
        });


        // The callback is assigned but its onSuccess body is empty.
        viewModel.onRegisterSuccessListener = new OnRegisterSuccessListener() {
            @Override
            public void onSuccess() {
            }
        };
    }


    /**
     * Callback type that the view model's onRegisterSuccessListener field holds; this page
     * supplies it.
     */
    public interface OnRegisterSuccessListener {
        void onSuccess();
    }
}

/*
 * Shows a modal dialog for typing a security code into a grid password view; when the grid is full
 * the code goes to the server through the supplied BaseViewModel, and the caller's
 * SecurityCodeResult is called only on success. The layout binds to the dialog itself, so its
 * public observables and onclick methods drive the views. The second constructor runs the first,
 * then with a non-null title swaps the active grid from the white one to the black one. A failed
 * check clears the grid for another try; cancelling dismisses with no callback.
 */
package com.lorrirex.egtev.widget.securitycode;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.databinding.LyDialogSecurityCodeBinding;
import com.lorrirex.egtev.model.response.ValiCmdPswResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.mine.VerifyInformationActivity;
import com.lorrirex.egtev.utils.KeyBoardUtils;

public class SecurityCodeDialog extends AppCompatDialog {
    private LyDialogSecurityCodeBinding binding;
    private GridPasswordView gridPasswordView;
    private BaseViewModel baseViewModel;
    private SecurityCodeResult securityCodeResult;
    public final ObservableBoolean isWhiteBackground = new ObservableBoolean(true);
    public final ObservableField<String> errorToast = new ObservableField<>();
    public final ObservableField<String> title=new ObservableField<>();

    public SecurityCodeDialog(Activity activity, BaseViewModel baseViewModel, SecurityCodeResult securityCodeResult) {
        super(activity, R.style.loadingDialogStyle);
        this.securityCodeResult=securityCodeResult;
        this.baseViewModel=baseViewModel;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.ly_dialog_security_code,null,false);
        // Binding the dialog as the layout's view model lets the layout reach this dialog's public
        // fields and methods.
        binding.setViewModel(this);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // gridPasswordView is the grid that verifyCode clears and onclickCancle hides the keyboard
        // from; the title constructor reassigns it.
        gridPasswordView=binding.edittextPasswordWhite;
        gridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                verifyCode(psw);
            }
        });
    }
    public SecurityCodeDialog(Activity activity, BaseViewModel baseViewModel,int titleImageId, String title,SecurityCodeResult securityCodeResult ){
        this(activity,baseViewModel,securityCodeResult);
        // With a null title the white grid and its listener stay active and titleImageId is
        // unused.
        if(title==null) return;
        this.title.set(title);
        binding.imageviewTitle.setImageResource(titleImageId);
        gridPasswordView=binding.edittextPasswordBlack;
        gridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                verifyCode(psw);
            }
        });
    }


    private void verifyCode(String psw) {
        baseViewModel.request(HomeApi.valiCmdPsw(psw), new DialogObserver<ValiCmdPswResponse>() {
            @Override
            protected void onSuccess(ValiCmdPswResponse result) {
                // Cancelling first means the dialog is already gone when the caller's onSuccess
                // runs.
                SecurityCodeDialog.this.cancel();
                securityCodeResult.onSuccess();
            }
            @Override
            protected void onFailure(ValiCmdPswResponse result, JsonObject value) {
                 // The grid is emptied so the next full entry retries, and the keyboard is forced
                 // visible for that retry.
                 errorToast.set(result.msg);
                 gridPasswordView.clearPassword();
                 SecurityCodeDialog.this.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE  );
            }
        });
    }

    public void onclickForgetSecurityCode(){
        // Repeated fast taps are dropped; the dialog stays open under the new activity.
        if (baseViewModel.isFastClick()) return;
        baseViewModel.startActivity(VerifyInformationActivity.class);
    }

    public void onclickCancle(){
        KeyBoardUtils.hideSoftInput(gridPasswordView);
         dismiss();
    }

    public interface SecurityCodeResult{
        void onSuccess();
    }
}

/*
 * One screen runs three secure-code flows, chosen by the "secureType" extra: 1 sets a code, 2
 * modifies it and 3 replaces a forgotten one. init picks the labels for the flow and registers the
 * listeners. Each time the grid view is completely filled, the entry goes to secureLogic, which
 * dispatches on secureType. The modify and forget flows move through step counters kept in the
 * view model. The modify flow verifies the old code with valiCmdPsw and then asks for the new code
 * twice. The forget flow asks for the new code twice. Both end with updateCmdPsw.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.SecureCodeApi;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityModifySecureCodeBinding;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.mine.viewmodel.ModifySecureCodeViewModel;
import com.lorrirex.egtev.utils.ToastUtil;

//设置、修改、忘记安全码
public class ModifySecureCodeActivity extends BaseActivity<ModifySecureCodeViewModel, LyActivityModifySecureCodeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_modify_secure_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBarUtil.initBlackFontImmersionBar();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("secureType")) {
            // The extra is read only when it is present; without it, secureType keeps whatever
            // value the view model starts with.
            int secure_type = bundle.getInt("secureType", 1);
            viewModel.secureType.set(secure_type);
        }
        // init reads secureType once to choose labels and visibility, so it must run after the
        // extra has been applied.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    private void init() {

        // Only the set flow shows the button; the modify and forget flows hide it and advance as
        // soon as an entry completes.
        if (1 == viewModel.secureType.get()) {
            //设置
            binding.titleBar.setCenterText("安全码");

            binding.textViewType.setText("请设置安全码");
            binding.textViewHint.setVisibility(View.VISIBLE);
            binding.textViewHint.setText(getResources().getText(R.string.secure_code_hint_1));
            binding.textViewForget.setVisibility(View.GONE);
            binding.buttonClick.setVisibility(View.VISIBLE);
            binding.buttonClick.setText("下一步");

        } else if (2 == viewModel.secureType.get()) {
            //修改
            binding.titleBar.setCenterText("修改安全码");

            binding.textViewType.setText("请输入原安全码");
            binding.textViewHint.setVisibility(View.GONE);

            binding.textViewForget.setVisibility(View.VISIBLE);
            binding.buttonClick.setVisibility(View.GONE);
        } else if (3 == viewModel.secureType.get()) {
            //忘记安全码
            binding.titleBar.setCenterText("修改安全码");
            binding.textViewType.setText("请输入安全码");
            binding.textViewHint.setVisibility(View.GONE);

            binding.textViewForget.setVisibility(View.GONE);
            binding.buttonClick.setVisibility(View.GONE);
        }

        // Clearing the grid when buttonType changes means the next entry starts empty; 2 switches
        // to the confirm prompt and 1 returns to the first-entry prompt.
        viewModel.buttonType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                if (2 == viewModel.buttonType.get()) {
                    binding.textViewType.setText("请再次输入以确认");
                    binding.textViewHint.setText(getResources().getText(R.string.secure_code_hint_2));
                    binding.buttonClick.setText("确定");
                    binding.etPassword.clearPassword();
                } else if (1 == viewModel.buttonType.get()) {
                    binding.textViewType.setText("请设置安全码");
                    binding.textViewHint.setText(getResources().getText(R.string.secure_code_hint_1));
                    binding.buttonClick.setText("下一步");
                    binding.etPassword.clearPassword();
                }
            }
        });


        binding.etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // Only completed entries are handled; partial typing in onTextChanged is ignored.
                secureLogic(psw);
            }
        });
    }


    private void secureLogic(String secure) {

        if (1 == viewModel.secureType.get()) {
            //设置
            if (1 == viewModel.setSecureStep.get()) {
                // In the set flow this only stores the entry and enables the button, and no
                // comparison is made here; which field is filled depends on setSecureStep.
                viewModel.setSecure.set(secure);
                viewModel.buttonCanClick.set(true);
            } else if (2 == viewModel.setSecureStep.get()) {
                viewModel.setSecureAgain.set(secure);
                viewModel.buttonCanClick.set(true);
            }
        } else if (2 == viewModel.secureType.get()) {
            //修改

            if (secure.length() == 6) {
                // The call is made only for 6-character entries.
                modifySecure(secure);
            }


        } else if (3 == viewModel.secureType.get()) {
            //忘记安全码
            if (secure.length() == 6) {
                forgetSecure(secure);
            }
        }


    }


    private void forgetSecure(String secure) {
        // Step 1 stores the new code and step 2 compares the confirmation with it.
        if (1 == viewModel.setNewSecureStep.get()) {

            viewModel.setNewSecure.set(secure);

            if (secure.length() == 6) {
                // Moving to step 2 and clearing the grid sends the next completed entry to the
                // confirm branch. For example, 123456 then 123456 sends a request, while 123456
                // then 654321 shows a mismatch toast and stays in step 2.
                viewModel.setNewSecureStep.set(2);
                binding.etPassword.clearPassword();
                binding.textViewType.setText("请再次输入以确认");
            }

        } else if (2 == viewModel.setNewSecureStep.get()) {

            if (!secure.equals(viewModel.setNewSecure.get())) {
                ToastUtil.show("两次安全码不一致");
                return;
            }

            viewModel.setNewSecureAgain.set(secure);

            // The request goes out only when a cached login user exists; otherwise nothing is sent
            // and no message appears.
            if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user != null) {
                String userId = String.valueOf(Constants.cache.loginResponse.user.userId);

                viewModel.request(SecureCodeApi.updateCmdPsw(userId, secure), new DialogObserver<JsonObject>() {

                    @Override
                    protected void onSuccess(JsonObject result) {
                        ToastUtil.show("修改成功");
                        finish();
                    }
                });

            }
        }

    }

    /**
     * 修改安全码
     */
    private void modifySecure(String secure) {
        // Step 1 checks the old code with the server, step 2 takes the new code and step 3
        // confirms it.
        if (1 == viewModel.modifySecureStep.get()) {
            //验证原安全码
            if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user != null) {
                String userId = String.valueOf(Constants.cache.loginResponse.user.userId);

                viewModel.request(SecureCodeApi.valiCmdPsw(userId, secure), new DialogObserver<JsonObject>() {

                    @Override
                    protected void onSuccess(JsonObject result) {
                        // The old code is kept only after the server accepts it, so step 2 can
                        // reject a new code equal to it.
                        viewModel.secureCode.set(secure);
                        viewModel.modifySecureStep.set(2);
                        binding.etPassword.clearPassword();
                        binding.textViewType.setText("请输入新安全码");
                        binding.textViewForget.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFailure(JsonObject result, JsonObject value) {
                        super.onFailure(result, value);
                        // The "msg" text is shown only for result "3003". The grid is cleared in
                        // every failure case, and the step stays at 1 so the user can retry.
                        String res = value.get("result").getAsString();
                        if("3003".equals(res)){
                            ToastUtil.show(value.get("msg").getAsString());
                        }
                        binding.etPassword.clearPassword();
                    }
                });

            }

        } else if (2 == viewModel.modifySecureStep.get()) {

            // 判断是否跟原安全码相同

            if (secure.equals(viewModel.secureCode.get())) {

                // The step stays at 2, so the next entry is again treated as the new code.
                ToastUtil.show("新安全码不能和原安全码相同");
                return;
            }
            viewModel.modifySecure.set(secure);

            viewModel.modifySecureStep.set(3);

            binding.etPassword.clearPassword();
            binding.textViewType.setText("请再次输入以确认");
        } else if (3 == viewModel.modifySecureStep.get()) {

            // On a mismatch the step stays at 3, and the stored new code remains the reference for
            // the next confirmation.
            if (!secure.equals(viewModel.modifySecure.get())) {
                ToastUtil.show("两次安全码不一致");
                return;
            }

            viewModel.modifySecureAgain.set(secure);


            if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user != null) {
                String userId = String.valueOf(Constants.cache.loginResponse.user.userId);

                // The confirmed new code is sent, and the screen closes only when the server
                // reports success.
                viewModel.request(SecureCodeApi.updateCmdPsw(userId, secure), new DialogObserver<JsonObject>() {

                    @Override
                    protected void onSuccess(JsonObject result) {
                        ToastUtil.show("修改成功");
                        finish();
                    }
                });

            }


        }
    }

}

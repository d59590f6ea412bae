/*
 * Edits the user's nickname. The field is prefilled from the "nickName" extra and kept within 18
 * bytes by undoing any edit that goes over. The title bar's right button submits the text to the
 * view model. When success changes, its value is returned under NICK_NAME with result code 272 and
 * the screen closes.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.Observable;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityEditNicknameBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.EditNicknameViewModel;

public class EditNicknameActivity extends BaseActivity<EditNicknameViewModel, LyActivityEditNicknameBinding> {

    /**
     * Key under which the accepted nickname is put in the result Intent.
     */
    public static final String NICK_NAME = "**nick_name**";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_edit_nickname;
    }

    @Override
    public EditNicknameViewModel createModel() {
        return super.createModel();
    }

    private void initData(Bundle saveInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            String nickName = getIntent().getStringExtra("nickName");
            if (!TextUtils.isEmpty(nickName)) {
                binding.edittextNickname.setText(nickName);
            }
        }
        binding.edittextNickname.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was just before each edit, so onTextChanged can restore it.
            private String tempNickName;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tempNickName = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newNickName = s.toString();
                // 昵称超过18字节时恢复为修改前的内容
                if (newNickName.getBytes().length > 18) {
                    // setText calls this watcher again with the restored text. That text is within
                    // the limit, so the check passes and the revert does not repeat.
                    binding.edittextNickname.setText(tempNickName);
                    // Puts the cursor back where the rejected edit began.
                    binding.edittextNickname.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the raw field text and leaves any further checks to handleSubmit.
                viewModel.handleSubmit(binding.edittextNickname.getText().toString());
            }
        });
        binding.buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also passes through the watcher; an empty string is 0 bytes and is
                // kept.
                binding.edittextNickname.setText("");
            }
        });
        viewModel.success.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent();
                intent.putExtra(NICK_NAME, viewModel.success.get());
                setResult(272, intent);
                finish();
            }
        });
    }

}

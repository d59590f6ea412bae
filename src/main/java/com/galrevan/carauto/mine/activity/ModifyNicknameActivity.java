/*
 * Lets the user edit their nickname and save it to the server. onCreate fills the field from the
 * cached personal info in PersonalInfoUtil. It then attaches a text watcher that strips rejected
 * characters and switches the delete icon and the save control on or off. The save label and its
 * click handling live in the title bar's right layout, which addTitleRightLayout builds. Saving
 * calls PersonalInfoUtil.modifyPersonalInfo; only on success does it write the new name into the
 * same cache and finish with result code 6, which the caller pairs with its request code 5.
 */
package com.galrevan.carauto.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.helper.utils.RegexUtils;

/**
 * 修改昵称界面
 */
public class ModifyNicknameActivity extends BaseActivity {
    @BindView(R2.id.edit_nickname)
    EditText editNickname;
    @BindView(R2.id.btn_delete)
    ImageView btnDelete;
    @BindView(R2.id.rl_delete)
    RelativeLayout rlDelete;
    /**
     * Not bound from the layout; addTitleRightLayout creates it. Its text colour also shows
     * whether saving is possible: #111111 when there is a usable name, #A4A4A4 when not.
     */
    private TextView textView_next;

    @BindView(R2.id.cover_modify_nickname)
    ConstraintLayout cover_modify_nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);

        setTitleText("修改昵称", true);
        // Starts empty, so if the cache is missing (any exception thrown along the
        // getPersonalInfo().getData() chain) the field is just left blank.
        String nickName = "";
        try {
            nickName = PersonalInfoUtil.getInstance().getPersonalInfo().getData().getNickname();
        } catch (Exception e) {

        }
        // A filled-in name turns the save label dark, but rightLayout's clickability is not
        // changed here; the watcher and the save handler set it.
        if (!TextUtils.isEmpty(nickName)) {
            editNickname.setText(nickName);
            textView_next.setTextColor(Color.parseColor("#111111"));
        }
        editNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works on the trimmed text, so a field holding only spaces counts as empty: the
                // delete icon is hidden and saving is disabled.
                String s_str = s.toString().trim();
                if (TextUtils.isEmpty(s_str)) {
                    setRightDeleteVisibility(false);
                    rightLayout.setClickable(false);
                    textView_next.setTextColor(Color.parseColor("#A4A4A4"));
                } else {
                    // keep only Chinese and English letters
                    editNickname.removeTextChangedListener(this);
                    // Rebuilds the text one char at a time, keeping each one that RegexUtils.isZh
                    // or isEn accepts. For example, "  Tom 1" is trimmed to "Tom 1", and if both
                    // checks reject the space and the digit the field becomes "Tom".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < s_str.length(); i++) {
                        String str = s_str.substring(i, i + 1);
                        if (RegexUtils.isZh(str) || RegexUtils.isEn(str)) {
                            stringBuilder.append(str);
                        }
                    }
                    // s.replace fires the watcher again; the listener was detached just before so
                    // this rewrite does not recurse into afterTextChanged, and it is reattached
                    // right after.
                    s.replace(0, s.length(), stringBuilder.toString().trim());
                    editNickname.addTextChangedListener(this);
                    // Controls are switched on only when something survives the filter; if every
                    // char is rejected they keep their previous state, since the replace that
                    // emptied the field ran with the watcher detached.
                    if (!TextUtils.isEmpty(stringBuilder.toString().trim())) {
                        textView_next.setTextColor(Color.parseColor("#111111"));
                        rightLayout.setClickable(true);
                        setRightDeleteVisibility(true);
                    }
                }
            }
        });

        cover_modify_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the backdrop hides the keyboard and makes the field unfocusable, so the
                // cursor leaves it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                editNickname.setFocusable(false);
                editNickname.setFocusableInTouchMode(false);
            }
        });

        // While the field is unfocusable a tap on it is delivered as a plain click, which this
        // listener uses to turn focus back on through setEditText.
        editNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditText();
            }
        });
    }

    // EditText操作光标和软键盘
    private void setEditText() {
        // Undoes the unfocusable state set by the backdrop tap; focusability must be restored
        // before requestFocus can succeed, and only then is the keyboard requested for the field.
        editNickname.setFocusable(true);
        editNickname.setFocusableInTouchMode(true);
        editNickname.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editNickname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editNickname, 0);
    }

    protected void setRightDeleteVisibility(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden delete area takes no space.
        rlDelete.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addTitleRightLayout(final ConstraintLayout rightLayout) {
        // Builds the grey save label and centres it in the title bar's right slot by pinning it to
        // all four parent edges.
        textView_next = new TextView(this);
        textView_next.setText("保存");
        textView_next.setTextColor(Color.parseColor("#A4A4A4"));
        textView_next.setTextSize(16);
        textView_next.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView_next.setGravity(Gravity.CENTER);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        rightLayout.addView(textView_next, layoutParams);
        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps cannot send several requests; the callback
                // re-enables it on either outcome. An empty field sends nothing and leaves it
                // disabled until the watcher enables it again.
                rightLayout.setClickable(false);
                String nickName = editNickname.getText().toString();
                if (!TextUtils.isEmpty(nickName)) {
                    // Passes the current user's id and the new nickname, with null in the other
                    // three slots.
                    PersonalInfoUtil.getInstance().modifyPersonalInfo(PersonalInfoUtil.getInstance().userId, null, nickName, null, null, new PersonalInfoUtil.ResponseModifyResultCallback() {
                        @Override
                        public void responseResult(boolean isSuccess) {
                            rightLayout.setClickable(true);
                            if (isSuccess) {
                                // Writes the new name into the shared cache so the caller can read
                                // it straight from PersonalInfoUtil when it gets result code 6.
                                PersonalInfoUtil.getInstance().getPersonalInfo().getData().setNickname(nickName);
                                Intent intent = new Intent();
                                setResult(MineConstants.MODIFY_NICKNAME_RESULT_CODE, intent);
                                finish();
                            } else {
                                Toast.makeText(ModifyNicknameActivity.this, "昵称修改失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }

    private void setRightView() {
    }

    @OnClick({R2.id.rl_delete})
    public void onClick() {
        // Clearing the text runs the watcher's empty branch, which hides this delete area and
        // disables saving.
        editNickname.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focuses the field and raises the keyboard every time the screen returns to the
        // foreground, not only on first start.
        setEditText();
    }

}

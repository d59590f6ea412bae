/*
 * Screen where the user enters the new phone number to change to. A TextWatcher formats the digits
 * as 3-4-4 groups, validates the number without spaces and, when it is valid, stores it with an
 * AES-encoded copy and enables the get-code button. Tapping that button asks PersonalInfoUtil to
 * start the change and, on success, opens CheckNumActivity for the code. When that screen returns
 * result 8, this one hands result 10 to its own caller and closes.
 */
package com.galrevan.carauto.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.CheckNumActivity;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.galrevan.carauto.utils.DisplayUtil;
import com.helper.utils.BarUtils;
import com.t.util.AesUtil;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.backLayout_change)
    ConstraintLayout backLayout_change;
    @BindView(R.id.titleLayout)
    ConstraintLayout titleLayout;
    @BindView(R.id.bg_input_phonenum)
    View bgInputPhonenum;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.rl_delete_phonenum)
    RelativeLayout rlDeletePhonenum;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.progrssbar_getchecknum)
    ProgressBar progrssbarGetchecknum;
    @BindView(R.id.rl_get_checknum)
    RelativeLayout rlGetChecknum;
    @BindView(R.id.bg_getcheck)
    View bgGetcheck;
    @BindView(R.id.tv_getcheck)
    TextView tv_getcheck;
    /**
     * Last valid number with spaces removed. It is set only in afterTextChanged and read by
     * getCheck.
     */
    private String phoneNum;
    /**
     * AES-encoded form of phoneNum. It is sent to the server and passed on to CheckNumActivity.
     */
    private String secretPhoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        setBarColor(false, 0, true);
        editPhone.addTextChangedListener(new TextWatcher() {

            // Formats the input as "xxx xxxx xxxx" and keeps the cursor in place
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text needs no formatting. Clearing the field still reaches
                // afterTextChanged, which hides the delete button.
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // Spaces survive only at indexes 3 and 8, where the format puts them, and any
                    // other space is dropped. A character landing at length 4 or 9 gets a space
                    // inserted before it. Example: typing the fourth digit of 1381 builds "138 1".
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // This comparison ends the recursion: setText calls this watcher again, and the
                // second pass finds the text already formatted, so nothing changes.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes after the typed character, and one further right when a
                    // space now sits there. Example: for 1381 with start 3 and before 0,
                    // sb.charAt(3) is a space, so index becomes 5, the end of "138 1". On a
                    // deletion the index steps back instead.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    editPhone.setText(sb.toString());
                    editPhone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the formatted setText, so the delete and
                // get-code buttons always follow the current text.
                if (TextUtils.isEmpty(s.toString())) {
                    rlDeletePhonenum.setVisibility(View.INVISIBLE);
                    setCheckButtonUse(false);
                } else {
                    rlDeletePhonenum.setVisibility(View.VISIBLE);
                    // Spaces are stripped before validation. The two number fields change only for
                    // a legal number, and this is the only place the button is enabled, just after
                    // both are set.
                    if (PhoneUtils.isChinaPhoneLegal(s.toString().replace(" ",""))){
                        phoneNum= s.toString().replace(" ","");
                        secretPhoneNum = AesUtil.encode(phoneNum);
                        setCheckButtonUse(true);
                        bgGetcheck.setEnabled(true);
                    } else {
                        setCheckButtonUse(false);
                    }
                }
            }
        });

    }

    /**
     * 设置获取验证码是否用
     */
    private void setCheckButtonUse(boolean isCan) {
        // Background, text colour and enabled state change together, so the button's look matches
        // whether it accepts clicks.
        if (isCan) {
            bgGetcheck.setBackgroundResource(R.drawable.btn_getcheck_num);
            tv_getcheck.setTextColor(Color.parseColor("#ffffff"));
            bgGetcheck.setEnabled(true);
        } else {
            bgGetcheck.setBackgroundResource(R.drawable.login_yanzhengma);
            tv_getcheck.setTextColor(Color.parseColor("#767981"));
            bgGetcheck.setEnabled(false);
        }
    }

    private void initView() {
        // Makes the title bar 45dp tall, pins it to the top, left and right of its parent, and
        // pushes it below the status bar by the status bar height.
        ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(45));
        constraintParams.topToTop = 0;
        constraintParams.leftToLeft = 0;
        constraintParams.rightToRight = 0;
        constraintParams.topMargin = BarUtils.getStatusBarHeight();
        titleLayout.setLayoutParams(constraintParams);
    }

    private void setEditText() {
        editPhone.setFocusable(true);//获取焦点
        editPhone.setFocusableInTouchMode(true);
        // Called from onResume, so the number field takes focus again each time the screen returns
        // to the front.
        editPhone.requestFocus();
    }

    @OnClick({R.id.backLayout_change, R.id.rl_delete_phonenum, R.id.bg_getcheck})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout_change:
                finish();
                break;
            case R.id.rl_delete_phonenum:
                // Clearing the text runs the watcher, which hides this delete button and disables
                // the get-code button.
                editPhone.setText("");
                break;
            case R.id.bg_getcheck:
                getCheck();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setEditText();
    }

    /**
     * 获取验证码
     */
    public void getCheck() {
        // Sends the stored user id and the encoded number, and the callback decides the next step.
        // Request code 7 links the opened CheckNumActivity to onActivityResult.
        PersonalInfoUtil.getInstance().modifyPhone(PersonalInfoUtil.getInstance().userId,
                secretPhoneNum, new PersonalInfoUtil.ResponseChangePhoneResultCallback() {
            @Override
            public void responseResult(boolean success, String message) {
                if (success) {
                    Intent intent = new Intent(ChangePhoneActivity.this, CheckNumActivity.class);
                    intent.putExtra("isChangePhone",true);
                    intent.putExtra("secretPhoneNum", secretPhoneNum);
                    intent.putExtra("phoneNum", phoneNum);
                    intent.putExtra("isGetCheck", MineConstants.ISCANGETCHECKNUM);
                    intent.putExtra("title", "更换手机号");
                    startActivityForResult(intent, MineConstants.MODIFY_PHONE_REQUEST_CODE);
                } else {
                    Toast.makeText(ChangePhoneActivity.this, message,Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 8 for request 7 closes this screen, handing result 10 to its caller. Any
        // other outcome leaves the user here to edit the number.
        if (requestCode == MineConstants.MODIFY_PHONE_REQUEST_CODE && resultCode == MineConstants.MODIFY_PHONE_RESULT_CODE) {
            setResult(MineConstants.MAIN_MODIFY_PHONE_RESULT_CODE);
            finish();
        }
    }
}

/*
 * Edits the voice wake-up word for the current car. The field starts with the cached word, which
 * defaults to "小C". A text watcher keeps only characters that RegexUtils accepts as Chinese or
 * English, and the save action in the bar appears while filtered text remains. Saving needs at
 * least two characters and posts the word to the server. On success it updates the cache,
 * HttpRequestManager and the shared Config.mWakeupWord LiveData, which this fragment observes to
 * refill the field, then goes back. The server fetch made on opening only logs its answer.
 */
package com.galrevan.carauto.fragment.link.set.word;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.WithoutBottomFragment;
import com.galrevan.carauto.fragment.link.set.word.bean.WakeupWordBean;
import com.galrevan.carauto.http.GalrevanApiService;
import com.galrevan.carauto.http.GalrevanHttpHelper;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.http.NoDataBean;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.helper.https.base.BaseObserver;
import com.helper.https.utils.RxSchedulers;
import com.helper.logging.Logcat;
import com.helper.utils.KeyboardUtils;
import com.helper.utils.RegexUtils;
import com.helper.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 唤醒词设置
 */
public class WordFragment extends WithoutBottomFragment {

    @BindView(R.id.et_word)
    EditText et_word;

    public static WordFragment newInstance(String title) {
        WordFragment wordFragment = new WordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        wordFragment.setArguments(bundle);
        return wordFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_word;
    }

    @Override
    protected void setBar() {
        super.setBarColor(Color.WHITE);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBarColor(false, Color.WHITE, false);
        }
    }

    @Override
    public void doBusiness() {
        super.doBusiness();

        // The cache key joins Config.spKey_WakeupWord with carId, so each car keeps its own word.
        String word = Config.getRemoteCache(Config.spKey_WakeupWord + carId, "小C");
        setWord(word);
        // Publishing the cached word to Config.mWakeupWord lets other observers see the same value
        // the field shows.
        Config.mWakeupWord.setValue(word);

        setRightText(getResources().getString(R.string.set_word_save));
        setRightTextVisibility(true);
        // The watcher is added after setWord, so the cached word enters the field without being
        // filtered.
        setEditText();

        // Must run after the view exists, because it observes with the view lifecycle owner.
        obWakeupWord();

        getWakeupWord(PersonalInfoUtil.getInstance().userId, carId);
    }

    private void setEditText() {
        et_word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String word = s.toString().trim();
                // Empty or whitespace-only text hides the save action.
                if (TextUtils.isEmpty(word)) {
                    setRightTextVisibility(false);
                } else {
                    // The watcher removes itself before replacing the text, so that s.replace does
                    // not call afterTextChanged again. It adds itself back afterwards.
                    et_word.removeTextChangedListener(this);
                    StringBuilder builder = new StringBuilder();
                    String item;
                    for (int i = 0; i < word.length(); i++) {
                        // Each step tests one UTF-16 unit, so a character outside the Basic
                        // Multilingual Plane is checked as two separate halves. Example: if isEn
                        // accepts only letters, "ab 1c" becomes "abc".
                        item = word.substring(i, i + 1);
                        if (RegexUtils.isZh(item) || RegexUtils.isEn(item)) {
                            builder.append(item);
                        }
                    }
                    s.replace(0, s.length(), builder.toString().trim());
                    et_word.addTextChangedListener(this);

                    // The save action is shown again once the filtered text is non-empty; this
                    // branch never hides it.
                    if (!TextUtils.isEmpty(builder.toString().trim())) {
                        if (!isRightTextVisibility()) {
                            setRightTextVisibility(true);
                        }
                    }
                }
            }
        });
    }

    private void setWord(String word) {
        et_word.setText(word);
    }

    private void obWakeupWord() {
        // getViewLifecycleOwner needs a view, so a detached fragment skips observing.
        if (isDetached) {
            return;
        }

        // Any later setValue on Config.mWakeupWord, including the one after a successful save,
        // rewrites the field, and the new text passes through the watcher's filter.
        Config.mWakeupWord.observe(getViewLifecycleOwner(), s -> setWord(s));
    }

    @OnClick({R.id.iv_delete, R.id.set_word_parent})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_delete) {
            // Clearing the text fires the watcher, which hides the save action.
            et_word.setText("");
        } else if (id == R.id.set_word_parent) {
            // Tapping the background only hides the keyboard.
            hideSoftInput();
        }
    }

    private void hideSoftInput() {
        // Any exception while hiding the keyboard is caught, so back and save still go ahead.
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            KeyboardUtils.hideSoftInput(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void back() {
        hideSoftInput();
        super.back();
    }

    @Override
    protected void right() {
        hideSoftInput();

        // Validates the raw field text; the watcher has already trimmed and filtered it.
        if (isOk()) {
            modifyWakeupWord(PersonalInfoUtil.getInstance().userId, carId, et_word.getText().toString());
        } else {
            ToastUtils.showShort("the length is not ok");
        }
    }

    /**
     * 判断唤醒词长度状态
     */
    private boolean isOk() {
        String word = et_word.getText().toString();
        // Counts UTF-16 units. "小C" has length 2 and passes; a single letter fails, and right()
        // then shows a toast.
        return word.length() >= 2;
    }

    /**
     * 获取唤醒词
     *
     * @param userId     用户id
     * @param terminalId 终端号
     */
    private void getWakeupWord(String userId, String terminalId) {
        // Returns without a request when either id is empty. A successful answer is only logged
        // and does not change the field.
        if (TextUtils.isEmpty(userId)
                || TextUtils.isEmpty(terminalId)) {
            return;
        }

        HttpRequestManager.getInstance().getWakeupWord(userId, terminalId, new HttpRequestManager.HttpCallBack<WakeupWordBean>() {
            @Override
            public void onSuccess(WakeupWordBean o) {
                if (o != null && 200 == o.getStatusCode()) {
                    Logcat.i("onSuccess: " + o.toString());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Logcat.e("onFailure: " + e.toString());
            }
        });
    }

    /**
     * 修改唤醒词
     *
     * @param userId     用户id
     * @param terminalId 终端号
     * @param keyword    唤醒词
     */
    private void modifyWakeupWord(String userId, String terminalId, String keyword) {
        // If the keyword, user id or car id is empty, the request is skipped silently, even though
        // isOk has already passed.
        if (TextUtils.isEmpty(userId)
                || TextUtils.isEmpty(terminalId)
                || TextUtils.isEmpty(keyword)) {
            return;
        }

        Logcat.d("userId: " + userId);
        Logcat.d("terminalId: " + terminalId);

        RequestBody body = null;
        JSONObject pJson = new JSONObject();
        try {
            pJson.put("userId", userId);
            pJson.put("terminalId", terminalId);
            pJson.put("keyword", keyword);
            body = RequestBody.create(MediaType.parse("application/json"), pJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).modifyWakeupWord(body)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new BaseObserver<NoDataBean>() {
                    @Override
                    public void onSuccess(NoDataBean o) {
                        Logcat.d(o.toString());
                        if (200 != o.getStatusCode()) {
                            if (!isDetached) {
                                ToastUtils.showShort("onFailure: " + o.toString());
                            }
                            return;
                        }

                        // On success the new word goes to the per-car cache, to Config.mWakeupWord
                        // and to HttpRequestManager. These updates come before the detach check,
                        // so they happen even if the user has already left.
                        Config.putRemoteCache(Config.spKey_WakeupWord + carId, keyword);
                        Config.mWakeupWord.setValue(keyword);
                        HttpRequestManager.getInstance().setWakeupWord(keyword);

                        // back() is called only while the fragment is still attached.
                        if (isDetached) {
                            return;
                        }
                        back();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure that arrives after detaching is dropped without a log entry or
                        // a toast.
                        if (isDetached) {
                            return;
                        }
                        Logcat.e("onFailure: " + e.toString());
                        ToastUtils.showShort("onFailure: " + e.toString());
                    }
                });
    }
}

/*
 * Runs a custom slide-in keyboard that is inflated into a given LinearLayout and types into one
 * EditText. Its digit keys feed either a multi-tap English buffer (keyboardType 0) or a T9 digit
 * string that the native Kernel turns into pinyin prefixes and words. Touching or focusing the
 * EditText suppresses the system input method and posts a delayed showRun. The show and hide
 * slides each post a timed Runnable that settles the state after the same duration, in addition to
 * the animation-end callback. Key presses go through the OnKeyboardActionListener, which edits
 * shared state: the inputStr/enResult buffers, leftLists (the vertical ListView of symbols,
 * digits, letters or prefixes) and resultList (the horizontal word list). Picking a word inserts
 * it at the cursor and resets all of that state. Constructors must call initKeyboard before
 * initAnimation and addListeners, because both use keyContainer and keyboardView.
 */
package com.galrevan.autolink.base.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.view.HorizontalListView;
import com.hit.wi.jni.InitInputParam;
import com.hit.wi.jni.Kernel;
import com.hit.wi.jni.NKInitDictFile;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SafeKeyboard {
    private Drawable delDrawable;
    private Drawable lowDrawable;
    private Drawable upDrawable;
    /**
     * Wait in milliseconds between a touch or valid focus and showRun; a quick repeat focus waits
     * SHOW_TIME instead.
     */
    private static final long SHOW_DELAY = 200;
    private static final long DELAY_TIME = 100L;
    private static final String TAG = "SafeKeyboard";
    private Context mContext;
    private LinearLayout mLinearLayout;
    private EditText mEditText;
    private boolean isShowStart = false;
    private boolean isHideStart = false;
    /**
     * Static, so one value is shared by every instance; changeKeyboardLetterCase reads it to
     * choose a direction and then flips it, so true means the letter keys were last made upper
     * case.
     */
    private static boolean isCapes = false;
    /**
     * 0 selects the English multi-tap branch of onKey, and every other value takes the Chinese
     * digit branch. The left-list click handler acts only on 0 and 1; code 100860 toggles the
     * value 2.
     */
    private int keyboardType = 1;
    private static final long SHOW_TIME = 300;
    private static final long HIDE_TIME = 300;
    private int keyboardContainerResId;
    private int keyboardResId;
    private SafeKeyboardView keyboardView;
    private View keyContainer;
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    private Keyboard keyboardNumber;
    private Keyboard keyboardLetter;
    private Keyboard keyboardSymbol;
    private KeyBoardVisibleListener keyBoardVisibleListener;
    /**
     * Each of the three main-looper handlers carries only one Runnable: showHandler posts showRun,
     * hEndHandler posts hideEnd, and sEndHandler posts showEnd.
     */
    private Handler showHandler = new Handler(Looper.getMainLooper());
    private Handler hEndHandler = new Handler(Looper.getMainLooper());
    private Handler sEndHandler = new Handler(Looper.getMainLooper());
    /**
     * When true, tapping a left-list entry inserts it as text; when false, the tap is read as a
     * letter or pinyin choice. Only refreshLeftList sets it.
     */
    private boolean isSymbol = false;
    private long lastTouchTime; // 上次触摸时间，用于过滤快速重复点击
    /**
     * When false, losing focus never hides the keyboard.
     */
    private boolean canTouchOutside = true;
    private HorizontalListView horizontalListView;
    private ListView listView;
    /**
     * Candidate words shown in the horizontal list; tapping one inserts it. The same list instance
     * is handed to every new KeyboardChineseAdapter.
     */
    private List<String> resultList;
    /**
     * Contents of the left ListView: the default symbols, the digits, letter choices for a key, or
     * Kernel prefixes.
     */
    private List<String> leftLists;
    private KeyboardLeftAdapter keyboardLeftAdapter;
    private KeyboardChineseAdapter keyboardChineseAdapter;// 中文适配器
    /**
     * Holds one lowercase letter per English key press, the first letter of that key's group; a
     * left-list pick replaces only its last letter.
     */
    private StringBuilder enResult = new StringBuilder();// 當type=0的時候才能生效
    /**
     * Holds the digits pressed in pinyin mode, for example "64" after the keys 6 and 4.
     */
    private StringBuilder inputStr = new StringBuilder();// 當type=1的時候才能生效
    /**
     * Used only to size keyboardLetter at 85% of the width and 90% of the height, so a width of
     * 1000 gives 850.
     */
    private int width;
    private int height;

    /**
     * Width and height are set before initKeyboard because it reads them. The drawables stay null
     * until their setters are called.
     */
    public SafeKeyboard(Context context, LinearLayout linearLayout, EditText editText, int container, int keyboard, int width, int height) {
        this.mContext = context;
        this.mLinearLayout = linearLayout;
        this.mEditText = editText;
        this.keyboardContainerResId = container;
        this.keyboardResId = keyboard;
        this.width = width;
        this.height = height;
        initKeyboard();
        initAnimation();
        addListeners();
    }

    /**
     * Width and height are taken from the display here, and initKeyboard passes those values to
     * the letter Keyboard constructor.
     */
    public SafeKeyboard(Context context, LinearLayout linearLayout, EditText editText, int container, int keyboard, Drawable delDrawable, Drawable lowDrawable, Drawable upDrawable) {
        this.mContext = context;
        this.mLinearLayout = linearLayout;
        this.mEditText = editText;
        this.keyboardContainerResId = container;
        this.keyboardResId = keyboard;
        this.delDrawable = delDrawable;
        this.lowDrawable = lowDrawable;
        this.upDrawable = upDrawable;
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.height = context.getResources().getDisplayMetrics().heightPixels;
        initKeyboard();
        initAnimation();
        addListeners();
    }

    /**
     * isCapes is set to false first, so changeKeyboardLetterCase always takes its upper-casing
     * branch whatever the earlier state. The dictionary and kernel are then loaded, and the
     * current type is passed to the view.
     */
    private void initChineseKeyboard() {
        isCapes = false;
        changeKeyboardLetterCase();// 切换字母大小写
        NKInitDictFile.NKInitWiDict(mContext.getApplicationContext());
        InitInputParam initParam = new InitInputParam();
        initParam.initKernal(mContext);
        keyboardView.setType(keyboardType);
    }

    public void setKeyBoardVisibleListener(KeyBoardVisibleListener listener) {
        this.keyBoardVisibleListener = listener;
    }

    /**
     * 键盘显示和隐藏动画*
     */
    private void initAnimation() {
        // The Y offset is relative to the view's own height: the show slide starts one full height
        // below its place and ends in place, and the hide slide does the reverse.
        showAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        hideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        showAnimation.setDuration(SHOW_TIME);
        hideAnimation.setDuration(HIDE_TIME);

        showAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The listener hears true when the slide starts, not when it ends.
                if (keyBoardVisibleListener != null) {
                    keyBoardVisibleListener.isVisible(true);
                }
                isShowStart = true;
                // Removing before posting leaves only one pending showEnd, which runs once the
                // slide's duration has passed.
                sEndHandler.removeCallbacks(showEnd);
                sEndHandler.postDelayed(showEnd, SHOW_TIME);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // isShowStart is true only while a show slide is running; touch and focus handlers
                // check it so that they do not restart the slide.
                isShowStart = false;
                keyContainer.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hideAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // isHideStart blocks a second hide while this one is running, through the
                // focus-loss check in addListeners.
                isHideStart = true;
                if (keyBoardVisibleListener != null) {
                    keyBoardVisibleListener.isVisible(false);
                }
                // hideEnd repeats the GONE step on a timer, so the container ends up hidden even
                // if this end callback is cut short by clearAnimation.
                hEndHandler.removeCallbacks(hideEnd);
                hEndHandler.postDelayed(hideEnd, HIDE_TIME);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isHideStart = false;
                // A TranslateAnimation only moves the drawing and not the layout. Without GONE the
                // container would reappear in place once the slide ends.
                if (keyContainer.getVisibility() != View.GONE) {
                    keyContainer.setVisibility(View.GONE);
                }
                keyContainer.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initKeyboard() {
        // With attachToRoot set to true, LayoutInflater.inflate returns the root, so keyContainer
        // is mLinearLayout itself. Its visibility is what isKeyboardShown tests.
        keyContainer = LayoutInflater.from(mContext).inflate(keyboardContainerResId,
                mLinearLayout, true);
        keyboardView = (SafeKeyboardView) keyContainer.findViewById(keyboardResId);
        // Every resource id goes through PluginManager.getInstance().transform before use.
        keyboardNumber = new Keyboard(mContext, PluginManager.getInstance().transform(R.xml.keyboard_num));
        keyboardLetter = new Keyboard(mContext, PluginManager.getInstance().transform(R.xml.keyboard_letter_erya), 0, (int) (width * 0.85), (int) (height * 0.9));
        // The keyboard starts hidden, and isKeyboardShown depends on this visibility.
        keyContainer.setVisibility(View.GONE);

        horizontalListView = (HorizontalListView) keyContainer.findViewById(PluginManager.getInstance().transform(R.id.horizontalListView));
        listView = (ListView) keyContainer.findViewById(PluginManager.getInstance().transform(R.id.listView));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Symbol and digit entries replace the current selection; when the cursor is
                // collapsed they are inserted at it.
                if (isSymbol) {
                    Editable editable = mEditText.getText();
                    int start = mEditText.getSelectionStart();
                    int end = mEditText.getSelectionEnd();
                    editable.replace(start, end, leftLists.get(position));
                } else {
                    if (keyboardType == 0) {// 英文字母键盘
                        // Swaps the last buffered letter for the chosen one. For example, "ha"
                        // after pressing 2 offers a A b B c C 2; picking C makes "hC", which
                        // becomes the only result.
                        enResult.replace(enResult.length() - 1, enResult.length(), leftLists.get(position));
                        resultList.clear();
                        resultList.add(enResult.toString());
                        refreshResultList();
                        horizontalListView.setSelection(0);
                    } else if (keyboardType == 1) {// T9中文键盘
                        // Only the chosen prefix is fed to the kernel, and its words are read back
                        // before the kernel is cleared. inputStr is kept, so the next digit
                        // rebuilds from the full digit string.
                        Kernel.cleanKernel();
                        Kernel.inputPinyin(leftLists.get(position));
                        resultList.clear();
                        for (int i = 0; i < Kernel.getWordsNumber(); i++) {
                            resultList.add(Kernel.getWordByIndex(i));
                        }
                        Kernel.cleanKernel();
                        refreshResultList();// 刷新适配器
                    }
                }
            }
        });
        resultList = new ArrayList<>();
        leftLists = new ArrayList<>();
        keyboardLeftAdapter = new KeyboardLeftAdapter(leftLists, mContext);
        listView.setAdapter(keyboardLeftAdapter);
        keyboardChineseAdapter = new KeyboardChineseAdapter(resultList, mContext);
        horizontalListView.setAdapter(keyboardChineseAdapter);
        horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a word writes it over the selection and resets every buffer and list.
                // The left list then refills with the default symbols, because refreshLeftList
                // finds it empty.
                Editable editable = mEditText.getText();  //获取EditText的文字
                int start = mEditText.getSelectionStart();   //获取光标的开始位置
                int end = mEditText.getSelectionEnd();   //获取光标的结束位置
                editable.replace(start, end, resultList.get(position));
                resultList.clear();
                refreshResultList();
                Kernel.cleanKernel();
                inputStr = new StringBuilder();
                enResult = new StringBuilder();
                leftLists.clear();  // 清除左边的列表集合
                refreshLeftList(false);// 刷新左边的列表集合
            }
        });

        // leftLists is empty at this point, so the left column starts with the default symbols and
        // isSymbol is true.
        refreshLeftList(true);
        keyboardView.setDelDrawable(delDrawable);
        keyboardView.setLowDrawable(lowDrawable);
        keyboardView.setUpDrawable(upDrawable);
        keyboardView.setKeyboard(keyboardLetter);
        keyboardView.setEnabled(true);
        // Key previews are turned off here and again on every press in onPress.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(listener);
        // Returning true only for ACTION_MOVE consumes drags before KeyboardView sees them. Down
        // and up events still reach it, so taps still produce keys.
        keyboardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
    }

    /**
     * 48 to 57 are the character codes of '0' to '9'.
     */
    private boolean isNum(int num) {
        if (num <= 57 && num >= 48) {
            return true;
        }
        return false;
    }

    /**
     * Each character of the key is listed lower case and then as given, and the digit comes last.
     * For example, ("PQRS", 7) gives p P q Q r R s S 7. The key must be upper case for each pair
     * to differ.
     */
    private List<String> getKeyList(String key, int posi) {
        List<String> keyList = new ArrayList<>();
        int length = key.length();
        for (int i = 0; i < length; i++) {
            keyList.add("" + Character.toLowerCase(key.charAt(i)));
            keyList.add("" + key.charAt(i));
        }
        keyList.add(String.valueOf(posi));
        return keyList;

    }

    /**
     * Called at the start of the show slide with true and at the start of the hide slide with
     * false.
     */
    public interface KeyBoardVisibleListener {
        void isVisible(boolean visible);
    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
            keyboardView.setPreviewEnabled(false);
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        // The selection is read once before branching. Any exception from a branch is caught and
        // printed, and the key press is dropped without crashing.
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            try {
                Editable editable = mEditText.getText();
                int start = mEditText.getSelectionStart();
                int end = mEditText.getSelectionEnd();
                // Hides the keyboard and drops all buffers and kernel state;
                // refreshLeftList(false) refills the emptied left list with symbols.
                if (primaryCode == -3) {// 关闭键盘
                    hideKeyboard();
                    resultList.clear();
                    leftLists.clear();
                    Kernel.cleanKernel();
                    refreshLeftList(false);// 刷新左边的列表集合
                    refreshResultList();
                    inputStr = new StringBuilder();
                    enResult = new StringBuilder();
                }
                // 空格
                else if (primaryCode == -8) {
                    editable.replace(start, end, " ");
                }
                // 数字列表
                else if (primaryCode == -7) {
                    // Shown through refreshLeftList(true), so isSymbol is true and a tap inserts
                    // the digit as text.
                    leftLists.clear();
                    leftLists.addAll(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"));
                    refreshLeftList(true);
                }
                // 删除按钮
                else if (primaryCode == -5 || primaryCode == -35) {
                    // Deletion works on the pinyin buffer first, then the English buffer, and only
                    // when both are empty on the EditText.
                    if (!TextUtils.isEmpty(inputStr.toString())) {
                        leftLists.clear();
                        // The last digit is dropped. Digit strings of 1 to 6 characters get
                        // combinations from PinYinGroup. The kernel is queried with the first
                        // combination, or with the raw digits if there is none.
                        inputStr.delete(inputStr.length() - 1, inputStr.length());
                        Kernel.cleanKernel();
                        if (inputStr.length() <= 6 && inputStr.length() != 0) {
                            leftLists.addAll(PinYinGroup.getComposite(inputStr.toString()));
                        }
                        if (leftLists.size() == 0) {
                            Kernel.inputPinyin(inputStr.toString());
                        } else {
                            Kernel.inputPinyin(leftLists.get(0));
                        }
                        resultList.clear();
                        for (int i = 0; i < Kernel.getWordsNumber(); i++) {
                            resultList.add(Kernel.getWordByIndex(i));
                        }
                        // With no kernel words, the digits are spelled with num2letter, so "94"
                        // shows "wg".
                        if (resultList.size() == 0) {
                            resultList.add(num2letter(inputStr.toString()));
                        }
                        refreshResultList();// 刷新适配器
                        refreshLeftList(false);// 刷新左边的列表集合
                    } else if (!TextUtils.isEmpty(enResult.toString())) {
                        leftLists.clear();
                        refreshLeftList(false);// 刷新左边的列表集合
                        // The last letter is dropped, and what remains is shown as the only
                        // result.
                        enResult.deleteCharAt(enResult.length() - 1);
                        resultList.clear();
                        resultList.add(enResult.toString());
                        refreshResultList();// 刷新适配器
                    } else {
                        resultList.clear();
                        refreshResultList();// 刷新适配器
                        // A collapsed cursor removes the character before it; a selection is
                        // removed whole.
                        if (editable != null && editable.length() > 0) {
                            if (start == end) {
                                editable.delete(start - 1, start);
                            } else {
                                editable.delete(start, end);
                            }
                        }
                    }
                }
                // 字母大小写切换
                else if (primaryCode == -1) {
                    // Toggles letter case and forces pinyin mode (type 1); the results and kernel
                    // are cleared.
                    changeKeyboardLetterCase();// 切换字母大小写
                    keyboardType = 1;
                    switchKeyboard();
                    resultList.clear();
                    Kernel.cleanKernel();
                }
                // 英文和中文键盘切换
                else if (primaryCode == -2) {
                    // Any type other than 0, including 2, switches to 0. Both buffers and both
                    // lists are reset, so no half-typed input carries across modes.
                    if (keyboardType == 0) {
                        keyboardType = 1;
                    } else {
                        keyboardType = 0;
                    }
                    keyboardView.setType(keyboardType);
                    leftLists.clear();
                    resultList.clear();
                    enResult = new StringBuilder();
                    inputStr = new StringBuilder();
                    refreshResultList();
                    refreshLeftList(false);
                }
                // 切换到键盘类型2
                else if (primaryCode == 100860) {
                    // Alternates between 2 and 1; from 0 it goes to 2.
                    if (keyboardType == 2) {
                        keyboardType = 1;
                    } else {
                        keyboardType = 2;
                    }
                    switchKeyboard();
                } else {
                    leftLists.clear();
                    // English mode: each key from 2 to 9 lists its letters and appends the group's
                    // first letter. For example, the keys 4 then 6 leave enResult as "gm" and the
                    // left list as m M n N o O 6.
                    if (keyboardType == 0) {// 英文字母键盘
                        switch (primaryCode) {
                            case 48:// 0
                                editable.replace(start, end, "0");
                                break;
                            case 49:// 1
                                leftLists.clear();
                                leftLists.addAll(Arrays.asList("1", "，", "。", "?", "!", ":", ";", "~", ".", "-", "@"));
                                refreshLeftList(true);
                                break;
                            case 50:// 2
                                leftLists.addAll(getKeyList("ABC", primaryCode - 48));
                                enResult.append("a");
                                break;
                            case 51:// 3
                                leftLists.addAll(getKeyList("DEF", primaryCode - 48));
                                enResult.append("d");
                                break;
                            case 52:// 4
                                leftLists.addAll(getKeyList("GHI", primaryCode - 48));
                                enResult.append("g");
                                break;
                            case 53:// 5
                                leftLists.addAll(getKeyList("JKL", primaryCode - 48));
                                enResult.append("j");
                                break;
                            case 54:// 6
                                leftLists.addAll(getKeyList("MNO", primaryCode - 48));
                                enResult.append("m");
                                break;
                            case 55:// 7
                                leftLists.addAll(getKeyList("PQRS", primaryCode - 48));
                                enResult.append("p");
                                break;
                            case 56:// 8
                                leftLists.addAll(getKeyList("TUV", primaryCode - 48));
                                enResult.append("t");
                                break;
                            case 57:// 9
                                leftLists.addAll(getKeyList("WXYZ", primaryCode - 48));
                                enResult.append("w");
                                break;
                        }
                        // The English buffer is always shown as a single result, even for keys
                        // that fall outside the switch.
                        resultList.clear();
                        resultList.add(enResult.toString());
                    } else {// 中文键盘
                        // In pinyin mode, 0 is typed directly, and the early return skips the
                        // result refresh.
                        if (primaryCode == 48) {// 0
                            editable.replace(start, end, "0");
                            refreshLeftList(false);
                            return;
                        } else {// 1-9的键
                            // primaryCode - 48 turns the character code into the digit, so code 52
                            // appends 4.
                            inputStr.append(primaryCode - 48);
                        }
                        leftLists.clear();
                        resultList.clear();
                        // For 2 to 9 the whole digit string is sent to the kernel: its prefixes go
                        // to the left list and its words to the results. The key 1 is appended and
                        // then the buffer is reset.
                        if (primaryCode != 49) {// 不是1要进行词库匹配
                            Kernel.inputPinyin(inputStr.toString());
                            int count = Kernel.getPrefixNumber();
                            for (int i = 0; i < count; i++) {
                                leftLists.add(Kernel.getPrefix(i));
                            }
                            for (int i = 0; i < Kernel.getWordsNumber(); i++) {
                                resultList.add(Kernel.getWordByIndex(i));
                            }
                        } else {// 是输入1，就要rest一下
                            inputStr = new StringBuilder();
                        }
                        // The kernel is cleared after every lookup, so each query starts from the
                        // full digit string. For example, "64" with no words falls back to "mg".
                        Kernel.cleanKernel();
                        if (resultList.size() == 0) {
                            resultList.add(num2letter(inputStr.toString()));
                        }
                    }
                    // A list that has entries is read as letters or prefixes (isSymbol false),
                    // except the English key 1 list, which stays symbols; an empty list becomes
                    // symbols with isSymbol true.
                    refreshLeftList(keyboardType == 0 && primaryCode == 49);
                    refreshResultList();// 刷新适配器
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    private void switchKeyboard() {
    }

    /**
     * 更换键盘字母大小写
     */
    private void changeKeyboardLetterCase() {
        // Upper and lower case ASCII letters are 32 apart, so 'a' (97) becomes 'A' (65). The key
        // code is shifted together with the label so that the emitted code matches what the key
        // shows.
        List<Keyboard.Key> keyList = keyboardLetter.getKeys();
        if (isCapes) {
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isUpCaseLetter(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] += 32;
                }
            }
        } else {
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isLowCaseLetter(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] -= 32;
                }
            }
        }
        isCapes = !isCapes;
    }

    public void hideKeyboard() {
        // The previous animation is cleared first so that the hide slide starts at once.
        // Visibility becomes GONE at its end or through hideEnd.
        keyContainer.clearAnimation();
        keyContainer.startAnimation(hideAnimation);
    }

    private void showKeyboard() {
        // Always returns to the letter layout. The container is made visible before the slide
        // starts so that the slide is drawn.
        keyboardView.setKeyboard(keyboardLetter);
        keyContainer.setVisibility(View.VISIBLE);
        keyContainer.clearAnimation();
        keyContainer.startAnimation(showAnimation);
    }

    private boolean isLowCaseLetter(String letter) {
        String lowLetters = "abcdefghijklmnopqrstuvwxyz";
        return lowLetters.contains(letter);
    }

    private boolean isUpCaseLetter(String letter) {
        String upLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        return upLetters.contains(letter);
    }

    private final Runnable showRun = new Runnable() {
        @Override
        public void run() {
            showKeyboard();
        }
    };

    /**
     * Timed after HIDE_TIME from the hide start, so the container is hidden even without the end
     * callback.
     */
    private final Runnable hideEnd = new Runnable() {
        @Override
        public void run() {
            isHideStart = false;
            if (keyContainer.getVisibility() != View.GONE) {
                keyContainer.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Runs SHOW_TIME after the show starts. If the EditText lost focus during the slide, the
     * keyboard is hidden again.
     */
    private final Runnable showEnd = new Runnable() {
        @Override
        public void run() {
            isShowStart = false;
            if (!mEditText.isFocused()) {
                hideKeyboard();
            }
        }
    };

    private void addListeners() {
        // On ACTION_UP the system input method is suppressed and a show is scheduled unless one is
        // already shown or running. Returning false lets the EditText still handle the touch for
        // focus and cursor placement.
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSystemKeyBoard((EditText) v);
                    if (!isKeyboardShown() && !isShowStart) {
                        showHandler.removeCallbacks(showRun);
                        showHandler.postDelayed(showRun, SHOW_DELAY);
                    }
                }
                return false;
            }
        });
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Called on every focus change, gained or lost, so each change updates
                // lastTouchTime for the next one.
                boolean result = isValidTouch();
                if (v instanceof EditText) {
                    if (!hasFocus) {
                        if (result) {
                            // After a normal gap, hiding needs the keyboard to be visible and not
                            // already hiding. Within 500 ms of the previous change it hides
                            // whenever allowed.
                            if (isKeyboardShown() && !isHideStart && canTouchOutside) {
                                hideKeyboard();
                            }
                        } else {
                            if (canTouchOutside) {
                                hideKeyboard();
                            }
                        }
                    } else {
                        hideSystemKeyBoard((EditText) v);
                        // After a normal gap, a show is scheduled only if none is visible or
                        // running. A quick repeat always reschedules, with the longer SHOW_TIME
                        // delay.
                        if (result) {
                            if (!isKeyboardShown() && !isShowStart) {
                                showHandler.removeCallbacks(showRun);
                                showHandler.postDelayed(showRun, SHOW_DELAY);
                            }
                        } else {
                            showHandler.removeCallbacks(showRun);
                            showHandler.postDelayed(showRun, SHOW_TIME);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public SafeKeyboard setKeyboardCanceledOnTouchOutside(boolean canTouchOutside) {
        this.canTouchOutside = canTouchOutside;
        return this;
    }

    /**
     * Only isHideStart is reset. A hideEnd that is already posted is not removed and can still set
     * the container GONE.
     */
    public void clearAnimation() {
        isHideStart = false;
        keyContainer.clearAnimation();
    }

    public boolean isShow() {
        return isKeyboardShown();
    }

    /**
     * Also rebinds mEditText to the given view. The input method is hidden, and then showing it on
     * focus is turned off by a reflective call: setShowSoftInputOnFocus from API 16,
     * setSoftInputShownOnFocus on API 14 and 15. Older devices, or a missing method, get TYPE_NULL
     * instead.
     */
    @SuppressLint("NewApi")
    private void hideSystemKeyBoard(EditText edit) {
        mEditText = edit;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            edit.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edit, false);
            } catch (NoSuchMethodException e) {
                edit.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tests visibility only, so it stays true during the whole hide slide until GONE is set.
     */
    private boolean isKeyboardShown() {
        return keyContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * A call counts as valid when more than 500 ms have passed since the previous call, and the
     * timestamp is always updated. For example, calls at 1000 and 1300 ms are 300 ms apart, so the
     * second one is invalid.
     */
    private boolean isValidTouch() {
        long thisTouchTime = SystemClock.elapsedRealtime();
        boolean isValid = (thisTouchTime - lastTouchTime) > 500;
        lastTouchTime = thisTouchTime;
        return isValid;
    }

    /**
     * The drawable is stored and also pushed to the view at once, so it takes effect after
     * construction.
     */
    public void setDelDrawable(Drawable delDrawable) {
        this.delDrawable = delDrawable;
        keyboardView.setDelDrawable(delDrawable);
    }

    public void setLowDrawable(Drawable lowDrawable) {
        this.lowDrawable = lowDrawable;
        keyboardView.setLowDrawable(lowDrawable);
    }

    public void setUpDrawable(Drawable upDrawable) {
        this.upDrawable = upDrawable;
        keyboardView.setUpDrawable(upDrawable);
    }


    /***
     * @Description: 数字字符串转化为 字母字符串
     */
    private String num2letter(String num) {
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < num.length(); i++) {
            switch ("" + num.charAt(i)) {
                case "2":// ABC
                    string.append("a");
                    break;
                case "3":// DEF
                    string.append("d");
                    break;
                case "4":// GHI
                    string.append("g");
                    break;
                case "5":// JKL
                    string.append("j");
                    break;
                case "6":// MNO
                    string.append("m");
                    break;
                case "7":// PQRS
                    string.append("p");
                    break;
                case "8":// TUV
                    string.append("t");
                    break;
                case "9":// WXYZ
                    string.append("w");
                    break;
            }
        }
        return string.toString();
    }

    /**
     * 非数字和字母---符号
     */
    public List<String> addSymbol() {
        // The list is fixed-size; callers copy it with addAll rather than changing it.
        return Arrays.asList("，", "。", "?", "!", ":", ";", "~", ".", "-", "@");
    }

    /**
     * 刷新符号集合
     */
    public void refreshLeftList(boolean changeType) {
        if (leftLists.size() == 0) {
            leftLists.addAll(addSymbol());
            isSymbol = true;
        } else {
            isSymbol = changeType;
        }
        keyboardLeftAdapter.notifyDataSetChanged();
    }

    private void refreshResultList() {
        // A new adapter over the same resultList is built and set each time, and the field always
        // points to the latest one.
        keyboardChineseAdapter = new KeyboardChineseAdapter(resultList, mContext);
        horizontalListView.setAdapter(keyboardChineseAdapter);
        keyboardChineseAdapter.notifyDataSetChanged();
    }


}

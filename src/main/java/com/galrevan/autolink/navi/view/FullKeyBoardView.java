/*
 * An on-screen QWERTY and digit keyboard that types into a bound EditText. The layout is inflated
 * through PluginManager and ButterKnife routes every key click to onViewClicked. That method maps
 * the view id back with unTransform, then either sends the button's label to inputString, sends an
 * empty string to mean backspace, or calls the search listener. bindEditText must be called before
 * keys have any effect, and addFullKeyListener before the search key does.
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

/**
 * 全键盘
 */
public class FullKeyBoardView extends FrameLayout {

    /**
     * Every key edits this field. It stays null until bindEditText is called, and while it is null
     * inputString does nothing.
     */
    private EditText editText;
    private Context context;

    /**
     * Single listener slot: addFullKeyListener replaces any earlier listener, and passing null
     * turns the search key into a no-op.
     */
    private FullKeyListener fullKeyListener;

    public FullKeyBoardView(Context context) {
        this(context, null);
    }

    public FullKeyBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this FrameLayout itself. Binding must follow
        // inflation so the @OnClick ids can be found among the children.
        View view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_view_full_keyboard), this,true);
        ButterKnife.bind(this, view);
    }

    public void bindEditText(EditText editText){
        this.editText = editText;
    }

    @OnClick({R.id.num1,R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6,R.id.num7, R.id.num8, R.id.num9, R.id.num0, R.id.delete, R.id.search,
            R.id.letterQ,R.id.letterW, R.id.letterE, R.id.letterR, R.id.letterT, R.id.letterY,R.id.letterU, R.id.letterI, R.id.letterO, R.id.letterP,
            R.id.letterA,R.id.letterS, R.id.letterD, R.id.letterF, R.id.letterG, R.id.letterH,R.id.letterJ, R.id.letterK, R.id.letterL,R.id.letterZ, R.id.letterX, R.id.letterC,
            R.id.letterV, R.id.letterB, R.id.letterN, R.id.letterM})
    public void onViewClicked(View view) {
        // Ids in the transformed layout are mapped back with unTransform so they can be matched
        // against the plain R.id constants in the switch.
        int id = PluginManager.getInstance().unTransform(view.getId());
        switch (id) {
            case R.id.letterQ:
            case R.id.letterW:
            case R.id.letterE:
            case R.id.letterR:
            case R.id.letterT:
            case R.id.letterY:
            case R.id.letterU:
            case R.id.letterI:
            case R.id.letterO:
            case R.id.letterP:

            case R.id.letterA:
            case R.id.letterS:
            case R.id.letterD:
            case R.id.letterF:
            case R.id.letterG:
            case R.id.letterH:
            case R.id.letterJ:
            case R.id.letterK:
            case R.id.letterL:

            case R.id.letterZ:
            case R.id.letterX:
            case R.id.letterC:
            case R.id.letterV:
            case R.id.letterB:
            case R.id.letterN:
            case R.id.letterM:
                // Letter keys insert whatever label the Button shows, so the layout's text decides
                // which characters are typed.
                Button button = (Button) view;
                inputString(button.getText().toString());
                break;
            case R.id.num1:
            case R.id.num2:
            case R.id.num3:
            case R.id.num4:
            case R.id.num5:
            case R.id.num6:
            case R.id.num7:
            case R.id.num8:
            case R.id.num9:
            case R.id.num0:
                Button myButton = (Button) view;
                inputString(myButton.getText().toString());
                break;
            case R.id.delete:
                // An empty string is the delete signal: inputString treats it as a one-character
                // backspace.
                inputString("");
                break;
            case R.id.search:
                if(fullKeyListener != null) fullKeyListener.search();
                break;
        }
    }

    /**
     * 输入文本
     *
     * @param string 字符串
     */
    private void inputString(String string) {
        if (editText != null) {
            // Edits happen at the selection start. Typing "c" into "ab" with the selection start
            // at 1 gives "acb". Delete at 1 removes "a", and delete at 0 does nothing.
            int index = editText.getSelectionStart();
            Editable editable = editText.getText();
            if (TextUtils.isEmpty(string)) {
                if (index > 0) {
                    editable.delete(index - 1, index);
                }
            } else {
                editable.insert(index, string);
            }
        }
    }

    public void addFullKeyListener(FullKeyListener listener) {
        fullKeyListener = listener;
    }
    public interface FullKeyListener {
        /**
         * 搜索回调
         */
        void search();
    }

}

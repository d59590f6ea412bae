/*
 * A composite search bar that inflates its own layout, binds the child views, then wires text,
 * click, focus and keyboard-action listeners that report to one SearchCallback. When
 * SearchActivity.searchType is 0, each edit sends the text to the callback and switches the delete
 * button, loading bar and search label between the empty and typing states. The host moves the bar
 * between states by calling setOriginalUI, setCloseAll, lianxiangLoaded and loaded. Apart from the
 * text watcher, the handlers call the callback without a null check, so setListener must run
 * before the user can touch the bar.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.SearchActivity;
import com.galrevan.autolink.firstscreen.navi.interf.SearchCallback;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;

/*
* 搜索框类
* */
public class SearchView extends LinearLayout {
    /**
     * Kept for inflating the layout and for the dp-to-px conversion in setHintText.
     */
    private   Context context;//上下文
    /**
     * Written only by the text watcher while searchType is 0, and read by the tv_search click, so
     * text entered under any other type never reaches it.
     */
    private String contentStr;//输入的文本

    public void setListener(SearchCallback callback) {
        searchCallback = callback;
    }

    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.et_search_search)
    EditText searchET;//搜索框
    @BindView(R.id.btn_back)
    ConstraintLayout btnBack;//返回
    @BindView(R.id.btn_delete)
    ConstraintLayout btnDelete;//删除
    @BindView(R.id.btn_search)
    RelativeLayout btnSearch;
    @BindView(R.id.loading_bar)
    ProgressBar loadingBar;//加载框
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    private SearchCallback searchCallback; //回调接口

    /**
     * All four constructors store the context and run the same init.
     */
    public SearchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SearchView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Calls the four-argument LinearLayout constructor, which exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }
    //初始化
    private void init(){
        // Inflating with this as the root puts the layout's children under this view.
        // ButterKnife.bind must come after it because it looks up the ids in this hierarchy, and
        // addListener must come after bind because the fields are null before then.
        LayoutInflater.from(context).inflate(R.layout.view_search, this);
        ButterKnife.bind(this);
        addListener();
    }

    //设置背景
    public void setPic(int id){
        ivHome.setBackgroundResource(id);
        ivHome.setVisibility(VISIBLE);
    }

    public void setHintText(String text){
        searchET.setHint(text);
        // Adds a left padding of 12dp, converted to px for the current screen density, so the hint
        // does not sit against the edge.
        searchET.setPadding(PhoneUtils.dp2px(context,12),0,0,0);
    }

    private boolean isShowDeleteButton = true; //是否显示删除按钮
    /**
     * 设置搜索栏UI 仅仅是显示一个搜索按钮
     */
    public void setCloseAll() {
        // Hides the label, loading bar, divider and delete button, and leaves btnSearch as it was.
        isShowDeleteButton = false;
        tvSearch.setVisibility(INVISIBLE);
        Log.e("DTQ", "1111 btnSearch visible");
        loadingBar.setVisibility(INVISIBLE);
        view_line.setVisibility(INVISIBLE);
        btnDelete.setVisibility(GONE);
    }

    /**
     * 设置搜索栏UI 显示完整的搜索框
     */
    public void setOriginalUI() {
        // Shows the label and divider, hides btnSearch, restores the search icon and makes back
        // unclickable again, which undoes loaded().
        isShowDeleteButton = true;
        Log.e("DTQ", "setOriginalUI  tvSearch Visible");
        tvSearch.setVisibility(VISIBLE);
        btnSearch.setVisibility(INVISIBLE);
        view_line.setVisibility(VISIBLE);
        Log.e("DTQ", "SearchActivity.searchType = " + SearchActivity.searchType);
        // Only under searchType 0 does the delete button follow the current text; under other
        // types it keeps its previous visibility.
        if (SearchActivity.searchType == 0){
            if (TextUtils.isEmpty(searchET.getText().toString())){
                btnDelete.setVisibility(GONE);
            }else{
                btnDelete.setVisibility(VISIBLE);
            }
        }
        iv_icon.setBackgroundResource(R.mipmap.icon_search_n);
        btnBack.setClickable(false);
    }

    public void requestEditFocus(){
        //焦点转移 父控件
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        searchET.setFocusable(true);
        searchET.setFocusableInTouchMode(true);
        searchET.requestFocus();
    }
    /**
     * 手动设置搜索框的文本值
     * @param second
     */
    public void setText(String second){
        // Fires afterTextChanged, so under searchType 0 this also sends textChange and autoSearch
        // to the callback.
        searchET.setText(second);
    }
    /**
     * 获取编辑框的文字
     */
    public String getEditText(){
        return searchET.getText().toString();
    }

    public void loseFocus(){
        // Makes the parent focusable again so it can take focus after the field gives it up.
        parent.setFocusable(true);
        parent.setFocusableInTouchMode(true);
        searchET.clearFocus();
    }
    /*
     * 设置点击监听
     * */
    private void addListener() {

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("DTQ", "SearchActivity.searchType = " + SearchActivity.searchType);
                if (SearchActivity.searchType == 0){
                    contentStr = searchET.getText().toString();
                    if (searchCallback != null)
                        searchCallback.textChange(contentStr);

                    // With empty text the delete button and loading bar are hidden and the grey
                    // label shows. Otherwise the loading bar stays up until lianxiangLoaded or
                    // loaded hides it.
                    if (TextUtils.isEmpty(contentStr)) {
                        btnDelete.setVisibility(GONE);
                        loadingBar.setVisibility(GONE);
                        tvSearch.setVisibility(VISIBLE);
                        tvSearch.setTextColor(Color.parseColor("#929292"));
                    } else {
                        Log.e("DTQ", "1111 btnDelete  VISIBLE");
                        btnDelete.setVisibility(VISIBLE);
                        loadingBar.setVisibility(VISIBLE);
                        tvSearch.setVisibility(INVISIBLE);
                    }
                    // Moves the cursor to the end. For example, after setText("abc") it sits at
                    // position 3.
                    searchET.setSelection(searchET.getText().length());
                    // Runs after the UI update and also on empty text, so the callback receives ""
                    // when the field is cleared.
                    if (searchCallback != null)
                        searchCallback.autoSearch(contentStr);
                }

            }
        });

        searchET.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                searchCallback.isClickEditTextCallback();
            }
        });

        searchET.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Log.e("DTQ", "点击搜索栏 ");
                    searchCallback.isClickEditTextCallback();
                }
            }
        });

        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the keyboard and searches with the field's text read
                // directly, not contentStr. Returning true consumes the action; any other action
                // returns false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchET);
                    searchCallback.search(v.getText().toString());
                    return true;
                }
                return false;
            }
        });


    }



    public void hideKeyboard(View v) {
        // Hides the soft keyboard attached to the window that holds v.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //数据加载完 点击完搜索按钮后
    public void loaded(){
        // Sets the results state: the loading bar, delete button and divider are hidden, btnSearch
        // shows, and the icon becomes a return icon with back made clickable.
        loadingBar.setVisibility(GONE);
        btnSearch.setVisibility(VISIBLE);
        tvSearch.setVisibility(INVISIBLE);
        btnDelete.setVisibility(GONE);
        view_line.setVisibility(GONE);
        btnBack.setClickable(true);
        iv_icon.setBackgroundResource(R.mipmap.btn_return);
    }

    //输入联想词加载完后
    public void lianxiangLoaded() {
        // Suggestions have arrived, so the spinner gives way to the label and btnSearch stays
        // hidden.
        loadingBar.setVisibility(GONE);
        Log.e("DTQ", "lianxiangLoaded  tvSearch  VISIBLE");
        tvSearch.setVisibility(VISIBLE);
        btnSearch.setVisibility(INVISIBLE);
    }

    //点击触发事件
    @OnClick({R.id.tv_search, R.id.btn_back, R.id.btn_delete, R.id.btn_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {//搜索
            // Null or empty contentStr does nothing. Otherwise the spinner replaces the label
            // until loaded or lianxiangLoaded hides it.
            if (TextUtils.isEmpty(contentStr)) {
                return;
            }
            loadingBar.setVisibility(VISIBLE);
            tvSearch.setVisibility(INVISIBLE);
            searchCallback.search(contentStr);//回调
        } else if (id == R.id.btn_back) {//返回
            searchCallback.back();
        } else if (id == R.id.btn_delete) {//删除
            // Under searchType 0, clearing the text already hides the button through the watcher.
            // The explicit GONE below also covers other types, and deleteAll runs after the
            // watcher's callbacks.
            searchET.setText("");
            searchCallback.deleteAll();
            btnDelete.setVisibility(GONE);
        } else if (id == R.id.btn_search) {//搜索按钮
            // Tells the callback to exit and then passes "MainActivity" to
            // ActivityManager.finishActivityAboveThis.
            searchCallback.exitAll();
            ActivityManager.getInstance().finishActivityAboveThis("MainActivity");
        }
    }




    public interface searchStatusCallback {
        void empty();
    }
}

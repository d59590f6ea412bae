/*
 * A compound text field that inflates an EditText with a clear icon. The icon shows only while the
 * field has text, and tapping it clears the field. Every text change, including the one caused by
 * clearing, goes to the TextChanged callback when one is set. The attribute constructor calls init
 * first because the styled attributes are applied to the EditText that init creates.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.t.util.CustomFilter;

public class DelEditView extends LinearLayout {

    private Context context;
    private EditText editText;
    private ImageView delIV;
    private TextChanged textChanged;


    public DelEditView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        // A maxLen of 0, the default, adds no length filter. singleLine defaults to false, the
        // hint colour to graytext and the input type to plain text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.delEditStyle);
        int maxlen = typedArray.getInteger(R.styleable.delEditStyle_maxLen, 0);
        if (maxlen!=0){
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlen)});
        }
        boolean singleLine = typedArray.getBoolean(R.styleable.delEditStyle_singleLine, false);
        if (singleLine){
            editText.setSingleLine(true);
        }
        editText.setHint(typedArray.getString(R.styleable.delEditStyle_hint));
        editText.setHintTextColor(typedArray.getColor(R.styleable.delEditStyle_hintTextColor, getResources().getColor(R.color.graytext)));
        editText.setInputType(typedArray.getInteger(R.styleable.delEditStyle_inputType, InputType.TYPE_CLASS_TEXT));
        typedArray.recycle();
    }


    private void init() {
        // Inflated without a parent, so the layout root's own parameters are not applied; the
        // MATCH_PARENT parameters below size it instead.
        View view = LayoutInflater.from(context).inflate(R.layout.view_del_edit, null);
        editText = view.findViewById(R.id.edittext);
        delIV = view.findViewById(R.id.delIV);
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so clearing through the icon hides the icon again and the
                // callback receives "".
                if (s.length() == 0) {
                    delIV.setVisibility(View.INVISIBLE);
                } else {
                    delIV.setVisibility(View.VISIBLE);
                }
                if (textChanged != null) {
                    textChanged.textChange(s.toString());
                }
            }
        });
        delIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
    }


    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String str) {
        editText.setText(str);
    }

    public void SetTextChangedListener(TextChanged textChanged){
        this.textChanged = textChanged;
    }

    /**
     * The index must lie within the current text length, as EditText requires.
     */
    public void setSelection(int lenth){
        editText.setSelection(lenth);
    }

    /**
     * Replaces the whole filter array, so a LengthFilter set from the maxLen attribute stops
     * applying once this is called.
     */
    public void setMaxLen(int len){
        editText.setFilters(new InputFilter[]{new CustomFilter(len)});
    }

    public interface TextChanged {
        void textChange(String s);
    }
}

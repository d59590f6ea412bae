/*
 * Stand-in for Android-PickerView 4.x's OptionsPickerView (com.bigkoo.pickerview, published only on
 * JCenter, which is gone): a bottom dialog with linked wheels (framework NumberPickers); the second
 * wheel lists the entries that belong to the first wheel's choice. Items show their toString().
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.cyvavo.sdk.R;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        View view = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        wheel1 = view.findViewById(R.id.options1);
        wheel2 = view.findViewById(R.id.options2);
        // The third wheel is always hidden, so the picker offers at most two linked levels, where
        // the library can link three.
        View wheel3 = view.findViewById(R.id.options3);
        if (wheel3 != null) {
            wheel3.setVisibility(View.GONE);
        }
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                builder.context.getResources().getDisplayMetrics());
        wheel1.setTextSize(textSize);
        wheel2.setTextSize(textSize);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showOptions2(newVal, 0));
        if (builder.customListener != null) {
            builder.customListener.customLayout(view);
        }
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        fill(wheel1, options1Items, options.option1);
        showOptions2(wheel1.getValue(), options.option2);
    }

    private void showOptions2(int option1, int selected) {
        boolean has = options2Items != null && option1 < options2Items.size();
        fill(wheel2, has ? options2Items.get(option1) : null, selected);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        wheel.setVisibility(View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the wheels' current choice to the select listener. */
    public void returnData() {
        if (options.selectListener != null) {
            int option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
            // The third index is always 0 and the view is always null, where the library reports
            // the third wheel's index as well.
            options.selectListener.onOptionsSelect(wheel1.getValue(), option2, 0, null);
        }
    }
}

/*
 * Adapter of the keyboard's candidate row: one text cell per word (or spelled letters) in the
 * result list, shown side by side in the HorizontalListView.
 */
package com.galrevan.autolink.base.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Supplies the candidate row's cells from the given list: each position becomes a centred white
 * TextView whose text is that entry. A recycled view keeps its styling and only gets new text. The
 * list is held by reference, so its current contents show whenever the view holding this adapter
 * refreshes.
 */
public class KeyboardChineseAdapter extends BaseAdapter {

    private final List<String> list;
    private final Context context;

    public KeyboardChineseAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes any convertView is one of the TextViews built below; only a null
        // convertView gets a new, styled cell.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // The padding is in pixels and the text size below is in scaled pixels, the default
            // units of these calls.
            textView.setPadding(24, 0, 24, 0);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(22);
        }
        textView.setText(list.get(position));
        return textView;
    }
}

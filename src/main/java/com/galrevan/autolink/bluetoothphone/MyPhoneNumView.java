/*
 * The Bluetooth phone's dial pad: twelve keys (1-9; the switch between contacts and call log; 0;
 * #), a delete key (a long press clears the number) and the dial key. Each press reaches the
 * listener as a code: 1-9 for the digits, 10 the switch, 11 "0", 12 "#", 99 delete, 999 clear,
 * 100 dial.
 */
package com.galrevan.autolink.bluetoothphone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galrevan.autolink.R;

public class MyPhoneNumView extends ConstraintLayout {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "#"};

    GridView gridNum;
    View btnDelete;
    View btnDial;
    View iv_delete;
    View iv_call;

    private NumClickCallback numClickCallback;
    /** True while the contacts are shown: the switch key then offers the call log. */
    private boolean recordListShow = false;
    private final BaseAdapter keyAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_bt_num_key, parent, false);
            }
            TextView key = convertView.findViewById(R.id.bt_key_text);
            if (position == 9) {
                key.setText(getResources().getString(recordListShow ? R.string.bt_phone_call_log : R.string.bt_phone_contacts));
            } else {
                key.setText(KEYS[position]);
            }
            return convertView;
        }
    };

    public MyPhoneNumView(Context context) {
        this(context, null);
    }

    public MyPhoneNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bt_phone_num, this, true);
        ButterKnife.bind(this);
        gridNum.setAdapter(keyAdapter);
        // positions 0-8 are the digits 1-9, then the switch (10), "0" (11) and "#" (12)
        gridNum.setOnItemClickListener((parent, view, position, id) -> click(position + 1));
        btnDelete.setOnLongClickListener(v -> {
            click(999);
            return true;
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_delete) {
            click(99);
        } else if (id == R.id.btn_dial) {
            click(100);
        }
    }

    private void click(int number) {
        if (numClickCallback != null) {
            numClickCallback.clickNum(number);
        }
    }

    public void setNumClickListener(NumClickCallback numClickCallback) {
        this.numClickCallback = numClickCallback;
    }

    /** Shows the delete and dial keys pressed (idle) while there is no number to act on. */
    public void setButtonPressed(boolean pressed) {
        btnDelete.setPressed(pressed);
        btnDial.setPressed(pressed);
    }

    public void setRecordListShow(boolean show) {
        recordListShow = show;
        keyAdapter.notifyDataSetChanged();
    }

    public void setPhoneViewEnable(boolean enable) {
        gridNum.setEnabled(enable);
        btnDelete.setEnabled(enable);
        btnDial.setEnabled(enable);
    }

    public interface NumClickCallback {
        void clickNum(int number);
    }
}

/*
 * The Bluetooth phone's call log: each call's contact (the number when unknown) and number, missed
 * calls in their own colour.
 */
package com.galrevan.autolink.bluetoothphone;

import android.content.Context;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galrevan.autolink.R;

import java.util.List;

/**
 * Shows CallRecordBean rows in list order, using the same item_bt_phone row as the contact list
 * with the index column removed. The name cell falls back to the number when the name is null or
 * empty. It takes the missed-call colour when the type is CallLog.Calls.MISSED_TYPE. A null list
 * counts as empty.
 */
public class CallRecordAdapter extends BaseAdapter {

    private final Context context;
    private final List<CallRecordBean> callRecordBeanList;

    public CallRecordAdapter(Context context, List<CallRecordBean> callRecordBeanList) {
        this.context = context;
        this.callRecordBeanList = callRecordBeanList;
    }

    @Override
    public int getCount() {
        return callRecordBeanList == null ? 0 : callRecordBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return callRecordBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bt_phone, parent, false);
        }
        CallRecordBean record = callRecordBeanList.get(position);
        // GONE, unlike the contact list's INVISIBLE, leaves no space for the index column.
        convertView.findViewById(R.id.bt_item_index).setVisibility(View.GONE);
        TextView name = convertView.findViewById(R.id.bt_item_name);
        name.setText(TextUtils.isEmpty(record.getName()) ? record.getNum() : record.getName());
        // The colour is set both ways on every call because a recycled row may still hold the
        // missed-call colour from an earlier record.
        name.setTextColor(ContextCompat.getColor(context, record.getType() == CallLog.Calls.MISSED_TYPE
                ? R.color.bt_phone_missed_call : R.color.bt_phone_text));
        ((TextView) convertView.findViewById(R.id.bt_item_number)).setText(record.getNum());
        return convertView;
    }
}

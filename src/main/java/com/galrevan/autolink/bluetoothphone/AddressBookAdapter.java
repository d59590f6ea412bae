/*
 * The Bluetooth phone's contact list: name and number of each contact, under its index letter
 * where a new letter begins.
 */
package com.galrevan.autolink.bluetoothphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrevan.autolink.R;

import java.util.List;

/**
 * Lists PhoneDto contacts in list order, each row inflated from item_bt_phone and reused when the
 * list recycles it. A row shows its index letter only when it differs from the previous row's
 * letter. The list must therefore be sorted by first letter for each letter to appear once. A null
 * list counts as empty.
 */
public class AddressBookAdapter extends BaseAdapter {

    private final Context context;
    private final List<PhoneDto> phoneDtoList;

    public AddressBookAdapter(Context context, List<PhoneDto> phoneDtoList) {
        this.context = context;
        this.phoneDtoList = phoneDtoList;
    }

    @Override
    public int getCount() {
        return phoneDtoList == null ? 0 : phoneDtoList.size();
    }

    @Override
    public Object getItem(int position) {
        return phoneDtoList.get(position);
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
        PhoneDto phoneDto = phoneDtoList.get(position);
        TextView index = convertView.findViewById(R.id.bt_item_index);
        // For example, letters A, A, B give visible, invisible, visible, and position 0 always
        // shows.
        boolean newLetter = position == 0 || !phoneDto.getFirstLetter().equals(phoneDtoList.get(position - 1).getFirstLetter());
        index.setText(phoneDto.getFirstLetter());
        // INVISIBLE rather than GONE keeps the column's width, so names line up. It is set on
        // every call because a recycled row may carry the previous row's state.
        index.setVisibility(newLetter ? View.VISIBLE : View.INVISIBLE);
        ((TextView) convertView.findViewById(R.id.bt_item_name)).setText(phoneDto.getName());
        ((TextView) convertView.findViewById(R.id.bt_item_number)).setText(phoneDto.getTelPhone());
        return convertView;
    }
}

/*
 * The contacts that match a search on the Bluetooth phone: the typed digits highlighted in each
 * number, or, for a voice search, each contact numbered so it can be chosen by saying its number.
 */
package com.galrevan.autolink.bluetoothphone;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galrevan.autolink.R;

import java.util.List;

/**
 * Shows search results from a list the caller can swap with setData, in one of two modes chosen by
 * setIsVoice. In voice mode each row shows its 1-based position and nothing is highlighted.
 * Otherwise the index is hidden and the first occurrence of searchWord in the number is coloured.
 * The setters only store values, so the caller must call notifyDataSetChanged afterwards for the
 * rows to change.
 */
public class SearchAddressBookAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Replaced wholesale by setData; null counts as empty in getCount.
     */
    private List<PhoneDto> phoneDtoList;
    private String searchWord;
    private boolean isVoice;

    public SearchAddressBookAdapter(Context context, List<PhoneDto> phoneDtoList) {
        this.context = context;
        this.phoneDtoList = phoneDtoList;
    }

    public void setData(List<PhoneDto> phoneDtoList) {
        this.phoneDtoList = phoneDtoList;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setIsVoice(boolean isVoice) {
        this.isVoice = isVoice;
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
        index.setVisibility(isVoice ? View.VISIBLE : View.GONE);
        // The text is set even when the index is hidden; the third row reads "3".
        index.setText(String.valueOf(position + 1));
        ((TextView) convertView.findViewById(R.id.bt_item_name)).setText(phoneDto.getName());
        String number = phoneDto.getTelPhone();
        // A new SpannableString on each call ensures a recycled row carries no span from an
        // earlier contact.
        SpannableString text = new SpannableString(number);
        // Only the first match is coloured. For number "13800138000" and word "0013", indexOf
        // gives 3, so characters 3 to 6 are coloured. A null or empty word, voice mode or no match
        // gives -1 and no span.
        int at = isVoice || TextUtils.isEmpty(searchWord) ? -1 : number.indexOf(searchWord);
        if (at >= 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.bt_phone_highlight)),
                    at, at + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) convertView.findViewById(R.id.bt_item_number)).setText(text);
        return convertView;
    }
}

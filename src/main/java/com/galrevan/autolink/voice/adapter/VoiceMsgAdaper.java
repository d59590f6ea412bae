/*
 * Turns a list of voice chat items into ListView rows, picking a row layout from each item's type
 * code. getViewTypeCount and getItemViewType tell the list how many layout kinds exist and which
 * one each row needs, so a recycled row is only handed back to an item of the same type. getView
 * inflates a layout and caches its text view in a ViewHolder tag the first time, then on every
 * call writes the item's text into the view for its type.
 */
package com.galrevan.autolink.voice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.voice.bean.WeatherBean;

import java.util.List;

/**
 * Adapter that builds the item views of the voice chat list.
 */
public class VoiceMsgAdaper extends BaseAdapter {

    private Context context;
    /**
     * Keeps the caller's list reference rather than a copy, so each count and lookup reads the
     * list's current contents.
     */
    private List<ItemVoiceData> chatList;
    protected LayoutInflater mInflater;
    private WeatherBean weatherBean;
    private BasePresentation voicePresatation;
    /**
     * Type codes returned by each item's getType; they run from 0 to 8 and double as ListView
     * view-type indexes, so they must stay below getViewTypeCount.
     */
    public static final int SEND_LEFT = 0;
    public static final int SEND_RIGHT = 1;
    public static final int SEND_GUIDE_BTN = 2;
    public static final int SEND_WEATHER = 3;
    public static final int SEND_LEFT_FAIL = 4;
    public static final int SEND_WECHAT = 5;
    public static final int SEND_LEFT_GREY = 6;
    public static final int SEND_LEFT_BLUE = 7;
    public static final int SEND_LEFT_WHITE_BLUE = 8;

    public VoiceMsgAdaper(Context context, List<ItemVoiceData> mData, BasePresentation voicePresatation) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        chatList = mData;
        this.voicePresatation = voicePresatation;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list instead of failing.
        return chatList == null ? 0 : chatList.size();
    }

    @Override
    public Object getItem(int position) {
        return chatList == null ? null : chatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must be one more than the largest type code, SEND_LEFT_WHITE_BLUE (8); a type at or
        // above this value breaks the list's view recycling.
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        return chatList.get(position).getType();
    }

    public void setWeatherBean(WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated; a recycled convertView already has this type's layout
        // because the list only passes back views of the same view type.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            switch (getItemViewType(position)) {
                case SEND_LEFT:
                    convertView = mInflater.inflate(R.layout.item_voice_left, null);
                    viewHolder.chatMsg = (TextView) convertView.findViewById(R.id.leftText);
                    break;
                case SEND_RIGHT:
                    convertView = mInflater.inflate(R.layout.item_voice_right, null);
                    viewHolder.rightMsg = (TextView) convertView.findViewById(R.id.rightText);
                    break;

                case SEND_LEFT_FAIL:
                    convertView = mInflater.inflate(R.layout.item_voice_left_fail, null);
                    viewHolder.failText = (TextView) convertView.findViewById(R.id.failText);
                    break;
                case SEND_LEFT_GREY:
                    convertView = mInflater.inflate(R.layout.item_voice_left_grey, null);
                    viewHolder.chatMsgGrey = (TextView) convertView.findViewById(R.id.leftGreyText);
                    break;
                case SEND_LEFT_BLUE:
                    convertView = mInflater.inflate(R.layout.item_voice_left_blue, null);
                    viewHolder.chatMsgBlue = (TextView) convertView.findViewById(R.id.leftBlueText);
                    break;
                case SEND_LEFT_WHITE_BLUE:
                    convertView = mInflater.inflate(R.layout.item_voice_left__whiteblue, null);
                    viewHolder.whiteBlueMsg = (TextView) convertView.findViewById(R.id.leftWhiteBlueText);
                    break;
                default:
                    convertView = new View(context);
                    break;
            }
            // Storing the holder in the tag lets later calls reuse the found views without another
            // findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Text is bound on every call, so a recycled row shows the item at this position and not
        // the one it showed before.
        switch (getItemViewType(position)) {
            case SEND_LEFT:
                viewHolder.chatMsg.setText(chatList.get(position).getText());
                break;
            case SEND_RIGHT:
                viewHolder.rightMsg.setText(chatList.get(position).getText());
                break;

            case SEND_LEFT_FAIL:
                viewHolder.failText.setText(chatList.get(position).getText());
                break;
            case SEND_LEFT_GREY:
                viewHolder.chatMsgGrey.setText(chatList.get(position).getText());
                break;
            case SEND_LEFT_BLUE:
                viewHolder.chatMsgBlue.setText(chatList.get(position).getText());
                break;
            case SEND_LEFT_WHITE_BLUE:
                // The prefix before the name is 13 characters long and the quoted greeting opens
                // at index 10, so the span from 10 to 13 plus the name length colours the greeting
                // and the name; for a two-character name it covers 10 to 15, ending before the
                // closing quote.
                SpannableString spannableString = new SpannableString("好的，您现在可以说“你好，"+chatList.get(position).getText()+"”来唤醒我啦");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2ee3f9")),
                        10, 13+chatList.get(position).getText().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.whiteBlueMsg.setText(spannableString);

                break;
        }
        return convertView;
    }

    /**
     * Holds the text views found at inflation; only the one for the row's type is set, the rest
     * stay null.
     */
    class ViewHolder {
        TextView chatMsg, temp, aqi, weather, washcar, location, rightMsg, failText, chatMsgGrey, chatMsgBlue, chatMsg1,temp_limit,winLevel,moreWeatherBtn,whiteBlueMsg;
        ListView listView;
        ImageView weatherImg, guideBtn;
    }
}

/*
 * Shows search tips as list rows, each with a name, an optional address line and the search word
 * highlighted in the name. The caller passes the Tip list to the constructor and then sets an
 * address list that runs parallel to it and the current search word. getView reads all three, so
 * the setters must run before the list is drawn. Row views are recycled through a
 * ButterKnife-bound ViewHolder stored in each view's tag.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.help.Tip;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.navi.interf.AutoGohereCallbak;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class Second_AutoSearchAdapter extends BaseAdapter {

    private Context context;
    private List<Tip> list;
    /**
     * This list runs parallel to list: the address text for row n is taken from index n here, not
     * from the Tip itself.
     */
    private List<String> addressList;
    private List<String> cityList;
    private AutoGohereCallbak callbak;
    private String searchWord;
    private int type = -1;
    public Second_AutoSearchAdapter(List<Tip> list, Context context, AutoGohereCallbak callbak,int type) {
        this.list = list;
        this.context = context;
        this.callbak = callbak;
        this.type = type;
    }


    /**
     * The list must have an entry at every position whose Tip has a non-empty address, or getView
     * fails on that row.
     */
    public void setAddressList(List<String> addressList) {
        this.addressList = addressList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is stored as the tag. Later calls reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.second_adapter_autosearch), parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Plain text is set on every bind, so a highlight span left on a recycled view by an
        // earlier row is replaced.
        viewHolder.nameTV.setText(list.get(position).getName());
        // The Tip's own address only decides whether the line is visible; the text shown comes
        // from addressList.
        if (!TextUtils.isEmpty(list.get(position).getAddress())) {
            viewHolder.addressTV.setText(addressList.get(position));
            viewHolder.addressTV.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addressTV.setVisibility(View.GONE);
        }
        // 条目中的搜索内容高亮变色
        if (!TextUtils.isEmpty(searchWord)) {
            // Only the first case-sensitive match is coloured. For the name "Central Station" and
            // the word "Station", i is 8 and j is 15, so characters 8 to 14 are spanned.
            int i = list.get(position).getName().indexOf(searchWord);
            if (i != -1) {
                int j = i + searchWord.length();
                SpannableStringBuilder spanStr = new SpannableStringBuilder(list.get(position).getName());
                // The highlight colour depends on PluginManager's isVW: orange when it is true,
                // otherwise navi_blue_balck.
                if (PluginManager.getInstance().isVW()) {
                    spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(PluginManager.getInstance().transform(R.color.orange))), i, j,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(PluginManager.getInstance().transform(R.color.navi_blue_balck))), i, j,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                viewHolder.nameTV.setText(spanStr);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.iv)
        ImageView iv;
        @BindView(R2.id.nameTV)
        TextView nameTV;
        @BindView(R2.id.addressTV)
        TextView addressTV;
        @BindView(R2.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

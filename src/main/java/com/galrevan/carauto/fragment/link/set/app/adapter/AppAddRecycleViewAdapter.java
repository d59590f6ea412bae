/*
 * Binds the app-selection list, which mixes section header rows with app rows. The constructor and
 * every replaceData call rebuild the list of header indices before rows bind. convert turns each
 * row's adapter position into a data index and uses handlePosition to classify it as TOP, MIDDLE
 * or BOTTOM against those indices, which picks the row background and divider. It then fills the
 * icon, the add or delete action image and the app name, and registers clicks for the action and
 * orientation views.
 */
package com.galrevan.carauto.fragment.link.set.app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.galrevan.carauto.fragment.link.set.app.util.APPUtil;
import com.galrevan.carauto.view.AutoCheckView;
import com.helper.widgets.brvah.BaseSectionQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// 选择 车机 APP
public class AppAddRecycleViewAdapter extends BaseSectionQuickAdapter<AppSection, BaseViewHolder> {

    /**
     * Indices into the data of every entry whose isHeader is true; null until the first setHeaders
     * call, then cleared and refilled in place.
     */
    private List<Integer> headers;

    public AppAddRecycleViewAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
        setHeaders(data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AppSection item) {
        helper.setText(R.id.tv_app_header_name,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, int positionRaw, AppSection item) {
        APPEntity bean = item.t;
        // positionRaw counts header layouts added to the adapter, so they are subtracted to get an
        // index comparable with the values in headers.
        int position = positionRaw - getHeaderLayoutCount();
        int position_type = handlePosition(position);
        // Used as-is only if handlePosition returns a value outside the three cases.
        int res = R.drawable.app_item_bg2;
        switch (position_type) {
            case ContentPosition.TOP:
                res = R.drawable.app_item_bg1;
                helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
                break;
            case ContentPosition.MIDDLE:
                res = R.drawable.app_item_bg2;
                helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
                break;
            case ContentPosition.BOTTOM:
                res = R.drawable.app_item_bg3;
                helper.getView(R.id.v_line).setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // APP图标
        if(bean.isPreset()){
            helper.setImageResource(R.id.iv_app_icon, bean.getIconResource());
        }else{
            Bitmap bitmap = APPUtil.base64ToBitmap(bean.getAppIcon());
            helper.setImageBitmap(R.id.iv_app_icon, bitmap);
        }
        // 背景,APP名称,APP 横竖屏选择
        helper.setBackgroundRes(R.id.item_bg, res)
                .setImageResource(R.id.iv_app_action, bean.isSelect() ? R.mipmap.icon_delete_app : R.mipmap.icon_add_app)
                .setText(R.id.tv_app_name,bean.getAppName())
                .addOnClickListener(R.id.iv_app_action,R.id.fl_app_orientation);
        // The orientation toggle reflects the stored horizontal flag only for selected apps; for
        // unselected apps it is disabled and setChecked is not called, so it keeps whatever state
        // the recycled view had.
        AutoCheckView app_orientation = (AutoCheckView) helper.getView(R.id.iv_app_orientation);
        if(bean.isSelect()){
            app_orientation.setEnabled(true);
            app_orientation.setChecked(bean.isHorizontal());
        }else{
            app_orientation.setEnabled(false);
        }
    }

    // 在接数据之前，重新初始化一下 头部的 位置数组
    @Override
    public void replaceData(Collection<? extends AppSection> data) {
        // Must run before super.replaceData, because that call refreshes the list and convert then
        // reads headers.
        setHeaders(data);
        super.replaceData(data);
    }

    // 获取 头部 位置索引，这里是 按照 接到的 原始数据算的
    private void setHeaders(Collection<? extends AppSection> data) {
        List<Integer> headers = this.headers;
        if(headers == null){
            this.headers = new ArrayList<>();
        }else{
            headers.clear();
        }
        // i counts every entry, headers included; for data [header, app, app, header, app] headers
        // becomes [0, 3].
        int i = 0;
        for (AppSection bean : data) {
            if(bean.isHeader) {
                this.headers.add(i);
            }
            i++;
        }
    }

    private int handlePosition(int position) {
        int item_position = 0;
        // With headers [0, 3] and five data entries, position 1 is TOP, 2 is BOTTOM because 3 is a
        // header, and 4 is TOP because the header check comes first, so a single item after a
        // header gets the top background.
        if(position == 1 || headers.contains(position - 1)){
            // 第一项或者第一项在头部位置
            item_position = ContentPosition.TOP;
        }else{
            if(headers.contains(position + 1) || position == getItemCount() - 1 - getHeaderLayoutCount()){
                // 最后一项或者 最后一项在头部位置
                item_position = ContentPosition.BOTTOM;
            }else{
                item_position = ContentPosition.MIDDLE;
            }
        }
        return item_position;
    }

    /**
     * Source-only constants for the value handlePosition returns; they leave no trace in compiled
     * code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentPosition {
        int TOP = 1;
        int MIDDLE = 2;
        int BOTTOM = 3;
    }
}

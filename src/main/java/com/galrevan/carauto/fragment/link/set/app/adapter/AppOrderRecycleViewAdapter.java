/*
 * Drives the drag-to-reorder list of chosen apps, which is split by section headers.
 * getItemViewType marks header entries with 0x444, and onCreateViewHolder inflates those from
 * sectionHeadResId into a HeaderViewHolder. Other rows use the base layout and are wired to the
 * DraggableController. View tags mark each row as draggable (false) or fixed (true). Header
 * indices are rebuilt on construction and before replaceData. A BG_PAYLOAD partial refresh
 * recomputes only a row's TOP, MIDDLE or BOTTOM background, for example after items move.
 */
package com.galrevan.carauto.fragment.link.set.app.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.galrevan.carauto.fragment.link.set.app.util.APPUtil;
import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;
import com.helper.widgets.brvah.DraggableController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// 选择 车机 APP 排序
public class AppOrderRecycleViewAdapter extends BaseQuickAdapter<AppSection, BaseViewHolder> {

    /**
     * Header row layout, inflated only for the 0x444 view type.
     */
    private int sectionHeadResId;
    private List<Integer> headers;
    private RequestOptions requestOptions;
    /**
     * Created after setHeaders in the constructor, with this adapter, and exposed through
     * getDraggableController.
     */
    private DraggableController mDraggableController;

    public DraggableController getDraggableController() {
        return mDraggableController;
    }

    public AppOrderRecycleViewAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
        requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        setHeaders(data);
        mDraggableController = new DraggableController(this);
    }

    @Override
    public int getItemViewType(int position) {
        // The position is used directly as an index into mData, with no header-layout offset
        // subtracted.
        return mData.get(position).isHeader ? 0x444 : 0;
    }

    //支持多种viewType的viewHolder创建
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0x444) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(sectionHeadResId, parent, false));
        } else
            return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Header holders only get their title; every other holder gets the full row binding below.
     */
    @Override
    protected void convert(BaseViewHolder helper, int positionRaw, AppSection item) {
        //已经在onCreateViewHolder中做过处理了,这里只是类型转换直接调用bindData()
        if (helper instanceof HeaderViewHolder) {
            ((HeaderViewHolder) helper).bindData(item);
        } else {
            // 标记，这个Item可以拖动
            helper.getConvertView().setTag(false);
            // 拖动排序功能函数调用
            mDraggableController.initView(helper);

            APPEntity bean = item.t;
            // Same offset adjustment and TOP, MIDDLE or BOTTOM mapping as in the add adapter; a
            // type outside the three cases keeps bg2.
            int position_type = handlePosition(positionRaw - getHeaderLayoutCount());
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
            }
            // APP图标
            if(bean.isPreset()){
                // Preset icons go through Glide with the shared options, and others are decoded
                // from base64 on each bind.
                Glide.with(mContext).load(bean.getAppIcon()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_app_icon));
            }else{
                Bitmap bitmap = APPUtil.base64ToBitmap(bean.getAppIcon());
                helper.setImageBitmap(R.id.iv_app_icon, bitmap);
            }
            // Both drag gradient views are hidden on every full bind, so a recycled row never
            // shows them left over from an earlier drag.
            helper.setBackgroundRes(R.id.item_bg, res)// 背景
                    .setText(R.id.tv_app_name,bean.getAppName())// APP名称
                    .setGone(R.id.v_dragmoving_gradient1,false)// 显示/隐藏 拖动时的阴影效果
                    .setGone(R.id.v_dragmoving_gradient2,false);// 显示/隐藏 拖动时的阴影效果
        }
    }

    /**
     * Id of the drag handle view inside an app row.
     */
    public int getDraggableViewId() {
        return R.id.iv_app_order;
    }

    // 在接数据之前，重新初始化一下 头部的 位置数组
    @Override
    public void replaceData(Collection<? extends AppSection> data) {
        // Headers must be recomputed before super.replaceData refreshes rows that call
        // handlePosition.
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
        // Counts every entry, so the stored indices line up with mData positions; for [header,
        // app, header, app, app] headers becomes [0, 2].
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
        // With headers [0, 2] and five entries, position 1 is TOP, 3 is TOP because 2 is a header,
        // and 4 is BOTTOM only if it matches the last-position formula.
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

    // 头部 ViewHolder
    static class HeaderViewHolder extends BaseViewHolder {
        /**
         * Title view, looked up once in the constructor.
         */
        TextView mTv;
        /**
         * Tagging the root view true marks header rows as not draggable; convert tags app rows
         * false.
         */
        public HeaderViewHolder(View view) {
            super(view);
            //标记这个viewHolder不支持拖动
            view.setTag(true);
            mTv = (TextView) view.findViewById(R.id.tv_app_header_name);
        }

        public void bindData(AppSection item) {
            mTv.setText(item.header);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentPosition {
        int TOP = 1;
        int MIDDLE = 2;
        int BOTTOM = 3;
    }

    /**
     * Payload value that requests a background-only refresh; convertPayloads casts every payload
     * to int, so each payload passed must be an Integer.
     */
    public static final int BG_PAYLOAD = 1201;

    // 局部刷新：只更新条目背景
    @Override
    protected void convertPayloads(BaseViewHolder helper, AppSection item, List<Object> payloads) {
        for (Object p : payloads) {
            // 背景更新
            if (((int) p) == BG_PAYLOAD) {
                if (!item.isHeader) {
                    // Uses the holder's current adapter position, not the position from the last
                    // full bind, and still relies on headers as last built by setHeaders.
                    int position_type = handlePosition(helper.getAdapterPosition() - getHeaderLayoutCount());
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
                    }
                    // Only the background and divider change here; the icon, name and drag state
                    // stay as bound.
                    helper.setBackgroundRes(R.id.item_bg, res);
                }
            }
        }
    }
}

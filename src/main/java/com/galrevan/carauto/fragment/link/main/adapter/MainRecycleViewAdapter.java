/*
 * Binds each module entry to a card row by writing its title and subtitle into the two text views
 * and picking a card background from the entry's tag. The tag-to-background mapping is fixed in
 * convert, so the order of the data list does not change which image a card gets.
 */
package com.galrevan.carauto.fragment.link.main.adapter;

import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.link.main.bean.LinkMainBean;
import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;

import java.util.List;

public class MainRecycleViewAdapter extends BaseQuickAdapter<LinkMainBean.DataBean.ModuleListBean, BaseViewHolder> {

    private int[] bgs;
    private int[] icons;

    public MainRecycleViewAdapter(int layoutResId, List<LinkMainBean.DataBean.ModuleListBean> data) {
        super(layoutResId, data);
        // Backgrounds are looked up by fixed index, so this array must keep at least five entries
        // in this order; the highest index convert uses is 4.
        bgs = new int[] {R.mipmap.btn_card_1, R.mipmap.btn_card_2, R.mipmap.btn_card_3, R.mipmap.btn_card_4, R.mipmap.btn_card_5};
        icons = new int[]{R.mipmap.icon_usb, R.mipmap.icon_function, R.mipmap.icon_set};
    }

    @Override
    protected void convert(BaseViewHolder helper, int position, LinkMainBean.DataBean.ModuleListBean item) {
        position = position - getHeaderLayoutCount();
        // Each known tag picks one index into bgs, e.g. "func_set" uses bgs[2], which is
        // btn_card_3; a tag not listed here sets nothing on the row.
        switch (item.getTag()) {
            case "conn_help":
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getSubtitle()).setBackgroundRes(R.id.item_bg, bgs[0]);
                break;
            case "func_set":
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getSubtitle()).setBackgroundRes(R.id.item_bg, bgs[2]);
                break;
            case "im_group":
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getSubtitle()).setBackgroundRes(R.id.item_bg, bgs[4]);
                break;
            case "lock_screen":
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getSubtitle()).setBackgroundRes(R.id.item_bg, bgs[3]);
                break;
            case "func_intro":
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getSubtitle()).setBackgroundRes(R.id.item_bg, bgs[1]);
                break;
        }
    }
}

/*
 * Binds each SetBean to a settings row of title, content and an optional formatted word, and gives
 * the row tagged all_fuc a toggle image whose state comes from DefaultCardBeanManager for the
 * current car model. Clicks on that toggle are forwarded to the AllFucSwitch given to
 * setAllSwitch. Notifying an item with WORD_PAYLOAD sends it through convertPayloads, which
 * refreshes only the word text.
 */
package com.galrevan.carauto.fragment.link.set.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.DefaultCardBeanManager;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.link.set.SetFragment;
import com.galrevan.carauto.fragment.link.set.bean.SetBean;
import com.helper.utils.StringUtils;
import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;

import java.util.List;

public class SetRecycleViewAdapter extends BaseQuickAdapter<SetBean, BaseViewHolder> {
    /**
     * Payload value that convertPayloads recognises; notifying an item with it redraws only
     * tv_word and leaves the title, content and toggle untouched.
     */
    public static final int WORD_PAYLOAD = 1208;
    /**
     * May stay null, in which case a click on the toggle only flips its own selected state.
     */
    private SetFragment.AllFucSwitch allFucSwitch;

    public SetRecycleViewAdapter(int layoutResId, List<SetBean> data) {
        super(layoutResId, data);
    }

    public void setAllSwitch(SetFragment.AllFucSwitch allFucSwitch){
        this.allFucSwitch = allFucSwitch;
    }

    @Override
    protected void convert(BaseViewHolder helper, int position, SetBean item) {
        // A null or empty word leaves tv_word blank; otherwise the word is inserted into the
        // R.string.word format template.
        String word;
        if (TextUtils.isEmpty(item.getWord())) {
            word = "";
        } else {
            word = String.format(StringUtils.getString(R.string.word), item.getWord());
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_word, word);
        //把一键全开单独提出来
        if(item.getTag().equals("all_fuc")){
            // The toggle is looked up from the row on every bind, and the click listener below
            // captures this same instance.
            ImageView imageView = helper.convertView.findViewById(R.id.iv_next);
            imageView.setImageResource(R.drawable.btn_all_fuc);
            imageView.setVisibility(View.VISIBLE);
            // Only these three models set the initial state; on any other model the selected flag
            // keeps whatever the recycled view last had.
            if (Config.isC211()){
                imageView.setSelected(DefaultCardBeanManager.getInstance().getAllFucStatus(DefaultCardBeanManager.AllFucModel.C211AllFuc));
            }else if(Config.isS203()){
                imageView.setSelected(DefaultCardBeanManager.getInstance().getAllFucStatus(DefaultCardBeanManager.AllFucModel.S203AllFuc));
            }else if(Config.isS3118666()){
                imageView.setSelected(DefaultCardBeanManager.getInstance().getAllFucStatus(DefaultCardBeanManager.AllFucModel.S3118666));
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is flipped locally first, so the callback receives the value that
                    // is now shown.
                    imageView.setSelected(!imageView.isSelected());
                    if (allFucSwitch != null){
                        allFucSwitch.isOpenAll(imageView.isSelected());
                    }
                }
            });
        }else {
            // Rows are recycled, so a view that last showed the all_fuc row would keep its visible
            // toggle unless it is hidden here.
            helper.convertView.<ImageView>findViewById(R.id.iv_next).setVisibility(View.GONE);
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, SetBean item, List<Object> payloads) {
        for (Object payload : payloads) {
            // Every payload is cast to int, so callers must pass Integer payloads; values other
            // than WORD_PAYLOAD are skipped.
            switch ((int) payload) {
                case WORD_PAYLOAD:
                    String word;
                    if (TextUtils.isEmpty(item.getWord())) {
                        word = "";
                    } else {
                        word = String.format(StringUtils.getString(R.string.word), item.getWord());
                    }
                    helper.setText(R.id.tv_word, word);
                    break;
                default:
                    break;
            }
        }
    }
}

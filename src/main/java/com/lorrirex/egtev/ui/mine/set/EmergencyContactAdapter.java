/*
 * Binds EmergencyContactModel items into ly_item_emergency_contact rows through the base
 * single-type adapter. For each row it picks the head image source by category, then hands the
 * model to the binding so the layout's expressions fill in the remaining fields.
 */
package com.lorrirex.egtev.ui.mine.set;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyItemEmergencyContactBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactModel;
import com.lorrirex.egtev.utils.BindingUtil;
import com.lorrirex.egtev.utils.ContactsPickerHelper;

/**
 * The raw BaseSingleTypeViewHolder type means getBinding returns a plain ViewDataBinding, which
 * onBindVH casts to the generated row binding.
 */
public class EmergencyContactAdapter extends BaseSingleTypeAdapter<EmergencyContactModel, BaseSingleTypeViewHolder> {

    public EmergencyContactAdapter(Activity context) {
        super(context);
    }

    @Override
    public BaseSingleTypeViewHolder onCreateVH(ViewGroup parent, int viewType) {
        LyItemEmergencyContactBinding lyItemEmergencyContactBinding = DataBindingUtil.inflate(inflater, R.layout.ly_item_emergency_contact, parent, false);
        return new BaseSingleTypeViewHolder<>(lyItemEmergencyContactBinding);
    }

    @Override
    public void onBindVH(BaseSingleTypeViewHolder baseSingleTypeViewHolder, int position) {
        LyItemEmergencyContactBinding binding = (LyItemEmergencyContactBinding) baseSingleTypeViewHolder.getBinding();
        // In category 1, the contact id itself is passed to loadImage as the image source. Any
        // other category looks up photo bytes for that contact id and passes them to loadImage2.
        if(dataList.get(position).getCategory()==1){
            BindingUtil.loadImage(binding.ivSelectContactHead, dataList.get(position).getContactId(),
                    context.getResources().getDrawable(R.drawable.ly_set_head_selected),
                    context.getResources().getDrawable(R.drawable.ly_set_head_selected));
        }else{
            // The photo lookup runs synchronously on every bind, including each time a recycled
            // row is rebound.
            BindingUtil.loadImage2(binding.ivSelectContactHead, ContactsPickerHelper.getPhotoByte( context, dataList.get(position).getContactId()),
                    context.getResources().getDrawable(R.drawable.ly_set_head_selected),
                    context.getResources().getDrawable(R.drawable.ly_set_head_selected));
        }
        binding.setEmergencyContactMode(dataList.get(position));
    }

}

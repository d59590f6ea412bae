/*
 * Binds each AddressMagBean to an item_addressmag row and turns row clicks into actions for the
 * hosting activity. Delete and set-default clicks both go through the single DeleteOnclick
 * callback. The bean's status is set to "0" or "1" first so the listener can tell them apart. Edit
 * opens the edit screen with the bean, for a result. The adapter holds the same list the activity
 * fills, so the item count follows it directly.
 */
package com.callania.module.main.addressmag.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callania.module.main.R;
import com.garlador.commonlib.bean.AddressMagBean;

import java.util.ArrayList;

public class AddressMagAdapter extends BaseQuickAdapter<AddressMagBean, BaseViewHolder> {

    private ArrayList<AddressMagBean> list;
    private Context context;
    private LayoutInflater inflater;
    private Activity activity;
    private DeleteOnclick deleteOnclick;

    public DeleteOnclick getDeleteOnclick() {
        return deleteOnclick;
    }

    public void setDeleteOnclick(DeleteOnclick deleteOnclick) {
        this.deleteOnclick = deleteOnclick;
    }

    @Override
    public int getItemCount() {
        // The count uses only the shared list, so it tracks the activity's objects list and is 0
        // when the list is null.
        return list == null ? 0 : list.size();
    }


    public AddressMagAdapter(@Nullable ArrayList<AddressMagBean> list, Context context) {
        super(R.layout.item_addressmag, list);
        this.list = list;
        this.context = context;
        // The cast requires context to be an Activity, because activity is later used to start the
        // edit screen for a result. Any other Context throws ClassCastException here.
        activity = (Activity) context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressMagBean map) {
        // A new holder is filled on every bind, and each view is looked up again; nothing is
        // cached on the row.
        final MyHolder viewHolder = new MyHolder();
        viewHolder.title = helper.itemView.findViewById(R.id.title);
        viewHolder.titledetail = helper.itemView.findViewById(R.id.titledetail);
        viewHolder.name = helper.itemView.findViewById(R.id.name);
        viewHolder.phone = helper.itemView.findViewById(R.id.phone);
        viewHolder.addresstype = helper.itemView.findViewById(R.id.addresstype);
        viewHolder.edit = helper.itemView.findViewById(R.id.edit);
        viewHolder.delete = helper.itemView.findViewById(R.id.delete);
        viewHolder.title.setText(map.getDetail());
        // Province, city and region are joined with no separator, so "A", "B" and "C" give "ABC".
        viewHolder.titledetail.setText(map.getProvince()
                + map.getCity()
                + map.getRegion());
        viewHolder.name.setText(map.getName());
        viewHolder.phone.setText(map.getPhone());
        if (map.getIsDefault().equals("1")) {
            viewHolder.addresstype.setBackground(context.getDrawable(R.mipmap.szmr));
            // Clearing the listener matters because rows are recycled. Without it, a row reused
            // for the default address would keep the set-default click from its previous item.
            viewHolder.addresstype.setOnClickListener(null);
        } else {
            viewHolder.addresstype.setBackground(context.getDrawable(R.mipmap.unszmr));
            viewHolder.addresstype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.setStatus("1");
                    // setDeleteOnclick must be called before any click, because the callback is
                    // invoked with no null check.
                    deleteOnclick.onResultsClick(map);
                }
            });

        }
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.setStatus("0");
                deleteOnclick.onResultsClick(map);
            }
        });
        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.setStatus("1");
                // Request code 20002 sends the result to the activity's onActivityResult, which
                // reloads on result code 20003.
                ARouter.getInstance().build("/main/addressmag/AddUserAddressActivity").withSerializable("addressMagBean", map).navigation(activity, 20002);
            }
        });
    }

    class MyHolder {
        private TextView title;
        private TextView titledetail;
        private TextView name;
        private TextView phone;
        private TextView addresstype;
        private TextView edit;
        private TextView delete;

    }

    public interface DeleteOnclick {
        void onResultsClick(AddressMagBean addressMagBean);
    }
}

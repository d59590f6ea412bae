/*
 * Binds each emergency contact bean to a list row, showing name, phone and a relation label and
 * wiring two row actions. Delete marks the bean's status "0" and hands it to the DeleteOnclick
 * listener the host sets beforehand. Edit opens AddEmergencyContactActivity through ARouter with
 * the bean, from the hosting Activity, so the result comes back there under request code 20002.
 */
package com.callania.module.main.emergencycontact.adapter;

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
import com.garlador.commonlib.bean.EmgContentBean;

import java.util.ArrayList;

public class EmergencyContactAdapter extends BaseQuickAdapter<EmgContentBean, BaseViewHolder> {
    private Activity activity;
    private Context context;
    private ArrayList<EmgContentBean> list;
    private LayoutInflater inflater;

    /**
     * Has to be set before any row's delete view is tapped, because the click handler calls it
     * directly.
     */
    private EmergencyContactAdapter.DeleteOnclick deleteOnclick;

    public EmergencyContactAdapter.DeleteOnclick getDeleteOnclick() {
        return deleteOnclick;
    }

    public void setDeleteOnclick(EmergencyContactAdapter.DeleteOnclick deleteOnclick) {
        this.deleteOnclick = deleteOnclick;
    }

    /**
     * Reports the size of the list passed to the constructor, or 0 when that list was null.
     */
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public EmergencyContactAdapter(@Nullable ArrayList<EmgContentBean> list, Context context) {
        super(R.layout.item_emergencycontact, list);
        this.list = list;
        this.context = context;
        // The context must be an Activity or this cast throws ClassCastException; the edit action
        // navigates from it to receive the result.
        this.activity = (Activity) context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmgContentBean map) {
        // A new holder is built and every view is looked up again on each bind; the holder lives
        // only for this call.
        final EmergencyContactAdapter.MyHolder viewHolder = new EmergencyContactAdapter.MyHolder();
        viewHolder.name = (TextView) helper.itemView.findViewById(R.id.name);
        viewHolder.relation = (TextView) helper.itemView.findViewById(R.id.relation);
        viewHolder.phone = (TextView) helper.itemView.findViewById(R.id.phone);
        viewHolder.edit = (TextView) helper.itemView.findViewById(R.id.edit);
        viewHolder.phonetitle = (TextView) helper.itemView.findViewById(R.id.phonetitle);
        viewHolder.delete = (TextView) helper.itemView.findViewById(R.id.delete);
        viewHolder.name.setText(map.getName());
        viewHolder.phone.setText(map.getPhone());

        // Relation codes "1" to "6" map to father, mother, spouse, friend, colleague and
        // classmate; any other value, or none, clears the relation view's text.
        if ("1".equals(map.getRelation())) {
            viewHolder.relation.setText("父亲");
        } else if ("2".equals(map.getRelation())) {
            viewHolder.relation.setText("母亲");
        } else if ("3".equals(map.getRelation())) {
            viewHolder.relation.setText("配偶");
        } else if ("4".equals(map.getRelation())) {
            viewHolder.relation.setText("朋友");
        } else if ("5".equals(map.getRelation())) {
            viewHolder.relation.setText("同事");
        } else if ("6".equals(map.getRelation())) {
            viewHolder.relation.setText("同学");
        } else {
            viewHolder.relation.setText("");
        }

        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is changed on the bound bean itself before the callback, so the
                // listener receives it already marked "0"; updateEmgcontent in
                // EmergencyContactModel sends that status field.
                map.setStatus("0");
                deleteOnclick.onResultsClick(map);
            }
        });

        viewHolder.phonetitle.setText("联系电话");
        //编辑
        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean travels as a Serializable extra under "emgContentBean"; navigating with
                // activity and 20002 makes the result arrive in that Activity's onActivityResult.
                ARouter.getInstance().build("/main/emergencycontact/AddEmergencyContactActivity").withSerializable("emgContentBean", map).navigation(activity, 20002);
            }
        });

    }

    class MyHolder {
        /**
         * 姓名
         */
        private TextView name;
        /**
         * 紧急联系人关系
         */
        private TextView relation;
        /**
         * 紧急联系人电话
         */
        private TextView phone;
        /**
         * 编辑
         */
        private TextView edit;
        /**
         * 电话title
         */
        private TextView phonetitle;
        /**
         * 删除
         */
        private TextView delete;
    }

    /**
     * Implemented by the host to act on a row whose delete view was tapped, receiving the bean
     * after its status is set to "0".
     */
    public interface DeleteOnclick {
        void onResultsClick(EmgContentBean emgContentBean);
    }

}

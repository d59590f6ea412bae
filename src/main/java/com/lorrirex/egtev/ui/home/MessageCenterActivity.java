/*
 * Builds the message-center screen: one summary row per message category, drawn from the
 * FirstlistResponse cached in SPHelper. refreshItem rebuilds the rows on every resume and whenever
 * the view model's refreshItem changes. Each rebuild clears the container and adds rows in the
 * order from getTypes. Each ItemCenterMessage turns a cached row, or an empty placeholder, into an
 * inflated, data-bound view; categories are numbered from 1 and index titles and images at type
 * minus one. Tapping a row clears that category's cached unread count and opens
 * MessageListActivity with the zero-based index under the Type key.
 */
package com.lorrirex.egtev.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityMessageCenterBinding;
import com.lorrirex.egtev.databinding.LyItemMessageCenterBinding;
import com.lorrirex.egtev.model.response.FirstlistResponse;
import com.lorrirex.egtev.ui.home.viewmodel.MessageCenterViewModel;
import com.lorrirex.egtev.utils.SPHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity<MessageCenterViewModel, LyActivityMessageCenterBinding> {

    private List<ItemCenterMessage> itemMessageList;

    /**
     * Intent extra key. The value stored under it is the zero-based category index, which
     * MessageListActivity uses to index titles and noDataContents.
     */
    public static final String Type = "Type";

    public static final String[] noDataContents = new String[]{"呀~还没有任何消息哦~","呀~还没有任何消息哦~","呀~还没有任何消息哦~"};
    /**
     * Not final because addItemInTurn can replace entry 1 with a server-provided name, so later
     * readers, including MessageListActivity's title bar, see the replaced text. Indexed by
     * category type minus one, as is images.
     */
    public static String[] titles = new String[]{"系统消息", "其它", "车辆状态"};
    public static final int[] images = new int[]{
            R.drawable.ly_ic_message_system,
            R.drawable.ly_ic_message_other,
            R.drawable.ly_ic_message_car
    };

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_message_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onclickAllRead();
            }
        });

        // The view model triggers a rebuild by changing refreshItem; the new value itself is
        // ignored.
        viewModel.refreshItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshItem();
            }
        });

    }

    /**
     * 体验模式或已绑定车辆   1 3 2
     * 其他情况             1 3
     */
    public static int[] getTypes(){
        // Any nonzero isExperience counts as experience mode and shows all three categories, in
        // the order type 1, type 3, type 2.
        if(Constants.cache.isExperience != 0){
            return new int[]{1, 3, 2};
        }
        if(Constants.cache.loginResponse.user.bindVehicle){
            return new int[]{1, 3, 2};
        }
        return new int[]{1, 3};
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume so an unread count cleared in onclickView is already zero when
        // the user comes back from the list screen.
        refreshItem();
    }

    private void refreshItem() {
        // Clearing first keeps rows from piling up across repeated refreshes; itemMessageList is
        // recreated for the same reason.
        binding.layoutMessageList.removeAllViewsInLayout();
        FirstlistResponse firstlistResponse = SPHelper.getInstance().getTarget(FirstlistResponse.class);
        itemMessageList = new ArrayList<>();
        int[] types = getTypes();
        for (int i = 0; i < types.length; i++) {
            int type = types[i];
            addItemInTurn(type, firstlistResponse);
        }
    }

    /**
     * Adds exactly one row for type: the first cached row with a matching type, or a placeholder
     * with zero unread when nothing is cached or nothing matches. Example: types {1, 3} with
     * cached rows of types 1 and 2 yield the cached type-1 row and a placeholder for type 3.
     */
    private void addItemInTurn(int type, FirstlistResponse firstlistResponse){
        if (firstlistResponse != null && firstlistResponse.rows != null){
            for (FirstlistResponse.RowsBean rows : firstlistResponse.rows) {
                if (rows.type == type) {
                    //仍有数据
                    ItemCenterMessage itemCenterMessage = new ItemCenterMessage(rows);
                    itemMessageList.add(itemCenterMessage);
                    binding.layoutMessageList.addView(itemCenterMessage.getView());
                    // titles[1] is written after this row was built with the old title, so the new
                    // name shows on the next refresh and in the list screen's title.
                    if(type == 2 && !TextUtils.isEmpty(rows.otherMsgTypeName)){
                        titles[1] = rows.otherMsgTypeName;
                    }
                    // Returning skips the placeholder below; any later cached row with the same
                    // type is ignored.
                    return;
                }
            }
        }

        //可能未存储，或未获取到，便构造空数据
        FirstlistResponse.RowsBean rows = new FirstlistResponse.RowsBean();
        rows.type = type;
        rows.unread = 0;
        ItemCenterMessage itemCenterMessage = new ItemCenterMessage(rows);
        itemMessageList.add(itemCenterMessage);
        binding.layoutMessageList.addView(itemCenterMessage.getView());
    }

    public class ItemCenterMessage extends BaseObservable {

        public final ObservableField<String> stringTitle = new ObservableField<>(titles[0]);
        public final ObservableInt messageNum = new ObservableInt(0);
        public final ObservableBoolean isLast = new ObservableBoolean(false);

        public final ObservableField<String> stringTime = new ObservableField<>("");
        public final ObservableField<String> stringContent = new ObservableField<>();

        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        protected int type;

        protected LyItemMessageCenterBinding mBinding;
        protected View view;

        public ItemCenterMessage(FirstlistResponse.RowsBean rows) {
            // Converts the 1-based category to an array index: type 1 becomes 0, type 3 becomes 2.
            // Only types 1 to 3 fit the three-entry images and titles arrays.
            this.type = rows.type - 1;

            // Inflated with a null parent; addItemInTurn attaches the root to layoutMessageList.
            mBinding = DataBindingUtil.bind(LayoutInflater.from(MessageCenterActivity.this).inflate(R.layout.ly_item_message_center, null));
            mBinding.setViewModel(this);
            view = mBinding.getRoot();

            mBinding.imageviewMessage.setImageResource(images[type]);
            stringTitle.set(titles[type]);
            messageNum.set(rows.unread);

            // Placeholders and rows without content keep an empty time and a null content.
            if(!TextUtils.isEmpty(rows.content)){
                stringContent.set(rows.content);
                // createDate is in seconds; multiplying by 1000L gives the milliseconds
                // SimpleDateFormat expects, in long arithmetic so the product cannot overflow an
                // int.
                stringTime.set(dateFormat.format(rows.createDate * 1000L));
            }

            // Only a type-2 row sets isLast; type 2 is last in the three-category order from
            // getTypes.
            if(this.type + 1 == 2){
                isLast.set(true);
            }
        }

        public View getView() {
            return view;
        }

        /**
         * Bound from the item layout; rapid repeat taps are ignored by the isFastClick check.
         */
        public void onclickView(){
            if (isFastClick()){
                return;
            }
            FirstlistResponse first = SPHelper.getInstance().getTarget(FirstlistResponse.class);
            if (first != null && first.rows != null){
                for (FirstlistResponse.RowsBean rows : first.rows) {
                    // Clears unread only in the first matching row with a nonzero count and writes
                    // the whole response back, so the badge reads zero when refreshItem runs on
                    // resume.
                    if (rows.type - 1 == type){
                        //取消显示未读信息
                        if (rows.unread != 0) {
                            rows.unread = 0;
                            SPHelper.getInstance().setTarget(first);
                            break;
                        }
                    }
                }
            }
            Bundle bundle = new Bundle();
            // Passes the zero-based index, not the server's type number.
            bundle.putInt(Type,type);
            startActivity(MessageListActivity.class,bundle);
        }
    }

}

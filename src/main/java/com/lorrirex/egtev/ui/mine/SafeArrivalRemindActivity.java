/*
 * Shows the list of safe-arrival reminders, with an edit mode. The view model owns dataList, and
 * the adapter reads the same list. Each onResume refetch ends in updateList, which toggles the
 * empty view and the title bar. isEdit drives the title bar and the adapter's edit mode. The item
 * listeners read the position from the clicked view's tag and hand it to the view model or the
 * detail screen.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivitySafeArrivalRemindBinding;
import com.lorrirex.egtev.ui.mine.set.SafeArrivalRemindAdapter;
import com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindViewModel;

/**
 * @Description: 安全到达提醒列表
 */
public class SafeArrivalRemindActivity extends BaseActivity<SafeArrivalRemindViewModel, LyActivitySafeArrivalRemindBinding> {

    private SafeArrivalRemindAdapter adapter;
    /**
     * 0 shows "编辑" with a back arrow, 1 is edit mode with "完成" and no back arrow, and 2 means the
     * list is empty and the right button is hidden.
     */
    private int isEdit = 0;
    String paths;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_safe_arrival_remind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        initListView();
        viewModel.updateList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An empty list forces isEdit to 2, so the edit button disappears together with
                // the rows.
                if (viewModel.dataList.size() > 0) {
                    viewModel.showEmptyView.set(false);
                    adapter.notifyDataSetChanged();
                } else {
                    isEdit = 2;
                    viewModel.showEmptyView.set(true);
                }


                updateTitleBarStatus();
            }
        });
        initTitleBar();
        //获取安全到达信息
        viewModel.setLisener(new SafeArrivalRemindViewModel.onGetArrivalRemindInfoListener() {
            @Override //获取异步回调
            public void onSuccess(int count) {
                if (count > 0) {
                    isEdit = 0;
                    updateTitleBarStatus();
                    adapter.setIsEdit(false);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list is refetched on every resume, so changes made on the add or edit screen show
        // when the user returns.
        viewModel.getArrivalRemindInfo();
    }

    /**
     * 更新TitleBar状态
     */
    private void updateTitleBarStatus() {
        if (isEdit == 0) {

            binding.titlebar.setViewRightVisibility(View.VISIBLE);
            binding.titlebar.setRightText("编辑");
            binding.titlebar.setViewLeftVisibility(View.VISIBLE);
            binding.titlebar.setLeftImage(R.drawable.ly_ic_left_back);
        } else if (1 == isEdit) {
            binding.titlebar.setViewRightVisibility(View.VISIBLE);
            binding.titlebar.setViewLeftVisibility(View.GONE);
            binding.titlebar.setRightText("完成");
        } else {
            binding.titlebar.setViewRightVisibility(View.GONE);
            binding.titlebar.setViewLeftVisibility(View.VISIBLE);
            binding.titlebar.setLeftImage(R.drawable.ly_ic_left_back);
        }
    }


    private void initTitleBar() {

        // isEdit starts at 0, so the first render shows the browse state.
        updateTitleBarStatus();

        binding.titlebar.setRightText("编辑");
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps toggle between 0 and 1 and keep the adapter's edit mode in step.
                if (isEdit == 0) {
                    isEdit = 1;
                    adapter.setIsEdit(true);
                } else if (1 == isEdit) {
                    isEdit = 0;
                    adapter.setIsEdit(false);
                } else {
                    isEdit = 2;
                }

                updateTitleBarStatus();
            }
        });
    }


    /**
     * 初始化 adapter
     */
    private void initListView() {
        adapter = new SafeArrivalRemindAdapter(this, itemClickListener, itemCheckListener, itemDeleteListener);
        viewModel.adapter = this.adapter;
        // The adapter and view model share one dataList instance, so view model changes appear
        // after notifyDataSetChanged, and the view model keeps the adapter reference.
        adapter.dataList = viewModel.dataList;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

    }


    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each item view's tag must hold its Integer position for this cast.
            int position = (int) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SafeArrivalBean", viewModel.dataList.get(position));
            // isNew false tells the add screen that it is editing the passed reminder rather than
            // creating one.
            bundle.putBoolean("isNew", false);
            startActivity(AddSafeArrivedRemindActivity.class, bundle);

        }
    };


    View.OnClickListener itemCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // Switching the reminder on or off is left to the view model, by position.
            viewModel.setArrivedSafety(position);

        }
    };


    View.OnClickListener itemDeleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // Deletion is left to the view model, which owns the list.
            viewModel.deleteItem(position);
        }
    };

}

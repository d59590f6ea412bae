/*
 * Shows two kinds of reaction on the personal page. When the view model reports a failed real-name
 * check, a dialog shows the reason and offers to start the check again. When this fragment's
 * reminder field changes, the reminder data held by the host MainActivity is passed to the view
 * model for a refresh.
 */
package com.lorrirex.egtev.ui.mine;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentMineBinding;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.model.response.RemindInfoResponse;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel;

public class MineFragment extends BaseFragment<MineFragmentViewModel,LyFragmentMineBinding> {

    /**
     * Serves only as a change trigger: the callback below ignores this field's value and reads
     * MainActivity's field of the same name instead.
     */
    public ObservableField<RemindInfoResponse> remindInfoResponse = new ObservableField<>();

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_mine;
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        //实名认证失败，显示由原因再次认证
        viewModel.showRealNameIdentifyDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A new dialog is built on every change, and it cannot be dismissed by tapping
                // outside it. Its left button sends the user back into real-name verification
                // through the host activity.
                new TansDialog.Builder(getActivity())
                        .setTitle("实名认证失败")
                        .setContent(viewModel.showRealNameIdentifyDialog.get())
                        .setCanBeCancledOutside(false)
                        .setTextLeft("重新认证")
                        .setLeftOnClickListener(() -> {
                            ((BaseActivity)getActivity()).realNameUrl(getActivity());
                        })
                        .show();
            }
        });

        remindInfoResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This cast requires the host activity to be a MainActivity.
                viewModel.refreshRemindInfo(((MainActivity)getActivity()).remindInfoResponse.get());
            }
        });
        // the reminder data the host already holds when this tab opens
        remindInfoResponse.set(((MainActivity) getActivity()).remindInfoResponse.get());
    }
}

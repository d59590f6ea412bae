/*
 * Lets the user pick a phone number from the device contacts and hands it back to the calling
 * screen as a result with code 1. Once READ_CONTACTS is granted, startThread asks the view model
 * to read contacts through the ContentResolver. Each contact arrives through createBean, is
 * wrapped in a GetEmergencyContactModel with its own click observers, and is appended to
 * viewModel.filterContactModelList. When showContact fires, that list is sorted and posted to the
 * adapter through mHandler. The side bar and the filter box then only scroll or re-filter the
 * loaded list.
 */
package com.lorrirex.egtev.ui.mine;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityGetEmergencyContactBinding;
import com.lorrirex.egtev.ui.mine.set.GetEmergencyContactAdapter;
import com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel;
import com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactViewModel;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.sortlistview.SideBar;

import java.util.Collections;
import java.util.List;

public class GetEmergencyContactActivity extends BaseActivity<GetEmergencyContactViewModel, LyActivityGetEmergencyContactBinding> {

    /**
     * Assigned in initRecyclerView; mHandler, the side bar listener and searchUpdateContact all
     * use it and assume it is already set.
     */
    public GetEmergencyContactAdapter mAdapter;
    public static final String EMERGENCY_KEY_CHOOSE = "choose";
    public static final String EMERGENCY_KEY_CONTACTID = "contactId";
    public static final String EMERGENCY_KEY_PHONE = "phone";
    public static final String EMERGENCY_KEY_NAME = "name";
    public static final String EMERGENCY_KEY_NAMES = "names";

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. It
     * ignores msg.what, so any message reloads the whole filterContactModelList into the adapter
     * and reattaches it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            mAdapter.addDataList(viewModel.filterContactModelList);
            binding.getEmergencyContactRv.setAdapter(mAdapter);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Observers are registered after checkPermission and initData, so startThread can run from
     * checkPermission, from the permission callback, or from getContact emitting true.
     */
    private void init() {
        checkPermission();
        viewModel.initData();
        binding.slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    ((LinearLayoutManager) binding.getEmergencyContactRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
        });

        binding.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit with the full current text; matches come back through
                // searchUpdateContact.
                viewModel.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initRecyclerView();
        viewModel.getContact.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    startThread();
                }
            }
        });
        viewModel.showContact.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Sorts in place before the handler hands the list to the adapter, so rows appear
                // in pinyinComparator order.
                Collections.sort(viewModel.filterContactModelList, viewModel.pinyinComparator);
                mHandler.sendEmptyMessage(0);
            }
        });
        viewModel.createBean.observe(this, new Observer<GetEmergencyContactModel.FilterContactItemBean>() {
            @Override
            public void onChanged(GetEmergencyContactModel.FilterContactItemBean filterContactItemBean) {
                addGetEmergencyContactModel(filterContactItemBean);
            }
        });
        viewModel.searchUpdateContact.observe(this, new Observer<List<GetEmergencyContactModel>>() {
            @Override
            public void onChanged(List<GetEmergencyContactModel> getEmergencyContactModels) {
                mAdapter.updateList(getEmergencyContactModels);
            }
        });

    }

    /**
     * Observers bind to this activity's lifecycle, so each model's click results reach the
     * activity only while it is active.
     */
    private void addGetEmergencyContactModel(GetEmergencyContactModel.FilterContactItemBean filterContactItemBean) {
        GetEmergencyContactModel model = new GetEmergencyContactModel(filterContactItemBean);
        model.itemClicResultObsever.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                // With no choose extra this gives -1, which matches no case, so the click is
                // ignored.
                int choose = intent.getIntExtra(EMERGENCY_KEY_CHOOSE, -1);

                switch (choose) {
                    case 10010:
                        int contactId = intent.getIntExtra(EMERGENCY_KEY_CONTACTID, -1);

                        // Without a contact id nothing is shown, so a click produces no result.
                        if (-1 != contactId) {

                            showDialog(intent.getStringArrayExtra(EMERGENCY_KEY_NAMES), intent.getStringExtra
                                    (EMERGENCY_KEY_NAME), contactId);

                        }
                        break;
                    case 10011:
                        // In this case the model's intent is returned unchanged, skipping the
                        // number dialog.
                        setResult(1, intent);
                        finish();
                        break;
                }

            }
        });
        model.clickObsever.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ContentResolver cr = getContentResolver();
                    // The model looks up the number itself and reports an empty one through
                    // showEmptyMsg.
                    model.phoneCheck(cr);
                }
            }
        });
        model.showEmptyMsg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Tells the user the contact has no number and to pick another.
                    ToastUtil.show("该联系人号码为空，请重新选择");
                }
            }
        });
        // The new row reaches the adapter only on the next handler reload, not at this point.
        viewModel.filterContactModelList.add(model);
    }

    private void initRecyclerView() {
        mAdapter = new GetEmergencyContactAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        binding.getEmergencyContactRv.setLayoutManager(layoutManager);
    }

    public void startThread() {
        ContentResolver contentResolver = getContentResolver();
        viewModel.getContact(contentResolver);
    }

    private void showDialog(final String[] numbers, final String name, final int contactId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item 0 starts checked, but there is no confirm button: any tap returns at once.
        builder.setSingleChoiceItems(numbers, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent mIntent = new Intent();
                // 放置在Bundle中
                mIntent.putExtra(EMERGENCY_KEY_PHONE, numbers[which]
                        .replace("+86", "")
                        .replace("-", "")
                        .replaceAll("\\s*", "")
                        .trim().toString());
                mIntent.putExtra(EMERGENCY_KEY_NAME, name);
                mIntent.putExtra(EMERGENCY_KEY_CONTACTID, contactId);
                // 设置结果，并进行传送
                setResult(1, mIntent);
                // The dialog is dismissed before finish so it is not left attached to a closing
                // activity.
                dialog.cancel();
                finish();
            }
        });
        builder.create().show();
    }

    public void checkPermission() {
        // The side bar is shown and contacts are loaded only with permission; otherwise the
        // outcome arrives in onRequestPermissionsResult under request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            binding.slideBar.setVisibility(View.VISIBLE);
            startThread();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Must match the request code passed in checkPermission.
        if (requestCode == 1) {
            // An empty grantResults, as from an interrupted request, counts as denied: the side
            // bar is hidden and no contacts are read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.slideBar.setVisibility(View.VISIBLE);
                startThread();
            } else {
                binding.slideBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // BaseActivity inflates this layout and builds the binding from it.
        return R.layout.ly_activity_get_emergency_contact;
    }

    @Override
    public GetEmergencyContactViewModel createModel() {
        // Keeps the base class's view model creation.
        return super.createModel();
    }

}

/*
 * Builds the discover screen: a search field that opens HotSearchActivity, a QR button that
 * launches the barcode scanner, and a tab strip bound to a ViewPager of child fragments. The
 * parallel lists list and mTitle feed the pager adapter, so index i of each gives one page and its
 * title, and setupWithViewPager turns those titles into tabs. Scan results come back through
 * onActivityResult, where a decoded string is handed to EryaSDK.startConnect.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvitra.base.BaseMVVMFragment;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentDiscoverBinding;
import com.callania.module.main.discover.viewmodel.DiscoverViewModel;
import com.galrevan.carauto_dongfeng.EryaSDK;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseMVVMFragment<FragmentDiscoverBinding> {

    private static final int SEARCH_CODE = 10001;
    private DiscoverViewModel viewModel;
    /**
     * Pages for the ViewPager; each entry needs a title at the same index in mTitle, because
     * getItem and getPageTitle are called with the same position.
     */
    List<Fragment> list = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    /**
     * Returns a new fragment whose arguments Bundle holds an empty string under "str".
     */
    public static DiscoverFragment newInstance(String str) {
        LogUtil.i("test", "DiscoverFragment");
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle args = new Bundle();
        args.putString("str", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is fetched before initView wires up the views.
        viewModel = modelProvider.get(DiscoverViewModel.class);
        initView();
    }

    private void initView() {
        // 设置搜索框
        dataBinding.etSearch.setOnClickListener(view -> LogUtil.i("test", "搜索操作执行"));
        // A view keeps a single click listener, so this one, which opens HotSearchActivity, is the
        // one that runs when the field is tapped.
        dataBinding.etSearch.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), HotSearchActivity.class);
            startActivity(intent);
        });
        dataBinding.qr.setOnClickListener(view -> {
            Intent intent = new Intent(mcontext, CaptureActivity.class);
            // The scan comes back in onActivityResult, where IntentIntegrator decides whether the
            // returned result is a scan.
            startActivityForResult(intent, 49374);
        });
        mTitle.clear();
        list.clear();
        mTitle.add("推荐");
        // This hand-added tab is rebuilt when setupWithViewPager below fills the strip from the
        // adapter's page titles.
        dataBinding.navTablayout.addTab(dataBinding.navTablayout.newTab().setText(mTitle.get(0)));
        dataBinding.navTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String title = tab.getText().toString().trim();
                    SpannableString spStr = new SpannableString(title);
                    StyleSpan styleSpan_B = new StyleSpan(Typeface.BOLD);
                    // Bolds the whole trimmed title, so "推荐" gets a span from 0 to 2;
                    // onTabUnselected sets a NORMAL span over the same range to undo it.
                    spStr.setSpan(styleSpan_B, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spStr);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String title = tab.getText().toString().trim();
                    SpannableString spStr = new SpannableString(title);
                    StyleSpan styleSpan_B = new StyleSpan(Typeface.NORMAL);
                    spStr.setSpan(styleSpan_B, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spStr);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        list.add(RecommendFragment.newInstance(""));
        dataBinding.fragmentContainerViewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // A null list counts as zero pages rather than throwing.
                return list == null ? 0 : list.size();
            }

            //返回的是指定位置上的fragment的对象
            @Override
            @NonNull
            public Fragment getItem(int position) {
                return list.get(position);
            }

            //返回的是TabLayout每一项的条目标题
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        // Runs after setAdapter, so the tabs are created from the adapter's page count and titles.
        dataBinding.navTablayout.setupWithViewPager(dataBinding.fragmentContainerViewpager);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // parseActivityResult gives null for results that are not from the scanner, and those are
        // passed on to super.
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            LogUtil.i("test", "onActivityResult" + result.getContents());
            // Null contents means no barcode was read, for example when the scanner is left
            // without scanning.
            if (result.getContents() == null) {
                MyToast.INSTANCE.showToast( "Cancelled");
            } else {
                // The scanned text is passed unchanged to EryaSDK.startConnect.
                EryaSDK.startConnect(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

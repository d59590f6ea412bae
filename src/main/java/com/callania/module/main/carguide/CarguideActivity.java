/*
 * Shows a screen with two tabs, exclusive guides and all guides, each backed by a fragment in a
 * ViewPager. onCreate sets a light status bar and header colour around initView. initView fills
 * the title and fragment lists in matching order, adds a listener that bolds the selected tab
 * label, and attaches an adapter over the fragments. setupWithViewPager then binds the tab strip
 * to the pager so that swiping and tapping stay in step.
 */
package com.callania.module.main.carguide;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.carguide.fragment.CarGuideAllFragment;
import com.callania.module.main.carguide.fragment.CarGuideFragment;
import com.callania.module.main.databinding.ActivityCarguideBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/carguide/CarguideActivity")
public class CarguideActivity extends BaseMVVMActivity<ActivityCarguideBinding> {

    /**
     * Entry i is the title for the fragment at index i in list, so the adapter relies on both
     * lists having the same order and length.
     */
    List<String> mTitle = new ArrayList<>();
    List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.color_E2E6E9);
        initView();
        setmTitle(getResources().getString(R.string.text_yczl));
        setmHead_layout_color(R.color.color_E2E6E9);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carguide;
    }

    private void initView() {
        mTitle.add("专属指南");
        mTitle.add("全部指南");
        // setupWithViewPager later replaces these tabs by rebuilding the strip from the adapter's
        // page titles, which come from the same mTitle entries.
        dataBinding.navTablayout.addTab(dataBinding.navTablayout.newTab().setText(mTitle.get(0)));// 添加tab选项卡
        dataBinding.navTablayout.addTab(dataBinding.navTablayout.newTab().setText(mTitle.get(1)));// 添加tab选项卡

        dataBinding.navTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The label is rebuilt from its trimmed plain text each time, so a style span from
                // an earlier state never lingers on it.
                if (tab != null && tab.getText() != null) {
                    String label = tab.getText().toString().trim();
                    SpannableString spStr = new SpannableString(label);
                    StyleSpan styleSpan_B = new StyleSpan(Typeface.BOLD);
                    spStr.setSpan(styleSpan_B, 0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spStr);//字体加粗
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String label = tab.getText().toString().trim();
                    SpannableString spStr = new SpannableString(label);
                    // The NORMAL style restores regular weight once the tab loses selection.
                    StyleSpan styleSpan_B = new StyleSpan(Typeface.NORMAL);
                    spStr.setSpan(styleSpan_B, 0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spStr);//字体恢复常规
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        list.add(CarGuideFragment.newInstance(""));
        list.add(CarGuideAllFragment.newInstance(""));

        //适配器，将Fragment填充到容器中
        dataBinding.fragmentContainerViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        // Called last so that the adapter is already set when the tab strip reads page titles from
        // it.
        dataBinding.navTablayout.setupWithViewPager(dataBinding.fragmentContainerViewpager);
    }
}

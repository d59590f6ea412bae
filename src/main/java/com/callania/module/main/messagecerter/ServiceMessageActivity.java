/*
 * Hosts two tabbed message lists. NoticeFragment and MessaheFragment sit in a ViewPager whose
 * adapter reads from the list field, and the TabLayout gets its labels from mTitle through the
 * adapter's page titles. Both lists are filled in the same order, so position 0 pairs the first
 * title with NoticeFragment and position 1 pairs the second with MessaheFragment. Selecting a tab
 * makes its label bold, and leaving it sets the label back to normal weight.
 */
package com.callania.module.main.messagecerter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityServicemessageBinding;
import com.callania.module.main.messagecerter.fragment.MessaheFragment;
import com.callania.module.main.messagecerter.fragment.NoticeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = ServiceMessageActivity.PATH)
public class ServiceMessageActivity extends BaseMVVMActivity<ActivityServicemessageBinding> {
    /**
     * Tab labels. Entry i must name the fragment at index i of list, because getPageTitle reads
     * this list by pager position.
     */
    List<String> mTitle = new ArrayList<>();
    List<Fragment> list = new ArrayList<>();
    public static final String PATH = "/main/messagecerter/ServiceMessageActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servicemessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        initView();
        setmTitle(getResources().getString(R.string.text_xtxx));
    }

    private void initView() {
        mTitle.add(getString(R.string.text_gfgg));
        mTitle.add(getString(R.string.text_xtxx));
        // These two tabs are replaced when setupWithViewPager runs below, because that call
        // rebuilds the tab row from the adapter's page titles.
        dataBinding.navTablayout.addTab(dataBinding.navTablayout.newTab().setText(mTitle.get(0)));
        dataBinding.navTablayout.addTab(dataBinding.navTablayout.newTab().setText(mTitle.get(1)));
        dataBinding.navTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The label is rebuilt as one span over its trimmed text; a five-character label
                // gets a span from 0 to 5.
                if (tab != null && tab.getText() != null) {
                    String trim = tab.getText().toString().trim();
                    SpannableString spStr = new SpannableString(trim);
                    StyleSpan styleSpan_B = new StyleSpan(Typeface.BOLD);
                    spStr.setSpan(styleSpan_B, 0, trim.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spStr);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String trim = tab.getText().toString().trim();
                    SpannableString spStr = new SpannableString(trim);
                    // The NORMAL span takes the place of the bold one because toString drops the
                    // old spans before the new SpannableString is built.
                    StyleSpan styleSpan_B = new StyleSpan(Typeface.NORMAL);
                    spStr.setSpan(styleSpan_B, 0, trim.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spStr);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        list.add(NoticeFragment.newInstance(""));
        list.add(MessaheFragment.newInstance(""));

        // The pages come from list by position; getCount also returns 0 for a null list, although
        // the field is initialized where it is declared.
        dataBinding.fragmentContainerViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public
            @NonNull
            Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        // Must follow setAdapter, so that the rebuilt tabs take the adapter's page titles and stay
        // in step with swipes.
        dataBinding.navTablayout.setupWithViewPager(dataBinding.fragmentContainerViewpager);

    }


}

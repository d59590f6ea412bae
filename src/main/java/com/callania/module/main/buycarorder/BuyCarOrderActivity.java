/*
 * The user's car orders in two tabs: the small (deposit) orders and the big (car) orders, each a
 * list fragment. The index extra picks the tab shown first (1 for the big orders).
 */
package com.callania.module.main.buycarorder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callania.module.main.R;
import com.callania.module.main.buycarorder.fragment.BigListFragment;
import com.callania.module.main.buycarorder.fragment.SmallListFragment;
import com.callania.module.main.databinding.ActivityBuycarOrderBinding;
import com.zenvitra.base.BaseMVVMActivity;

/**
 * The route path lets callers open this activity by path string through ARouter; they may add the
 * int extra "index" that onCreate reads to pick the first tab.
 */
@Route(path = "/main/buycarorder/BuyCarOrderActivity")
public class BuyCarOrderActivity extends BaseMVVMActivity<ActivityBuycarOrderBinding> {

    /**
     * getPageTitle reads this array by position, so entry i must stay paired with fragments[i] in
     * both length and order.
     */
    private final String[] titles = {"小订单", "大订单"};
    /**
     * Both fragments are built once with this activity, each from an empty string, and the adapter
     * returns these same instances instead of making new ones.
     */
    private final Fragment[] fragments = {SmallListFragment.newInstance(""), BigListFragment.newInstance("")};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buycar_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmTitle("购车订单");
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the page on screen to the resumed
        // state; the other page stops at started.
        dataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // position runs from 0 to getCount() - 1, so 0 gives the small-order list and 1
                // the big-order list.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // This has to come after setAdapter, because the tabs are built from the adapter's pages
        // and titles, one tab per fragment.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
        // If the extra is missing, the default 0 opens the first tab; ViewPager clamps an
        // out-of-range value such as 5 to the last page, here 1.
        dataBinding.viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}

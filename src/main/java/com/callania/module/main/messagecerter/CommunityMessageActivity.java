/*
 * Community messages: the likes and the favourites of the user's posts in two tabs.
 */
package com.callania.module.main.messagecerter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityCommunitymessageBinding;
import com.callania.module.main.messagecerter.fragment.AgreeFragment;
import com.callania.module.main.messagecerter.fragment.CollectionFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterPath.CommunityMessage)
public class CommunityMessageActivity extends BaseMVVMActivity<ActivityCommunitymessageBinding> {

    /**
     * Tab titles, at the same index as their fragment in list.
     */
    List<String> mTitle = new ArrayList<>();
    /**
     * Pages for the view pager: the likes fragment first, then the favourites fragment.
     */
    List<Fragment> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communitymessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle("社区消息");
        initView();
    }

    /**
     * Meant to run once from onCreate; a second call would append a second pair of titles and
     * fragments.
     */
    private void initView() {
        mTitle.add("点赞");
        mTitle.add("收藏");
        // Both fragments are built up front with an empty argument and handed out as they are by
        // getItem.
        list.add(AgreeFragment.newInstance(""));
        list.add(CollectionFragment.newInstance(""));
        // getPageTitle supplies the tab text that setupWithViewPager reads, so mTitle and list
        // must stay the same length and order.
        dataBinding.fragmentContainerViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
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
        // Builds one tab per page from the adapter's titles and keeps the selected tab and page in
        // step.
        dataBinding.navTablayout.setupWithViewPager(dataBinding.fragmentContainerViewpager);
    }
}

/*
 * The app's main screen: the tab fragments above a bottom tab bar, one shown at a time. It holds
 * the tabs whose screens are in the build: the profile tab.
 */
package com.callania.module.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.databinding.ActivityMainBinding;
import com.callania.module.main.persional.PersonalFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterPath.MAIN)
public class MainActivity extends MVVMActivity<ActivityMainBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        titles.add("我的");
        fragments.add(PersonalFragment.newInstance(""));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(R.id.fragment_container, fragments.get(i));
            if (i > 0) {
                transaction.hide(fragments.get(i));
            }
            dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab()
                    .setCustomView(R.layout.layout_bottomtablayout).setText(titles.get(i)));
        }
        transaction.commit();
        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction show = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < fragments.size(); i++) {
                    if (i == tab.getPosition()) {
                        show.show(fragments.get(i));
                    } else {
                        show.hide(fragments.get(i));
                    }
                }
                show.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}

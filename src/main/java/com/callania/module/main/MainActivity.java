/*
 * The app's main screen: the tab fragments above a bottom tab bar, one shown at a time: the feed,
 * the vehicle services, the vehicle tab (the vehicle modules) and the profile. Opened with "type"
 * 1 (a push for the home page) it shows the feed, as the "app_home_page" bus does; "key1" is 666
 * when the start or the sign-in opened it. A small or blind order the feed or its pages post on
 * the "queryPublish" bus opens the small order screen.
 */
package com.callania.module.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.databinding.ActivityMainBinding;
import com.callania.module.main.discover.view.DiscoverFragment;
import com.callania.module.main.discover.view.SDKFragment;
import com.callania.module.main.persional.PersonalFragment;
import com.callania.module.main.vehicleservice.VehicleServiceFragment;
import com.garlador.commonlib.bean.QueryPublish;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterPath.MAIN)
public class MainActivity extends MVVMActivity<ActivityMainBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Autowired(name = "type")
    public int type;

    @Autowired(name = "key1")
    public long key1;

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
        LogUtil.i("test", "MainActivity type:" + type + " key1:" + key1);
        titles.add("发现");
        fragments.add(DiscoverFragment.newInstance(""));
        titles.add("服务");
        fragments.add(VehicleServiceFragment.newInstance(""));
        titles.add("爱车");
        fragments.add(new SDKFragment());
        titles.add("我的");
        fragments.add(PersonalFragment.newInstance(""));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tabs the system restored after a recreation go, so that only these four are shown.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fragment_container) {
                transaction.remove(restored);
            }
        }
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
        LiveDataBus.get("app_home_page", String.class).observe(this, s -> selectHome());
        LiveDataBus.get("queryPublish", QueryPublish.class).observe(this, this::smallOrder);
        if (type == 1) {
            selectHome();
        }
    }

    private void smallOrder(QueryPublish queryPublish) {
        ARouter.getInstance().build(RouterPath.SmallOrderActivity).withSerializable("carseries", queryPublish).navigation();
    }

    private void selectHome() {
        TabLayout.Tab home = dataBinding.tabLayout.getTabAt(0);
        if (home != null) {
            home.select();
        }
    }
}

/*
 * Shows the personal tab: a header with avatar, nickname, points, collection and like counts and a
 * bio line, plus entry views that open other screens. Every entry click first checks
 * BaseApplication.isLogin and sends a logged-out user to the login route with type 1 instead.
 * Profile data flows one way: updateData asks PersonalViewModel.getUserInfo, the view model posts
 * the result to its personal LiveData, and the observer registered in initData writes it into the
 * views and keeps it in persinalBean for the detail screen. updateData runs on every resume and
 * whenever the fragment is shown again after being hidden.
 */
package com.callania.module.main.persional;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMFragment;
import com.zenvitra.utils.ImageLoaderUtils;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentPersonalBinding;
import com.callania.module.main.testdrive.RecordActivity;
import com.callania.module.main.util.WXUtils;
import com.garlador.commonlib.bean.PersinalBean;

public class PersonalFragment extends BaseMVVMFragment<FragmentPersonalBinding> {
    private PersonalViewModel personalViewModel;
    /**
     * Starts as an empty bean so the detail-screen click has an object to pass before any response
     * arrives. After that it holds whatever value the observer last received, including null.
     */
    private PersinalBean persinalBean = new PersinalBean();

    public static PersonalFragment newInstance(String param1) {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        args.putString("str", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned here, before onResume, because updateData calls getUserInfo on this
        // field.
        personalViewModel = modelProvider.get(PersonalViewModel.class);
        // Every listener below follows the same gate: a logged-out user goes to
        // /login/LoginActivity with type 1, and a logged-in user goes to that entry's own screen.
        // A new entry should repeat this check.
        dataBinding.persionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    // Passes the last received profile as a Serializable extra and starts the
                    // screen from the host activity with request code 10001. The result therefore
                    // goes to the activity's onActivityResult, not to this fragment's.
                    ARouter.getInstance().build("/main/persional/PersionDetailActivity").withSerializable("persinalBean", persinalBean).navigation(getActivity(), 10001);
                }
            }
        });
        dataBinding.xxzxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/main/messagecerter/MessageCerterActivity").navigation();
                }

            }
        });
        dataBinding.wdclLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/main/myvehicle/MyVehicleActivity").navigation();
                }

            }
        });
        dataBinding.szLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/main/setting/SettingActivity").navigation();
                }

            }
        });
        dataBinding.dzglLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/main/addressmag/AddressMagActivity").navigation();
                }

            }
        });
        dataBinding.jjlxrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/main/emergencycontact/EmergencyContactActivity").navigation();
                }

            }
        });
        dataBinding.fabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/main/LikeListActivity").navigation();
                }

            }
        });
        dataBinding.collectionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/main/CollectionListActivity").navigation();
                }

            }
        });
        dataBinding.ivMinePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    // This entry hands logged-in users to WXUtils with a page path instead of an
                    // ARouter route.
                    WXUtils.start(mcontext, "/pages/partner/index");
                }
            }
        });
        dataBinding.ivMineTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    // Opened with an explicit Intent rather than a route, so it needs no route
                    // registration.
                    startActivity(new Intent(mcontext, RecordActivity.class));
                }
            }
        });
        dataBinding.ivMineBuycar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.isLogin) {
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/main/buycarorder/BuyCarOrderActivity").navigation();
                }
            }
        });

        // Registers the profile observer only after all listeners are set. Data arrives when
        // onResume calls updateData.
        initData();
    }

    /**
     * Subscribes to the view model's personal LiveData with this fragment as lifecycle owner. Each
     * getUserInfo result is delivered here and copied into the header views.
     */
    private void initData() {
        personalViewModel = modelProvider.get(PersonalViewModel.class);
        personalViewModel.getPersonalLiveData().observe(this, response -> {
            // Stored before the null check, so the field always mirrors the latest posted value,
            // even a null one.
            persinalBean = response;
            if (response != null) {
                ImageLoaderUtils.display(getContext(), dataBinding.userimg, persinalBean.getPicUrl(), R.mipmap.ic_mine_logo, R.mipmap.ic_mine_logo);
                dataBinding.username.setText(persinalBean.getNickName());
                dataBinding.integral.setText(persinalBean.scoreCounts);
                dataBinding.scText.setText(persinalBean.getCollectCounts());
                dataBinding.dzText.setText(persinalBean.getDigCounts());
                // If the bio still equals the placeholder prompt text, a different invitation
                // string is shown instead. This is the same placeholder that updateUserInfo sends
                // as an empty value. getAutograph must not return null here.
                dataBinding.grjj.setText(persinalBean.getAutograph().equals("用一句话简单介绍你自己") ? "添加个人简介，让大家更了解你吧~" : persinalBean.getAutograph());
            }
        });
    }

    /**
     * When logged out, resets the header to its defaults: the default logo through an empty URL,
     * the login/register label, zero counts and an empty bio. persinalBean is left untouched. When
     * logged in, it only starts a request, and the views change later through the initData
     * observer.
     */
    public void updateData() {
        if (!BaseApplication.isLogin) {
            ImageLoaderUtils.display(getContext(), dataBinding.userimg, "", R.mipmap.ic_mine_logo, R.mipmap.ic_mine_logo);
            dataBinding.username.setText("登录/注册");
            dataBinding.integral.setText("0");
            dataBinding.scText.setText("0");
            dataBinding.dzText.setText("0");
            dataBinding.grjj.setText("");
        } else {
            personalViewModel.getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateData();
    }

    /**
     * onHiddenChanged fires only for show/hide fragment transactions, where onResume does not run
     * again. Refreshing when hidden becomes false keeps the tab current after switching back to
     * it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateData();
        }
    }
}

/*
 * Shows one permission prompt page with an icon and two text lines taken from its arguments, and
 * passes the next-button tap to a callback supplied by the caller. newInstance packs the values
 * into a Bundle, initData unpacks them into fields, initView binds the views and doBusiness copies
 * the fields onto them.
 */
package com.galrevan.carauto.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.helper.base.BaseFragmentImplBackListener;

public class PermissionFragment extends BaseFragmentImplBackListener {
    private int icon;
    private String tv;
    private String tv2;
    private String permission;
    private onClickCallBack onClickCallBack;

    @BindView(R.id.permission_icon)
    ImageView permissionIcon;
    @BindView(R.id.permission_next_btn)
    Button permissionNextBtn;
    @BindView(R.id.permissionTV)
    TextView permissionTV;
    @BindView(R.id.permissionTV2)
    TextView permissionTV2;

    /**
     * These argument keys must match the ones read back in initData.
     */
    public static PermissionFragment newInstance(int icon, String tv, String tv2, String permission) {
        PermissionFragment permissionFragment = new PermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("icon", icon);
        bundle.putString("tv", tv);
        bundle.putString("tv2", tv2);
        bundle.putString("permission", permission);
        permissionFragment.setArguments(bundle);
        return permissionFragment;
    }

    @Override
    public void initData(Bundle bundle) {
        // With no arguments every field keeps its default: icon 0 and null texts.
        if (bundle == null)
            return;
        icon = bundle.getInt("icon", 0);
        tv = bundle.getString("tv");
        tv2 = bundle.getString("tv2");
        permission = bundle.getString("permission");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_permission;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void doBusiness() {
        // An icon of 0 removes the background instead of setting one, as
        // View.setBackgroundResource treats 0 that way.
        permissionIcon.setBackgroundResource(icon);
        permissionTV.setText(tv);
        permissionTV2.setText(tv2);
    }

    @OnClick({R.id.permission_next_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.permission_next_btn:
                // Without a registered callback the tap does nothing; the callback is read at
                // click time, so setClickCallBack may be called after the view is shown.
                if (onClickCallBack != null)
                    onClickCallBack.onClick();
                break;
        }
    }

    public void setClickCallBack(PermissionFragment.onClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public boolean onBackClick() {
        return true;
    }

    public interface onClickCallBack {
        void onClick();
    }
}

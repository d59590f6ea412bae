/*
 * Shows a list of picture paths in a swipeable pager that opens at a chosen index and keeps an
 * "n/total" counter in step with the visible page. onCreate reads the list and the start index
 * from the launching intent, builds the adapter and registers a page listener. That listener is
 * the single place where currentPosition and the counter change while swiping. Tapping the grid
 * button opens PicGridShowActivity with the same list, and its result jumps the pager to the index
 * picked there.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.navi.adapter.MyImageAdapter;
import com.galrevan.autolink.firstscreen.navi.view.PhotoViewPager;

import java.util.ArrayList;

public class PicViewPagerActivity extends BaseActivity {


    @BindView(R2.id.photo_viewpager)
    PhotoViewPager photoViewpager;
    private ArrayList<String> picList;
    @BindView(R2.id.tv_position)
    TextView tvPosition;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    private int currentPosition = 0;
    @BindView(R2.id.rl_show_piclist)
    RelativeLayout rlShowPiclist;
    private MyImageAdapter myImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_view_pager);
        ButterKnife.bind(this);
        // The launcher must store the extras bundle under SearchActivity's class name. A missing
        // choosePosition falls back to the first picture.
        Bundle bundle1 = getIntent().getBundleExtra(SearchActivity.class.getName());
        picList = bundle1.getStringArrayList("picList");
        currentPosition = bundle1.getInt("choosePosition", 0);
        // The counter is 1-based: index 2 in a list of 5 shows "3/5".
        tvPosition.setText((currentPosition + 1) + "/" + picList.size());
        myImageAdapter = new MyImageAdapter(picList, PicViewPagerActivity.this);
        photoViewpager.setAdapter(myImageAdapter);
        // Passing false jumps straight to the start page without a scroll animation.
        photoViewpager.setCurrentItem(currentPosition, false);
        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;

                tvPosition.setText((currentPosition + 1) + "/" + picList.size());
            }
        });
    }

    @OnClick({R2.id.rl_back, R2.id.rl_show_piclist})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_back) {
            PicViewPagerActivity.this.finish();
        } else if (i == R.id.rl_show_piclist) {
            Intent intent = new Intent(PicViewPagerActivity.this, PicGridShowActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("picList", picList);
            intent.putExtra("picBundle", bundle);
            // Request code 100 is the one onActivityResult checks, and only result code 101 from
            // the grid carries a new position.
            startActivityForResult(intent, 100);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    //100 开启请求，101 回调返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            // The grid returns the chosen index in its own "picBundle" bundle. When the index
            // differs from the current page, the page listener refreshes the counter.
            currentPosition = data.getBundleExtra("picBundle").getInt("choosePosition");
            photoViewpager.setCurrentItem(currentPosition, false);
            myImageAdapter.notifyDataSetChanged();
        }
    }
}

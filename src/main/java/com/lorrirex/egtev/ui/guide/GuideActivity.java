/*
 * Shows a five-page first-run guide in a ViewPager, with a row of five indicator dots that follows
 * the selected page. The pages are inflated once and kept in dataList, and the adapter adds and
 * removes those same views, using the page index itself as each page's key. The button on the last
 * page saves a flag in SPHelper so the guide is skipped next time, then opens MainActivity and
 * closes the guide. The back key is swallowed so the guide cannot be dismissed that way.
 */
package com.lorrirex.egtev.ui.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityGuideBinding;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.guide.viewmodel.GuideViewModel;
import com.lorrirex.egtev.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuideViewModel, LyActivityGuideBinding> {

    /**
     * Dots in page order, so index n highlights page n; filled by initIndicator.
     */
    private List<ImageView> indicatorList;
    /**
     * The five page views, which the adapter reuses for every add and remove.
     */
    private List<View> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and page listener are set before the dots list is filled; changeIndicator
        // reads indicatorList only when the selected page changes, which happens after onCreate.
        initViewPage();
        initIndicator();
    }

    private void initIndicator() {

        indicatorList = new ArrayList<>();
        indicatorList.add(binding.ivCircleOne);
        indicatorList.add(binding.ivCircleTwo);
        indicatorList.add(binding.ivCircleThree);
        indicatorList.add(binding.ivCircleFour);
        indicatorList.add(binding.ivCircleFive);
    }

    private void initViewPage() {
        dataList = new ArrayList<>();
        View view1 = LayoutInflater.from(this).inflate(R.layout.ly_view_guide_step1, null, false);
        View view2 = LayoutInflater.from(this).inflate(R.layout.ly_view_guide_step2, null, false);
        View view3 = LayoutInflater.from(this).inflate(R.layout.ly_view_guide_step3, null, false);
        View view4 = LayoutInflater.from(this).inflate(R.layout.ly_view_guide_step4, null, false);
        View view5 = LayoutInflater.from(this).inflate(R.layout.ly_view_guide_step5, null, false);
        dataList.add(view1);
        dataList.add(view2);
        dataList.add(view3);
        dataList.add(view4);
        dataList.add(view5);

        binding.vpGuide.setAdapter(new GuidePageAdapter());
        binding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Reads the cached LongCacheBean, clears isNeedGuide and writes the whole bean back, so
        // its other fields are kept. finish removes the guide from the back stack after
        // MainActivity starts.
        view5.findViewById(R.id.btn_go_in).setOnClickListener(v -> {
            LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
            longCacheBean.isNeedGuide = false;
            SPHelper.getInstance().setTarget(longCacheBean);
            startActivity(MainActivity.class);
            finish();
        });
    }

    /**
     * Index 4 is the last page, where the dots are hidden. On other pages every dot is reset to
     * dark blue and only the selected one is set to grey; for example position 1 greys the second
     * dot.
     */
    private void changeIndicator(int position) {

        if (position == 4) {
            binding.llCircle.setVisibility(View.GONE);
        } else {
            binding.llCircle.setVisibility(View.VISIBLE);
            for (ImageView iv : indicatorList) {
                iv.setBackgroundResource(R.drawable.ly_shape_point_dark_blue);
            }
            indicatorList.get(position).setBackgroundResource(R.drawable.ly_shape_point_grey);
        }

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //屏蔽返回键
            return true;
        }

        return super.onKeyUp(keyCode, event);

    }


    /**
     * Pages are keyed by their Integer index instead of by the view itself.
     */
    private class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Turns the key back into an index and checks that this view is the one stored there;
            // for example key 2 matches only view3.
            return view == dataList.get(Integer.parseInt(object.toString()));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is added straight to the container and never recreated, so each page keeps
            // its state while it is off screen.
            View view = dataList.get(position);
            container.addView(view);
            return position;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes only the view; it stays in dataList so instantiateItem can add it again.
            container.removeView(dataList.get(position));
        }
    }


}

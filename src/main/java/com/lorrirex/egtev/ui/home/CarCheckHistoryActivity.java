/*
 * Lists the history of vehicle-check exceptions as a paged list. The first page arrives through
 * the Intent, and later pages are fetched by pull-up load-more with HomeApi.detectHistory. Each
 * page's exceptionList is appended to one shared list, which the inner adapter reads directly.
 * Each row shows a date and a grid of icons built in code, four per line, padded with blank cells.
 */
package com.lorrirex.egtev.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityCarCheckHistoryBinding;
import com.lorrirex.egtev.databinding.LyItemCarCheckHistoryBinding;
import com.lorrirex.egtev.model.response.CarCheckHistoryResponse;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.ui.home.viewmodel.CarCheckHistoryViewModel;
import com.lorrirex.egtev.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CarCheckHistoryActivity extends BaseActivity<CarCheckHistoryViewModel, LyActivityCarCheckHistoryBinding> {

    /**
     * Intent extra key for the first page of history.
     */
    public static final String CarCheckHistoryResponse = "CarCheckHistoryResponse";
    /**
     * Number of pages already shown; it starts at 1 because page one comes from the Intent.
     */
    private int pager = 1;
    private List<CarCheckHistoryResponse.ExceptionListBean> exceptionList = new ArrayList<>();
    /**
     * The adapter reads the outer exceptionList, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private MyAdapter myAdapter = new MyAdapter(this);

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_car_check_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBarUtil.initBlackFontImmersionBar();
        binding.layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for page pager+1, and pager only advances on success, so a failed load asks
                // for the same page next time; the load-more ends whatever the answer.
                viewModel.request(HomeApi.detectHistory(pager+1), new BaseObserver<CarCheckHistoryResponse>() {
                    @Override
                    protected void onSuccess(CarCheckHistoryResponse mBasicBeanResponse) {
                        pager++;
                        addExceptionList(mBasicBeanResponse);
                    }

                    @Override
                    protected void onFinished() {
                        binding.layoutRefresh.finishLoadMore();
                    }
                });
            }
        });
        binding.listView.setAdapter(myAdapter);

        // Precondition: the extra must be present, as records is read without a null check.
        CarCheckHistoryResponse carCheckHistoryResponse = (CarCheckHistoryResponse) getIntent().getSerializableExtra(CarCheckHistoryResponse);
        // Zero records shows the empty-message layout and hides the refresh list entirely.
        if (carCheckHistoryResponse.records == 0) {
            binding.layoutNoMessage.setVisibility(View.VISIBLE);
            binding.layoutRefresh.setVisibility(View.GONE);
        } else {
            addExceptionList(carCheckHistoryResponse);
        }
    }

    /**
     * Appends one page and turns load-more off once everything is loaded.
     */
    private void addExceptionList(CarCheckHistoryResponse carCheckHistoryResponse){
        if (pager >= carCheckHistoryResponse.pages) {
            binding.layoutRefresh.setEnableLoadMore(false);
        }
        exceptionList.addAll(carCheckHistoryResponse.exceptionList);
        // Example: with records 25 and pages of 10, after two pages the size is 20, so load-more
        // stays on; the third page brings it to 25 and turns it off.
        if (exceptionList.size() >= carCheckHistoryResponse.records) {
            binding.layoutRefresh.setEnableLoadMore(false);
        }
        myAdapter.notifyDataSetChanged();
    }

    private class MyAdapter extends BaseAdapter {
        private Context mContext;

        public MyAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return exceptionList.size();
        }

        @Override
        public Object getItem(int position) {
            return exceptionList.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            LyItemCarCheckHistoryBinding binding;
            // Rows are recycled: the binding is kept in the view tag so a reused row skips
            // inflation.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(
                        getLayoutInflater(),
                        R.layout.ly_item_car_check_history,
                        viewGroup,
                        false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (LyItemCarCheckHistoryBinding) convertView.getTag();
            }

            // Only the first row shows the title block.
            binding.layoutTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            CarCheckHistoryResponse.ExceptionListBean exceptionListBean = exceptionList.get(position);
            binding.textviewTime.setText(exceptionListBean.date);

            // A recycled row still holds the previous item's icons, so they are removed before the
            // grid is rebuilt.
            binding.layoutMain.removeAllViewsInLayout();
            // 每行显示4个图标
            for (int i = 0; i < exceptionListBean.iconList.size(); i += 4) {
                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding.layoutMain.addView(linearLayout);

                int j = i;
                // Stops at the end of the list or after four cells, whichever comes first.
                while (j < exceptionListBean.iconList.size() && j < i + 4) {

                    LinearLayout linearLayout2 = new LinearLayout(mContext);
                    linearLayout2.setGravity(Gravity.CENTER);
                    linearLayout2.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Only cells from the second line onward get a top margin, which spaces the
                    // lines apart.
                    if (j >= 4) {
                        lp2.topMargin = DensityUtils.dp2px(mContext, 20);
                    }
                    // Weight 1 on every cell gives each a share of the line width.
                    lp2.weight = 1;
                    linearLayout2.setLayoutParams(lp2);
                    linearLayout.addView(linearLayout2);

                    CarCheckHistoryResponse.ExceptionListBean.IconListBean iconListBean = exceptionListBean.iconList.get(j);

                    ImageView imageView = new ImageView(mContext);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 45), DensityUtils.dp2px(mContext, 45)));
                    Glide.with(mContext)
                            .load(iconListBean.icon)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView);
                    linearLayout2.addView(imageView);

                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp3.setMargins(DensityUtils.dip2px(mContext, 10), DensityUtils.dip2px(mContext, 10), DensityUtils.dip2px(mContext, 10), 0);
                    textView.setLayoutParams(lp3);
                    // Names are fixed at two lines so cells in a line keep equal height.
                    textView.setLines(2);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setTextColor(Color.parseColor("#E6000000"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    textView.setText(iconListBean.name);
                    linearLayout2.addView(textView);

                    j++;
                }

                // 不足4个时用空白视图补齐
                j = j % 4;
                if (j != 0) {
                    while (j < 4) {
                        View view = new View(mContext);
                        LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        viewLayoutParams.weight = 1;
                        view.setLayoutParams(viewLayoutParams);
                        linearLayout.addView(view);
                        j++;
                    }
                }
            }

            return convertView;
        }

    }


}

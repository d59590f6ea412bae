/*
 * Shows the payment result for an order identified by the route extras, polling the pay status and
 * running a visible countdown at the same time. initData registers an observer on the view model's
 * status LiveData, sends the first query and starts initDownTime. Both loops share mGoodNums and
 * mBigOrderTips: a reply with payStatus 1 shows success and stops the countdown, while an unpaid
 * reply schedules another query 3 seconds later while mGoodNums is above zero. When the countdown
 * reaches zero the screen shows failure. The back key, the title back button and the "none" button
 * all leave the same way: post "finish" on LiveDataBus, open the main route, finish this screen.
 */
package com.callania.module.main.bigsmallorder;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.LiveDataBus;
import com.callania.module.main.R;
import com.callania.module.main.bigsmallorder.viewmodel.BigOrderInfoModel;
import com.callania.module.main.databinding.ActivityBigOrderSuccBinding;
import com.garlador.commonlib.bean.BigOrderTips;

import java.util.SortedMap;
import java.util.TreeMap;

@Route(path = "/main/bigsmallorder/BigOrderSuccActivity")
public class BigOrderSuccActivity extends BaseMVVMActivity<ActivityBigOrderSuccBinding> {
    /**
     * Seconds left in the countdown, decremented once per tick by initDownTime; the poll loop also
     * stops rescheduling once it is no longer above zero.
     */
    private int mGoodNums = 10;
    /**
     * Filled in by ARouter injection; "1" sends the done button to the small order details route,
     * "2" to the big order details route, and any other value makes that button do nothing.
     */
    @Autowired(name = "paysType")
    String mPaysType;
    /**
     * Order number sent with every status query.
     */
    @Autowired(name = "orderNo")
    String orderNo;
    /**
     * Injected as an int and passed unchanged to whichever details screen the done button opens.
     */
    @Autowired(name = "isPays")
    int isPays;
    BigOrderInfoModel viewModel;
    /**
     * Latest status reply from the view model; null until the first reply arrives, and the done
     * button ignores clicks while it is null because the details route needs its id.
     */
    private BigOrderTips mBigOrderTips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_order_succ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, which puts orderNo into the first query.
        ARouter.getInstance().inject(this);
        setmTitle("支付结果");
        // The back button stays hidden until either the success branch or the failure branch makes
        // it visible.
        mBack.setVisibility(View.GONE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                LiveDataBus.get("finish").post("");
                ARouter.getInstance().build("/main/MainActivity").navigation();
                BigOrderSuccActivity.this.finish();
            }
        });
        initView();
        initData();
    }

    private void initView() {
        dataBinding.tvBigOrderNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                LiveDataBus.get("finish").post("");
                ARouter.getInstance().build("/main/MainActivity").navigation();
                BigOrderSuccActivity.this.finish();
            }
        });
        dataBinding.tvBigOrderDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both cases open a details screen for the same order id; they differ only in the
                // route.
                switch (mPaysType) {
                    case "1":
                        if (mBigOrderTips == null) return;
                        LiveDataBus.get("finish").post("");
                        ARouter.getInstance().build("/main/buycarorder/SmallInfoActivity")
                                .withString("id", mBigOrderTips.getId())
                                .withInt("isPays", isPays)
                                .navigation();
                        BigOrderSuccActivity.this.finish();
                        break;
                    case "2":
                        if (mBigOrderTips == null) return;
                        LiveDataBus.get("finish").post("");
                        ARouter.getInstance().build("/main/buycarorder/BigInfoActivity")
                                .withString("id", mBigOrderTips.getId())
                                .withInt("isPays", isPays)
                                .navigation();
                        BigOrderSuccActivity.this.finish();
                        break;
                }
            }
        });
    }

    private void initData() {
        viewModel = modelProvider.get(BigOrderInfoModel.class);
        viewModel.getBigOrderTips().observe(this, bigOrderTips -> {
            // Replies and delayed runnables can arrive after the screen starts finishing, so they
            // are dropped here.
            if (isFinishing()) return;
            if (bigOrderTips != null) {
                mBigOrderTips = bigOrderTips;
                // A payStatus of 1 counts as paid; any other status is treated as still pending.
                if (bigOrderTips.getPayStatus() == 1) {
                    mBack.setVisibility(View.VISIBLE);
                    dataBinding.llGoodLoad.setVisibility(View.GONE);
                    dataBinding.ivBigOrderSucc.setImageResource(R.mipmap.ic_bigorder_succ);
                    dataBinding.tvBigOrderSucc.setText("支付成功");
                    dataBinding.tvBigOrderTips.setText("支付成功，您可以去我的订单里查看订单详情");
                } else if (mGoodNums > 0) {
                    // Poll the payment status again while the countdown is still running
                    dataBinding.llGoodLoad.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            // Builds the same single-key request as the first query, so each poll
                            // repeats it.
                            SortedMap<String, Object> map = new TreeMap<>();
                            map.put("orderNo", orderNo);
                            viewModel.bigOrderTips(map);
                        }
                    }, 3000);
                }
            }
        });
        // The observer is registered before this request goes out, so the first reply is not
        // missed.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("orderNo", orderNo);
        viewModel.bigOrderTips(map);
        initDownTime();
    }

    /**
     * Each call shows the remaining seconds and schedules itself one second later. Starting from
     * 10 it shows 10, 9, … 1, then on the call that shows 0 it switches to the failure view and
     * stops, leaving mGoodNums at -1, about ten seconds after start.
     */
    private void initDownTime() {
        // A paid reply stops the countdown at its next tick, so the failure branch is never
        // reached.
        if (mBigOrderTips != null && mBigOrderTips.getPayStatus() == 1)
            return;

        dataBinding.tvGoodName.setText(String.format("%s%s%s", "支付结果查询中（", mGoodNums, "s）"));
        if (mGoodNums == 0) {
            mBack.setVisibility(View.VISIBLE);
            dataBinding.llGoodLoad.setVisibility(View.GONE);
            dataBinding.ivBigOrderSucc.setImageResource(R.mipmap.ic_bigorder_fail);
            dataBinding.tvBigOrderSucc.setText("支付失败");
            dataBinding.tvBigOrderTips.setText("支付失败，15分钟内您可前往订单列表重新支付");
        } else {
            dataBinding.llGoodLoad.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    initDownTime();
                }
            }, 1000);
        }
        // The decrement happens after the check, so the display counts down to 0 rather than
        // stopping at 1.
        mGoodNums--;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same exit as the buttons and returns true so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LiveDataBus.get("finish").post("");
            ARouter.getInstance().build("/main/MainActivity").navigation();
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}

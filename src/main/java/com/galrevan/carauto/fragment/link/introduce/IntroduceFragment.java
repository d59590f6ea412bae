/*
 * The function introduction of the car link: the module cards of the car-link home list (as the
 * backend sends them), each opening its page in an HtmlFragment, over the About screen or the main
 * screen's tabs.
 */
package com.galrevan.carauto.fragment.link.introduce;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.activtiy.AboutActivity;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.fragment.WithoutBottomFragment;
import com.galrevan.carauto.fragment.link.html.HtmlFragment;
import com.galrevan.carauto.fragment.link.main.adapter.MainRecycleViewAdapter;
import com.galrevan.carauto.fragment.link.main.bean.LinkMainBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the module cards from every entry of the home list. Tapping a card opens its page in an
 * HtmlFragment through whichever host activity can show it.
 */
public class IntroduceFragment extends WithoutBottomFragment {

    /** Whether the page shows its own back arrow bar (shown over another screen's content). */
    private boolean showBar;
    /**
     * Created in doBusiness with an empty list and filled when the home list request answers.
     */
    private MainRecycleViewAdapter adapter;

    public static IntroduceFragment newInstance(String title, boolean showBar) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("showBar", showBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The default of true applies only when the key is absent. With no arguments at all,
        // showBar keeps the field default false and the bar is hidden.
        if (bundle != null) {
            showBar = bundle.getBoolean("showBar", true);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_introduce;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // rlSubTop is null when the layout has no bar, so the hide step needs the null check.
        if (rlSubTop != null && !showBar) {
            rlSubTop.setVisibility(android.view.View.GONE);
        }
        RecyclerView recyclerView = mContentView.findViewById(R.id.rv_introduce);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starting with an empty list lets the RecyclerView exist before the network answer
        // arrives.
        adapter = new MainRecycleViewAdapter(R.layout.item_link_main, new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> {
            // The item is cast because the adapter hands back a general item, and it is checked
            // for null before its title and url are used.
            LinkMainBean.DataBean.ModuleListBean bean = (LinkMainBean.DataBean.ModuleListBean) a.getItem(position);
            if (bean != null) {
                open(HtmlFragment.newInstance(bean.getTitle(), bean.getUrl()));
            }
        });
        recyclerView.setAdapter(adapter);
        // The loading state stays on until either callback turns it off.
        loading(true);
        HttpRequestManager.getInstance().getHomeList(PersonalInfoUtil.getInstance().userId, new HttpRequestManager.HttpCallBack<LinkMainBean>() {
            @Override
            public void onSuccess(LinkMainBean result) {
                loading(false);
                // Flattens the modules of every entry in order. For example, entries holding 3 and
                // 2 modules give 5 cards. Entries whose moduleList is null add nothing, and an
                // entry's own cover and title are not shown.
                List<LinkMainBean.DataBean.ModuleListBean> modules = new ArrayList<>();
                if (result != null && result.getData() != null) {
                    for (LinkMainBean.DataBean dataBean : result.getData()) {
                        if (dataBean.getModuleList() != null) {
                            modules.addAll(dataBean.getModuleList());
                        }
                    }
                }
                // This runs even when the list is empty, so an empty or null answer clears any
                // earlier cards.
                adapter.replaceData(modules);
            }

            @Override
            public void onFailure(Throwable e) {
                loading(false);
                // On failure the cards are left as they were and the error state is shown.
                showError(true);
            }
        });
    }

    /**
     * Only an AboutActivity or a MainActivity host can show the page. In any other host, or once
     * detached with no activity, a tap does nothing.
     */
    private void open(HtmlFragment fragment) {
        if (getActivity() instanceof AboutActivity) {
            ((AboutActivity) getActivity()).showHtml(fragment);
        } else if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showFragmentWithoutBottom(fragment);
        }
    }
}

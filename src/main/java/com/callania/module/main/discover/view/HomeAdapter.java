/*
 * Binds a multi-type home feed in a RecyclerView. Types 2, 3 and 4 are article rows with collect
 * and like counters, type 0 is a cover-flow pager of brand entries linked to a strip of period
 * tabs, and type 1 is a horizontal list of news items. convert picks the branch from the holder's
 * view type and casts HomeModel.getObject() to the matching DTO or list. Collect and like clicks
 * call the view model; the result observers registered in initviewmodel find the row by the id the
 * reply carries and update its DTO. A row tap stores the row's data index and type in shared
 * fields, which the bus observers read later to update the same DTO and refresh its row.
 * The brand and news branches store their lists in fields that initviewpager and initrecycle read
 * straight after, so those helpers only see data once the branch has filled them.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.utils.DateUtils;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.discover.model.HomeModel;
import com.callania.module.main.discover.viewmodel.RecommendViewModel;
import com.callania.module.main.util.ToolKit;
import com.callania.module.main.view.TagTextView;
import com.callania.module.main.view.viewpager.CoverFlowViewPager;
import com.callania.module.main.view.viewpager.OnPageSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.garlador.commonlib.bean.Information;
import com.garlador.commonlib.bean.LoadMore;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.annotation.SingleClick;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeModel, BaseViewHolder> {
    /**
     * Sends the collect and like requests; its four result LiveData objects are observed once,
     * from the constructor.
     */
    private final RecommendViewModel viewModel;
    /**
     * Data index of the row last opened, set by every article row tap to layout position minus one.
     * The four bus observers read it, so every bus event is applied to whichever row was opened
     * most recently.
     */
    private int layoutPosition;
    /**
     * View type of the last opened article row, used by the bus observers to pick the DTO class to
     * cast to. While it is still 0, no observer branch matches, and an event only refreshes a row.
     */
    private int itemViewType;

    /**
     * Lifecycle owner passed to every observe call, so all eight observers stop with this
     * activity's lifecycle.
     */
    private final FragmentActivity context;

    /**
     * Types 2, 3 and 4 share item_home and differ only in the DTO class convert casts the item
     * object to; 0 uses item_pp and 1 uses item_xs. initviewmodel runs last because its observers
     * use viewModel and context, which are assigned just before it.
     */
    public HomeAdapter(FragmentActivity context, List<HomeModel> data, RecommendViewModel mviewModel) {
        super(data);
        addItemType(2, R.layout.item_home);
        addItemType(0, R.layout.item_pp);
        addItemType(1, R.layout.item_xs);
        addItemType(3, R.layout.item_home);
        addItemType(4, R.layout.item_home);
        viewModel = mviewModel;
        this.context = context;
        initviewmodel();
    }

    /**
     * Registers four observers on view model results and four on LiveDataBus channels. A result
     * observer finds the row of the article id the reply carries, so each result reaches the row
     * that was clicked; a bus observer reads layoutPosition and itemViewType of the row last
     * opened.
     */
    private void initviewmodel() {
        // A collect result marks the DTO collected and adds one to its count without checking the
        // current flag. For example, a count of 5 becomes 6, and the filled icon appears on the
        // next bind.
        viewModel.getScLiveData().observe(context, s -> {
            // The reply names its article, whose row and type shadow the fields the bus events use.
            int layoutPosition = positionOf(s);
            if (layoutPosition < 0) {
                return;
            }
            int itemViewType = getData().get(layoutPosition).getItemType();
            if (itemViewType == 2) {
                Information.TopsDTO object = (Information.TopsDTO) getData().get(layoutPosition).getObject();
                object.setIsCo(1);
                object.setCoCount(object.getCoCount() + 1);
            } else if (itemViewType == 3) {
                Information.AftersDTO object = (Information.AftersDTO) getData().get(layoutPosition).getObject();
                object.setIsCo(1);
                object.setCoCount(object.getCoCount() + 1);
            } else if (itemViewType == 4) {
                LoadMore.ListDTO object = (LoadMore.ListDTO) getData().get(layoutPosition).getObject();
                object.setIsCo(1);
                object.setCoCount(object.getCoCount() + 1);
            }
            // layoutPosition is the data index, so adding one gives back the holder's position; the
            // pair assumes exactly one row sits above the data. The article at getData().get(3) is
            // refreshed at position 4.
            notifyItemChanged(layoutPosition + 1);
        });
        // Uncollect result: clears the collect flag and takes one from the count, again without
        // checking the flag first.
        viewModel.getUnscLiveData().observe(context, s -> {
            int layoutPosition = positionOf(s);
            if (layoutPosition < 0) {
                return;
            }
            int itemViewType = getData().get(layoutPosition).getItemType();
            if (itemViewType == 2) {
                Information.TopsDTO object = (Information.TopsDTO) getData().get(layoutPosition).getObject();
                object.setIsCo(0);
                object.setCoCount(object.getCoCount() - 1);
            } else if (itemViewType == 3) {
                Information.AftersDTO object = (Information.AftersDTO) getData().get(layoutPosition).getObject();
                object.setIsCo(0);
                object.setCoCount(object.getCoCount() - 1);
            } else if (itemViewType == 4) {
                LoadMore.ListDTO object = (LoadMore.ListDTO) getData().get(layoutPosition).getObject();
                object.setIsCo(0);
                object.setCoCount(object.getCoCount() - 1);
            }

            notifyItemChanged(layoutPosition + 1);
        });
        // Like result: the same pattern applied to the dig flag and dig count.
        viewModel.getDzLiveData().observe(context, s -> {
            int layoutPosition = positionOf(s);
            if (layoutPosition < 0) {
                return;
            }
            int itemViewType = getData().get(layoutPosition).getItemType();
            if (itemViewType == 2) {
                Information.TopsDTO object = (Information.TopsDTO) getData().get(layoutPosition).getObject();
                LogUtil.i("test", "" + object.getTitle());
                object.setIsDig(1);
                object.setDigCount(object.getDigCount() + 1);

            } else if (itemViewType == 3) {
                Information.AftersDTO object = (Information.AftersDTO) getData().get(layoutPosition).getObject();
                object.setIsDig(1);
                object.setDigCount(object.getDigCount() + 1);
            } else if (itemViewType == 4) {
                LoadMore.ListDTO object = (LoadMore.ListDTO) getData().get(layoutPosition).getObject();
                object.setIsDig(1);
                object.setDigCount(object.getDigCount() + 1);
            }

            notifyItemChanged(layoutPosition + 1);
        });
        // Unlike result: clears the dig flag and decrements the dig count.
        viewModel.getUndzLiveData().observe(context, s -> {
            int layoutPosition = positionOf(s);
            if (layoutPosition < 0) {
                return;
            }
            int itemViewType = getData().get(layoutPosition).getItemType();
            if (itemViewType == 2) {
                Information.TopsDTO object = (Information.TopsDTO) getData().get(layoutPosition).getObject();
                LogUtil.i("test", "" + object.getTitle());
                object.setIsDig(0);
                object.setDigCount(object.getDigCount() - 1);
            } else if (itemViewType == 3) {
                Information.AftersDTO object = (Information.AftersDTO) getData().get(layoutPosition).getObject();
                object.setIsDig(0);
                object.setDigCount(object.getDigCount() - 1);
            } else if (itemViewType == 4) {
                LoadMore.ListDTO object = (LoadMore.ListDTO) getData().get(layoutPosition).getObject();
                object.setIsDig(0);
                object.setDigCount(object.getDigCount() - 1);
            }

            notifyItemChanged(layoutPosition + 1);
        });

        // An "SC" bus event applies the same change as a collect result, but returns early when
        // the DTO is already collected. A repeat of a state already applied therefore leaves the
        // count unchanged, and the early return also skips notifyItemChanged.
        LiveDataBus.get("SC", String.class).observe(context, s -> {
            if (itemViewType == 2) {
                Information.TopsDTO object = (Information.TopsDTO) getData().get(layoutPosition).getObject();
                LogUtil.i("test", "" + object.getTitle());
                if (object.getIsCo() == 1) {
                    return;
                }
                object.setIsCo(1);
                object.setCoCount(object.getCoCount() + 1);
            } else if (itemViewType == 3) {
                Information.AftersDTO object = (Information.AftersDTO) getData().get(layoutPosition).getObject();
                if (object.getIsCo() == 1) {
                    return;
                }
                object.setIsCo(1);
                object.setCoCount(object.getCoCount() + 1);
            } else if (itemViewType == 4) {
                LoadMore.ListDTO object = (LoadMore.ListDTO) getData().get(layoutPosition).getObject();
                if (object.getIsCo() == 1) {
                    return;
                }
                object.setIsCo(1);
                object.setCoCount(object.getCoCount() + 1);
            }

            notifyItemChanged(layoutPosition + 1);
        });

        // An "UNSC" bus event leaves an already uncollected DTO untouched; otherwise it clears the
        // flag and decrements the count.
        LiveDataBus.get("UNSC", String.class).observe(context, s -> {
            if (itemViewType == 2) {
                Information.TopsDTO object = (Information.TopsDTO) getData().get(layoutPosition).getObject();
                if (object.getIsCo() == 0) {
                    return;
                }
                object.setIsCo(0);
                object.setCoCount(object.getCoCount() - 1);
            } else if (itemViewType == 3) {
                Information.AftersDTO object = (Information.AftersDTO) getData().get(layoutPosition).getObject();
                if (object.getIsCo() == 0) {
                    return;
                }
                object.setIsCo(0);
                object.setCoCount(object.getCoCount() - 1);
            } else if (itemViewType == 4) {
                LoadMore.ListDTO object = (LoadMore.ListDTO) getData().get(layoutPosition).getObject();
                if (object.getIsCo() == 0) {
                    return;
                }
                object.setIsCo(0);
                object.setCoCount(object.getCoCount() - 1);
            }

            notifyItemChanged(layoutPosition + 1);
        });

        // A "DZ" bus event is guarded on the dig flag, so a row that is already liked keeps its
        // count.
        LiveDataBus.get("DZ", String.class).observe(context, s -> {
            if (itemViewType == 2) {
                Information.TopsDTO object = (Information.TopsDTO) getData().get(layoutPosition).getObject();
                LogUtil.i("test", "" + object.getTitle());
                if (object.getIsDig() == 1) {
                    return;
                }
                object.setIsDig(1);
                object.setDigCount(object.getDigCount() + 1);

            } else if (itemViewType == 3) {
                Information.AftersDTO object = (Information.AftersDTO) getData().get(layoutPosition).getObject();
                if (object.getIsDig() == 1) {
                    return;
                }
                object.setIsDig(1);
                object.setDigCount(object.getDigCount() + 1);
            } else if (itemViewType == 4) {
                LoadMore.ListDTO object = (LoadMore.ListDTO) getData().get(layoutPosition).getObject();
                if (object.getIsDig() == 1) {
                    return;
                }
                object.setIsDig(1);
                object.setDigCount(object.getDigCount() + 1);
            }

            notifyItemChanged(layoutPosition + 1);
        });

        // An "UNDZ" bus event is ignored when the dig flag is already 0; otherwise it clears the
        // flag and takes one from the dig count.
        LiveDataBus.get("UNDZ", String.class).observe(context, s -> {
            if (itemViewType == 2) {
                Information.TopsDTO object = (Information.TopsDTO) getData().get(layoutPosition).getObject();
                LogUtil.i("test", "" + object.getTitle());
                if (object.getIsDig() == 0) {
                    return;
                }
                object.setIsDig(0);
                object.setDigCount(object.getDigCount() - 1);
            } else if (itemViewType == 3) {
                Information.AftersDTO object = (Information.AftersDTO) getData().get(layoutPosition).getObject();
                if (object.getIsDig() == 0) {
                    return;
                }
                object.setIsDig(0);
                object.setDigCount(object.getDigCount() - 1);
            } else if (itemViewType == 4) {
                LoadMore.ListDTO object = (LoadMore.ListDTO) getData().get(layoutPosition).getObject();
                if (object.getIsDig() == 0) {
                    return;
                }
                object.setIsDig(0);
                object.setDigCount(object.getDigCount() - 1);
            }

            notifyItemChanged(layoutPosition + 1);
        });
    }

    /**
     * Data index of the article with this id, or -1 when the feed no longer holds it.
     */
    private int positionOf(String id) {
        for (int i = 0; i < getData().size(); i++) {
            Object object = getData().get(i).getObject();
            String itemId = object instanceof Information.TopsDTO ? ((Information.TopsDTO) object).getId()
                    : object instanceof Information.AftersDTO ? ((Information.AftersDTO) object).getId()
                    : object instanceof LoadMore.ListDTO ? ((LoadMore.ListDTO) object).getId() : null;
            if (id.equals(itemId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel item) {
        // This local shadows the field of the same name; click handlers write the field explicitly
        // through HomeAdapter.this or this.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 2:
                // Type 2 items carry an Information.TopsDTO; the handlers below capture mitem, so
                // they act on the DTO bound here.
                Information.TopsDTO mitem = (Information.TopsDTO) item.getObject();
                // A collect flag of 1 shows the filled icon; any other value shows the outline
                // icon.
                Drawable drawable = mContext.getResources().getDrawable(mitem.getIsCo() == 1 ? R.mipmap.ic_shoucang : R.mipmap.ic_unshoucang);
                // setCompoundDrawables draws with the bounds set here, so they must be set before
                // attaching. The icon starts 6 px in and spans minimum width plus 2; a 40 px icon
                // gets bounds from 6 to 48.
                drawable.setBounds(6, 0, drawable.getMinimumWidth() + 8, drawable.getMinimumHeight());// 设置图片参数
                TextView tvsc = helper.getView(R.id.tv_sc);
                tvsc.setCompoundDrawables(drawable, null, null, null);

                // The like icon follows the dig flag the same way, 1 for the filled variant.
                Drawable dzdrawable = mContext.getResources().getDrawable(mitem.getIsDig() == 1 ? R.mipmap.ic_dianzan : R.mipmap.ic_undianzan);
                dzdrawable.setBounds(6, 0, dzdrawable.getMinimumWidth() + 8, dzdrawable.getMinimumHeight());// 设置图片参数
                TextView tvdz = helper.getView(R.id.tv_dz);
                tvdz.setCompoundDrawables(dzdrawable, null, null, null);
                LogUtil.i("test", "点赞数量" + mitem.getIsDig());
                // Content is hidden when Tools.isNull reports it empty; the setText below still
                // runs on the hidden view.
                helper.getView(R.id.tv_content).setVisibility(Tools.isNull(mitem.getContentText()) ? View.GONE : View.VISIBLE);
                TagTextView textTab = (TagTextView) helper.getView(R.id.tv_title);
                // Tag labels go to TagTextView with the title in the order added: the top-show tag
                // first, then the best tag, each only when its flag is 1.
                List<String> tags = new ArrayList<>();
                if (mitem.getTopShow() == 1) {
                    tags.add("置顶");
                }
                if (mitem.getIsBest() == 1) {
                    tags.add("精选");
                }
                textTab.setContentAndTag("" + mitem.getTitle(), tags);
                // Time text stays empty when the reviewed time is missing; otherwise DateUtils
                // parses and formats it. Both counters are formatted by ToolKit.getNumber.
                helper.setText(R.id.tv_content, mitem.getContentText())
                        .setText(R.id.tv_time, (Tools.isNull(mitem.getReviewedTime()) ? "" : DateUtils.getDateDiff(DateUtils.pare(mitem.getReviewedTime()))))
                        .setText(R.id.tv_sc, ToolKit.getNumber(mitem.getCoCount()))
                        .setOnClickListener(R.id.tv_sc, new View.OnClickListener() {
                            // The XAOP @Intercept and @SingleClick aspects wrap this method, and
                            // Tools.isDoubleClick adds its own repeat-tap check inside.
                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                if (Tools.isDoubleClick()) {
                                    return;
                                }

                                // A logged-out user is routed to the login screen with type 1, and
                                // the handler stops before sending any request.
                                if (!BaseApplication.isLogin) {
                                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                                    return;
                                }
                                // TreeMap keeps keys in ascending order, so the map iterates
                                // objectId, type, userId whatever the insertion order.
                                SortedMap<String, Object> sortedMap = new TreeMap<>();
                                sortedMap.put("objectId", "" + mitem.getId());
                                sortedMap.put("type", "1");
                                // userId falls back to an empty string when getUser_2() is null,
                                // so the key is always present.
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                // A flag of 0 sends a collect and 1 sends an uncollect; any other
                                // value sends nothing.
                                if (mitem.getIsCo() == 0) {
                                    viewModel.sc(sortedMap);
                                } else if (mitem.getIsCo() == 1) {
                                    viewModel.unsc(sortedMap);
                                }
                            }

                        })
                        .setText(R.id.tv_dz, ToolKit.getNumber(mitem.getDigCount()))
                        .setOnClickListener(R.id.tv_dz, new View.OnClickListener() {
                            // The like handler follows the same flow as the collect handler:
                            // throttle, login check, build the same three keys.
                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                if (Tools.isDoubleClick()) {
                                    return;
                                }
                                if (!BaseApplication.isLogin) {
                                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                                    return;
                                }
                                SortedMap<String, Object> sortedMap = new TreeMap<>();
                                sortedMap.put("objectId", "" + mitem.getId());
                                sortedMap.put("type", "1");
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                // A dig flag of 0 calls dz and 1 calls undz; the observers then
                                // flip the flag and adjust the count.
                                if (mitem.getIsDig() == 0) {
                                    viewModel.dz(sortedMap);
                                } else if (mitem.getIsDig() == 1) {
                                    viewModel.undz(sortedMap);
                                }
                            }
                        });
                // The thumbnail is loaded into iv_title on every bind, so a recycled holder gets
                // this item's image.
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_title), mitem.getThumb());
                // A row tap records index and type, so any bus event that follows applies to
                // this row. The detail screen receives the id as a string.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layoutPosition = helper.getLayoutPosition() - 1;
                        HomeAdapter.this.itemViewType = helper.getItemViewType();
                        Intent intent = new Intent(mContext, InformationDetailActivity.class);
                        intent.putExtra("id", "" + mitem.getId());
                        mContext.startActivity(intent);
                    }
                });
                break;
            // Type 0 carries a list of BrandsDTO. Each bind rebuilds valuesDTOS and valueTitle
            // from scratch, replacing what initviewpager last used.
            case 0:
                List<Information.BrandsDTO> ppitem = (List<Information.BrandsDTO>) item.getObject();
                LogUtil.i("test", "PP" + ppitem.size());
                // On an empty list the method returns before rebuilding, so the fields keep the
                // previous bind's data and the pager is not rebuilt.
                if (Tools.ListisNull(ppitem)) {
                    return;
                }
                valuesDTOS = new ArrayList<>();
                valueTitle = new ArrayList<>();
                // The placeholder at index 0 makes tab i+1 match brand i, and initviewpager hides
                // its tab. Brands with times A and B give the titles [placeholder, A, B].
                valueTitle.add("0000-00");
                for (int i = 0; i < ppitem.size(); i++) {
                    Information.BrandsDTO brandsDTO = ppitem.get(i);
                    valueTitle.add(ppitem.get(i).getTime());
                    // A brand without values still adds a title, so it gets a tab but no pager
                    // pages.
                    if (Tools.ListisNull(brandsDTO.getValues())) continue;
                    valuesDTOS.addAll(brandsDTO.getValues());
                }
                LogUtil.i("test", "valueTitle" + valueTitle.size());
                LogUtil.i("test", "valuesDTOS" + valuesDTOS.size());
                // The header link opens InformationTimeActivity with no extras.
                helper.getView(R.id.tv_ppzx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, InformationTimeActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                // This must follow the loop, because initviewpager reads the two fields just
                // rebuilt.
                initviewpager((CoverFlowViewPager) helper.getView(R.id.cover), (TabLayout) helper.getView(R.id.tabs));
                break;
            case 1:
                // Type 1 carries a list of NewsDTO kept in the xsitem field. The click below reads
                // the field when tapped, so it sees the list bound last.
                xsitem = (List<Information.NewsDTO>) item.getObject();
                helper.getView(R.id.tv_xsbk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no news items the tap does nothing; otherwise the first item's
                        // specialId is passed as id_str, with type 1.
                        if (Tools.ListisNull(xsitem)) {
                            return;
                        }
                        ARouter.getInstance().build("/main/vehicleservice/CarCarefreeActivity")
                                .withString("id_str", "" + xsitem.get(0).getSpecialId())
                                .withInt("type", 1)
                                .navigation();
                    }
                });
                // initrecycle reads xsitem, so it must run after the assignment above.
                initrecycle((RecyclerView) helper.getView(R.id.recycle));
                break;
            case 3:
                // Type 3 carries an Information.AftersDTO and binds exactly like type 2. Each
                // icon's bounds come from its own drawable.
                Information.AftersDTO afitem = (Information.AftersDTO) item.getObject();
                Drawable afdrawable = mContext.getResources().getDrawable(afitem.getIsCo() == 1 ? R.mipmap.ic_shoucang : R.mipmap.ic_unshoucang);
                afdrawable.setBounds(6, 0, afdrawable.getMinimumWidth() + 8, afdrawable.getMinimumHeight());// 设置图片参数
                TextView aftvsc = helper.getView(R.id.tv_sc);
                aftvsc.setCompoundDrawables(afdrawable, null, null, null);

                Drawable afdzdrawable = mContext.getResources().getDrawable(afitem.getIsDig() == 1 ? R.mipmap.ic_dianzan : R.mipmap.ic_undianzan);
                afdzdrawable.setBounds(6, 0, afdzdrawable.getMinimumWidth() + 8, afdzdrawable.getMinimumHeight());// 设置图片参数
                TextView aftvdz = helper.getView(R.id.tv_dz);
                aftvdz.setCompoundDrawables(afdzdrawable, null, null, null);
                TagTextView aftextTab = (TagTextView) helper.getView(R.id.tv_title);
                List<String> aftags = new ArrayList<>();
                if (afitem.getTopShow() == 1) {
                    aftags.add("置顶");
                }
                if (afitem.getIsBest() == 1) {
                    aftags.add("精选");
                }
                aftextTab.setContentAndTag("" + afitem.getTitle(), aftags);
                helper.getView(R.id.tv_content).setVisibility(Tools.isNull(afitem.getContentText()) ? View.GONE : View.VISIBLE);
                helper.setText(R.id.tv_content, afitem.getContentText())
                        .setText(R.id.tv_time, (Tools.isNull(afitem.getReviewedTime()) ? "" : DateUtils.getDateDiff(DateUtils.pare(afitem.getReviewedTime()))))
                        .setText(R.id.tv_sc, ToolKit.getNumber(afitem.getCoCount()))
                        .setOnClickListener(R.id.tv_sc, new View.OnClickListener() {

                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                if (Tools.isDoubleClick()) {
                                    return;
                                }
                                if (!BaseApplication.isLogin) {
                                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                                    return;
                                }
                                SortedMap<String, Object> sortedMap = new TreeMap<>();
                                sortedMap.put("objectId", "" + afitem.getId());
                                sortedMap.put("type", "1");
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                if (afitem.getIsCo() == 0) {
                                    viewModel.sc(sortedMap);
                                } else if (afitem.getIsCo() == 1) {
                                    viewModel.unsc(sortedMap);
                                }
                            }
                        })
                        .setText(R.id.tv_dz, ToolKit.getNumber(afitem.getDigCount()))
                        .setOnClickListener(R.id.tv_dz, new View.OnClickListener() {
                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                if (Tools.isDoubleClick()) {
                                    return;
                                }
                                if (!BaseApplication.isLogin) {
                                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                                    return;
                                }
                                SortedMap<String, Object> sortedMap = new TreeMap<>();
                                sortedMap.put("objectId", "" + afitem.getId());
                                sortedMap.put("type", "1");
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                // The dig flag picks dz or undz; a value other than 0 or 1 sends
                                // no request.
                                if (afitem.getIsDig() == 0) {
                                    viewModel.dz(sortedMap);
                                } else if (afitem.getIsDig() == 1) {
                                    viewModel.undz(sortedMap);
                                }
                            }
                        });
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_title), afitem.getThumb());
                // Records index and type before opening the detail screen, matching the type 2 row
                // tap.
                helper.itemView.setOnClickListener(view -> {
                    layoutPosition = helper.getLayoutPosition() - 1;
                    this.itemViewType = helper.getItemViewType();
                    Intent intent = new Intent(mContext, InformationDetailActivity.class);
                    intent.putExtra("id", "" + afitem.getId());
                    mContext.startActivity(intent);
                });
                break;
            case 4:
                // Type 4 carries a LoadMore.ListDTO from the paged feed and binds with the same
                // collect, like and tag logic as types 2 and 3.
                LoadMore.ListDTO loadMore = (LoadMore.ListDTO) item.getObject();
                Drawable lmdrawable = mContext.getResources().getDrawable(loadMore.getIsCo() == 1 ? R.mipmap.ic_shoucang : R.mipmap.ic_unshoucang);
                lmdrawable.setBounds(6, 0, lmdrawable.getMinimumWidth() + 8, lmdrawable.getMinimumHeight());// 设置图片参数
                TextView lmtvsc = helper.getView(R.id.tv_sc);
                lmtvsc.setCompoundDrawables(lmdrawable, null, null, null);

                Drawable lmdzdrawable = mContext.getResources().getDrawable(loadMore.getIsDig() == 1 ? R.mipmap.ic_dianzan : R.mipmap.ic_undianzan);
                lmdzdrawable.setBounds(6, 0, lmdzdrawable.getMinimumWidth() + 8, lmdzdrawable.getMinimumHeight());// 设置图片参数
                TextView lmaftvdz = helper.getView(R.id.tv_dz);
                lmaftvdz.setCompoundDrawables(lmdzdrawable, null, null, null);
                TagTextView latextTab = (TagTextView) helper.getView(R.id.tv_title);
                List<String> latags = new ArrayList<>();
                if (loadMore.getTopShow() == 1) {
                    latags.add("置顶");
                }
                if (loadMore.getIsBest() == 1) {
                    latags.add("精选");
                }
                latextTab.setContentAndTag("" + loadMore.getTitle(), latags);
                helper.getView(R.id.tv_content).setVisibility(Tools.isNull(loadMore.getContentText()) ? View.GONE : View.VISIBLE);
                helper.setText(R.id.tv_content, loadMore.getContentText())
                        .setText(R.id.tv_time, (Tools.isNull(loadMore.getReviewedTime()) ? "" : DateUtils.getDateDiff(DateUtils.pare(loadMore.getReviewedTime()))))
                        .setText(R.id.tv_sc, ToolKit.getNumber(loadMore.getCoCount()))
                        .setOnClickListener(R.id.tv_sc, new View.OnClickListener() {
                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                if (Tools.isDoubleClick()) {
                                    return;
                                }
                                if (!BaseApplication.isLogin) {
                                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                                    return;
                                }
                                SortedMap<String, Object> sortedMap = new TreeMap<>();
                                sortedMap.put("objectId", "" + loadMore.getId());
                                sortedMap.put("type", "1");
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                // A collect flag of 0 calls sc and 1 calls unsc; the matching
                                // observer casts to LoadMore.ListDTO because itemViewType is 4.
                                if (loadMore.getIsCo() == 0) {
                                    viewModel.sc(sortedMap);
                                } else if (loadMore.getIsCo() == 1) {
                                    viewModel.unsc(sortedMap);
                                }
                            }
                        })
                        .setText(R.id.tv_dz, ToolKit.getNumber(loadMore.getDigCount()))
                        .setOnClickListener(R.id.tv_dz, new View.OnClickListener() {
                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                if (Tools.isDoubleClick()) {
                                    return;
                                }
                                if (!BaseApplication.isLogin) {
                                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
                                    return;
                                }
                                SortedMap<String, Object> sortedMap = new TreeMap<>();
                                sortedMap.put("objectId", "" + loadMore.getId());
                                sortedMap.put("type", "1");
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                if (loadMore.getIsDig() == 0) {
                                    viewModel.dz(sortedMap);
                                } else if (loadMore.getIsDig() == 1) {
                                    viewModel.undz(sortedMap);
                                }
                            }
                        });
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_title), loadMore.getThumb());
                // The row tap stores index and type 4 and opens the detail screen with this item's
                // id.
                helper.itemView.setOnClickListener(view -> {
                    LogUtil.i("test", "loadMore.getIsBest()" + loadMore.getIsBest());
                    layoutPosition = helper.getLayoutPosition() - 1;
                    this.itemViewType = helper.getItemViewType();
                    Intent intent = new Intent(mContext, InformationDetailActivity.class);
                    intent.putExtra("id", "" + loadMore.getId());
                    mContext.startActivity(intent);
                });
                break;
        }
    }


    /**
     * Values of all brands flattened in bind order; each entry becomes one pager page and is
     * matched to a tab by its time.
     */
    public ArrayList<Information.BrandsDTO.ValuesDTO> valuesDTOS;
    /**
     * Tab titles: the placeholder, then one time per brand, in the same order as the brand list.
     */
    private ArrayList<String> valueTitle;
    /**
     * Page shown after the pager is built. It is set by the closest-month scan and by page
     * selections, and is not reset between binds.
     */
    private int selectposition = 0;

    /**
     * Builds one tab per title and one page per value, then makes the pager drive tab selection
     * while touches on the tabs are swallowed. Finally it selects the start page. It returns
     * before touching the views when either list is empty.
     */
    private void initviewpager(CoverFlowViewPager mCover, TabLayout tabs) {
        List<View> list = new ArrayList<>();//设置图片轮播数据

        if (Tools.ListisNull(valuesDTOS)) return;
        if (Tools.ListisNull(valueTitle)) return;

        // Clearing first makes a rebind replace the tabs instead of appending to them.
        tabs.removeAllTabs();
        for (int i = 0; i < valueTitle.size(); i++) {
            tabs.addTab(tabs.newTab());
            TabLayout.Tab tabAt = tabs.getTabAt(i);
            View view = View.inflate(mContext, R.layout.tab_view, null);
            LinearLayout ll = view.findViewById(R.id.ll);
            // Each tab takes a third of the screen width; on a 1080 px screen that is 360 px, so
            // three tabs fill a row.
            int width = mContext.getResources().getDisplayMetrics().widthPixels / 3;
            ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
            layoutParams.width = width;
            ll.setLayoutParams(layoutParams);
            TextView tv_select = view.findViewById(R.id.tv_select);
            tv_select.setText(valueTitle.get(i));
            // INVISIBLE keeps the placeholder's space, so the first real tab sits in the second
            // slot.
            if (valueTitle.get(i).equals("0000-00")) {
                ll.setVisibility(View.INVISIBLE);
            }
            tabAt.setCustomView(view);
        }

        tabs.clearOnTabSelectedListeners();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets dark text, the selected icon and all five marks iv1 to
                // iv5. Its neighbours then hide the marks on the side facing it.
                if (tab == null) return;
                View customView = tab.getCustomView();
                if (null == customView) {
                    return;
                }
                int position = tab.getPosition();
                LogUtil.i("test", "position" + position);
                TextView tv_select = customView.findViewById(R.id.tv_select);
                tv_select.setTextColor(mContext.getResources().getColor(R.color.home_title_black));
                ImageView iv_select = customView.findViewById(R.id.iv_select);
                iv_select.setImageResource(R.mipmap.pp_select);
                customView.findViewById(R.id.iv1).setVisibility(View.VISIBLE);
                customView.findViewById(R.id.iv2).setVisibility(View.VISIBLE);
                customView.findViewById(R.id.iv3).setVisibility(View.VISIBLE);
                customView.findViewById(R.id.iv4).setVisibility(View.VISIBLE);
                customView.findViewById(R.id.iv5).setVisibility(View.VISIBLE);
                try {
                    // The previous tab hides iv1 and iv2, and the next tab hides iv3 to iv5. At
                    // the edges, a neighbour lookup can give null; the exception is caught and
                    // logged, and the rest of the block is skipped.
                    TabLayout.Tab tabAt = tabs.getTabAt(position - 1);
                    View view = tabAt.getCustomView();
                    view.findViewById(R.id.iv1).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.iv2).setVisibility(View.INVISIBLE);
                    if (tabs.getTabCount() < position + 1) {
                        return;
                    }
                    TabLayout.Tab tabAt1 = tabs.getTabAt(position + 1);
                    View view1 = tabAt1.getCustomView();
                    view1.findViewById(R.id.iv3).setVisibility(View.INVISIBLE);
                    view1.findViewById(R.id.iv4).setVisibility(View.INVISIBLE);
                    view1.findViewById(R.id.iv5).setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // An unselected tab gets grey text and the unselected icon. Its iv1 to iv5 marks
                // are left as the neighbouring selection set them.
                View customView = tab.getCustomView();
                if (null == customView) {
                    return;
                }
                TextView tv_select = customView.findViewById(R.id.tv_select);
                tv_select.setTextColor(mContext.getResources().getColor(R.color.text_color3));
                ImageView iv_select = customView.findViewById(R.id.iv_select);
                iv_select.setImageResource(R.mipmap.pp_unselect);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab changes nothing.
                tab.getPosition();
            }
        });
        // Swallow touches so tabs can only be selected by the pager
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // The tab views are children of TabLayout's first child, a LinearLayout. Returning true
        // from each onTouch consumes taps, so a tab can't be chosen by touch.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        // Consuming touches on the TabLayout itself also stops the strip from being dragged by
        // hand.
        tabs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // lasttime -1 means no gap is recorded yet; the scan looks for the page with the smallest
        // month gap to the current month. With gaps 3, 1, 2, item 0 seeds lasttime 3 and sets
        // selectposition 0, item 1 sets selectposition 1, and item 2 is not smaller. The first
        // parsed item seeds the value and also writes selectposition.
        long lasttime = -1;
        for (int i = 0; i < valuesDTOS.size(); i++) {
            final int finalI = i;
            // The page is inflated with the pager's parent for layout params but not attached, so
            // the pager can add it itself.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_loopvp, (ViewGroup) (mCover.getParent()), false);
            TextView title = inflate.findViewById(R.id.title);
            ImageView img = inflate.findViewById(R.id.iv);
            ImageLoaderUtils.display(mContext, img, valuesDTOS.get(i).getThumb());
            TextView time = inflate.findViewById(R.id.tv_time);
            TextView month = inflate.findViewById(R.id.month);
            Information.BrandsDTO.ValuesDTO dto = valuesDTOS.get(i);
            dto.getTime();
            try {
                // Gaps are absolute, so months before and after the current "yyyy-MM" count the
                // same. A ParseException is logged and leaves that item out of the scan.
                long gapTime = Math.abs(DateUtils.getymTime(dto.getTime(), DateUtils.getDate("yyyy-MM")));
                if (lasttime == -1) {
                    lasttime = gapTime;
                    selectposition = i;
                } else {
                    if (gapTime < lasttime) {
                        lasttime = gapTime;
                        selectposition = i;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Text is set in its own try block, so a bad brandTime leaves that page with partial
            // text instead of stopping the loop.
            try {

                title.setText(valuesDTOS.get(i).getTitle());
                time.setText("" + DateUtils.getppDay(valuesDTOS.get(i).getBrandTime()));
                month.setText(
                        DateUtils.getppMonth(valuesDTOS.get(i).getBrandTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The tap reads valuesDTOS when tapped using the captured index, so it follows
            // whatever list the field holds at that moment.
            inflate.setOnClickListener(view -> {
                Information.BrandsDTO.ValuesDTO valuesDTO = valuesDTOS.get(finalI);
                Intent intent = new Intent(mContext, InformationDetailActivity.class);
                intent.putExtra("id", "" + valuesDTO.getId());
                mContext.startActivity(intent);
            });
            list.add(inflate);
        }
        // Pages are set before the listener and the initial select, so the selected position can
        // always be looked up in valuesDTOS.
        mCover.setViewList(list);
        mCover.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void select(int position) {
                selectposition = position;
                Information.BrandsDTO.ValuesDTO valuesDTO = valuesDTOS.get(position);
                String time = valuesDTO.getTime();
                LogUtil.i("test", "selecttime" + time);
                for (int index = 0; index < valueTitle.size(); index++) {
                    if (time.equals(valueTitle.get(index))) {
                        int finalIndex = index;
                        tabs.postDelayed(() -> tabs.getTabAt(finalIndex).select(), 100);
                        return;
                    }
                }
            }
        });
        // Shows the page found by the scan, or the value kept from earlier binds and selections.
        mCover.select(selectposition);
    }

    /**
     * News items for the type 1 row, assigned in convert and read by its header tap and by
     * initrecycle.
     */
    public List<Information.NewsDTO> xsitem;

    /**
     * Builds a new inner adapter and layout manager on every bind. An empty list returns early and
     * leaves the RecyclerView as it was.
     */
    private void initrecycle(RecyclerView recycle) {
        if (Tools.ListisNull(xsitem)) {
            return;
        }
        // Inside this anonymous adapter, mContext resolves to the inner adapter's own field.
        BaseQuickAdapter<Information.NewsDTO, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<Information.NewsDTO, BaseViewHolder>(R.layout.item_xs_rv) {
            @Override
            protected void convert(BaseViewHolder helper, Information.NewsDTO item) {
                helper.setText(R.id.xstv_title, item.getTitle());
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.xs_iv), item.getStandThumb());
                // Each news tile opens the detail screen with its own id as a string.
                helper.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, InformationDetailActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    mContext.startActivity(intent);
                });
            }
        };
        // The inner adapter is handed the same list object held in xsitem.
        baseQuickAdapter.setNewData(xsitem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The horizontal orientation lays the news tiles out in one scrolling row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setAdapter(baseQuickAdapter);
    }
}

/*
 * Arranges externally supplied item views into pages of a paging container, with a row of
 * indicator images along the bottom that marks the current page. Callers register views with
 * addView(View, String), which tags each view with its package string. They can then put the views
 * in order with reorderViews, and call refreshView to rebuild every page and set a fresh adapter
 * over the shared views list. The page shape depends on PluginManager flags. When is1080x1590() is
 * true, refreshView2 stacks items vertically in a fixed package order. Otherwise items go in a
 * grid of getMainSize() cells per page, split into getMainSizeRow() rows.
 */
package com.galrevan.autolink.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.helper.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainViewPager extends ConstraintLayout {

    private Context context;

    /**
     * Registered item views in display order; each view's tag holds the package string that
     * reorderViews matches and refreshView2 sorts by.
     */
    private List<View> itemViews = new ArrayList<>();
    /**
     * Page views shown by the pager; cleared and refilled by every refresh, and this same list
     * object is passed to every adapter built here.
     */
    private List<View> views = new ArrayList<>();

    private NoSlidingViewPager viewPager;
    private MainViewPagerAdapter myViewPagerAdapter;
    private LinearLayout pointsLayout;

    public MainViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public MainViewPager(Context context) {
        this(context, null);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //初始化控件
    private void init() {
        // init runs from the three-argument constructor, which the other two delegate to, so every
        // construction path builds the pager and indicator row exactly once.
        viewPager = new NoSlidingViewPager(context);
        //给ViewPager设置适配器
        myViewPagerAdapter = new MainViewPagerAdapter(views);
        // The adapter starts over the still empty views list, so the pager shows no pages until a
        // refresh fills it.
        viewPager.setAdapter(myViewPagerAdapter);
        // Either flag switches the pager to vertical paging, where NoSlidingViewPager swaps touch
        // axes and installs its vertical page transformer.
        if (PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1200x1700()) {
            viewPager.setHorizontal(false);
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // ConstraintLayout.LayoutParams.PARENT_ID is 0, so these four constraints pin the pager to
        // every edge of this layout.
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;
        addView(viewPager, layoutParams);

        //小圆点
        pointsLayout = new LinearLayout(context);
        pointsLayout.setGravity(Gravity.CENTER);
        LayoutParams pointsLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointsLayoutParams.bottomToBottom = 0;
        pointsLayoutParams.leftToLeft = 0;
        pointsLayoutParams.rightToRight = 0;
        // The indicator row is centred horizontally and held 23 raw pixels above the bottom edge,
        // since layout margins are in pixels.
        pointsLayoutParams.bottomMargin = 23;
        // On is1200x1700() the row is hidden but still added, so refreshes keep filling it without
        // showing it.
        if (PluginManager.getInstance().is1200x1700()) {
            pointsLayout.setVisibility(GONE);
        }
        addView(pointsLayout, pointsLayoutParams);
        //设置viewpager滑动监听器
        viewPager.addOnPageChangeListener(new MyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles every indicator: the one whose index equals the selected page gets the
                // wide selected size and drawable, all others the narrow unselected one; e.g. with
                // is800() true the current indicator becomes 46x4 and the rest 20x4. This relies
                // on indicator order matching page order, which refreshView ensures by adding one
                // indicator per page in sequence.
                for (int i = 0; i < pointsLayout.getChildCount(); i++) {
                    ImageView imageView = (ImageView) pointsLayout.getChildAt(i);
                    if (i == position) {
                        if (imageView != null) {
                            // The existing params are edited rather than replaced, so the left
                            // margin given when the indicator was created is kept.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            if (PluginManager.getInstance().is800()) {
                                layoutParams.width = (int) (46);
                                layoutParams.height = 4;
                            } else {
                                layoutParams.width = (int) (74);
                                layoutParams.height = 6;
                            }
                            imageView.setLayoutParams(layoutParams);
                            imageView.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.item_selected));
                        }
                    } else {
                        if (imageView != null) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            if (PluginManager.getInstance().is800()) {
                                layoutParams.width = (int) 20;
                                layoutParams.height = 4;
                            } else {
                                layoutParams.width = (int) 32;
                                layoutParams.height = 6;
                            }
                            imageView.setLayoutParams(layoutParams);
                            imageView.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.item_unselected));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Returning false consumes nothing, so touches still reach the pager's own onTouchEvent.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Only records the view and its package tag; nothing appears until refreshView places it on a
     * page. Null views are ignored, and a view added twice is listed twice.
     */
    public void addView(View view, String pkg) {
        if (view == null) return;
        view.setTag(pkg);
        itemViews.add(view);
    }

    /**
     * Moves item views so their order follows appEntities. For each position i it scans itemViews
     * from i onward for a view whose tag equals the entity's package name and swaps that view into
     * i. If several match, the last one wins; if none match, position i stays as is. Example: tags
     * [b, a, c] with entities [a, b] swap index 1 into 0, giving [a, b, c], and b is then already
     * at 1.
     */
    public void reorderViews(List<APPEntity> appEntities) {
        if (appEntities != null && !appEntities.isEmpty()) {
            boolean isReorder = false;
            for (int i = 0; i < appEntities.size(); i ++) {
                String pkg = appEntities.get(i).getPackageName();
                int index = i;
                for (int j = i; j < itemViews.size(); j ++) {
                    Object tag = itemViews.get(j).getTag();
                    if (tag instanceof String) {
                        String tagStr = (String) tag;
                        if (TextUtils.equals(pkg, tagStr)) {
                            index = j;
                        }
                    }
                }
                if (index != i) {
                    Collections.swap(itemViews, i, index);
                    isReorder = true;
                }
            }
            // A rebuild is requested only when at least one swap happened, and it goes through
            // ThreadUtils.runOnUiThread because refreshView changes the view hierarchy.
            if (isReorder) {
                ThreadUtils.runOnUiThread(this::refreshView);
            }
        }
    }

    public void refreshView() {
        // The is1080x1590() layout uses the single-column builder instead of the grid below.
        if(PluginManager.getInstance().is1080x1590()) {
            refreshView2();
            return;
        }
        views.clear();
        int pageSize = PluginManager.getInstance().getMainSize();
        int rows = PluginManager.getInstance().getMainSizeRow();
        // Integer division gives the columns per row, e.g. getMainSize() 8 with 2 rows gives 4
        // columns.
        int colm = pageSize / rows; // 一行几个
        //小圆点事件
        pointsLayout.removeAllViews();
        List<ConstraintLayout> cls = null;
        for (int i = 0; i < itemViews.size(); i++) { // 计算应有几页page
            // With pageSize 8 and 4 columns, item 10 has index 2 and row 0, so it is the third
            // item of the first row on the second page.
            int index = i % pageSize;// 第几个
            int row = index / colm;// 第几行
            // Every pageSize-th item starts a new page with fresh row layouts; cls is refilled
            // rather than replaced, so it always holds the rows of the page currently being
            // filled.
            if (index == 0) {// 默认创建一页
                ConstraintLayout constraintLayout = new ConstraintLayout(context);
                constraintLayout.setClickable(true);// 设置当前所在布局可被点击
                if (cls == null) {
                    cls = new ArrayList<>();
                } else {
                    cls.clear();
                }
                // Rows get generated ids so that neighbouring rows can be constrained to each
                // other below.
                for (int j = 0; j < rows; j++) {// 创建n行的布局
                    ConstraintLayout cl = new ConstraintLayout(context);
                    cl.setId(View.generateViewId());
                    cls.add(cl);
                }
                for (int j = 0; j < cls.size(); j++) {
                    ConstraintLayout cl = cls.get(j);
                    // Zero width and height make each row stretch to its constraints, spanning the
                    // full page width.
                    LayoutParams lp = new LayoutParams(0, 0);// 高宽，0代表MATCH_CONSTRAINT,设置为MATCH_CONSTRAINT就可以根据当前空余空间自行填充大小
                    lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    lp.verticalWeight = 1;
                    // Each row's top is tied to the previous row (or the parent) and its bottom to
                    // the next row (or the parent), forming a vertical chain in which the equal
                    // verticalWeight values split the page height evenly; a single row is tied to
                    // the parent on both sides.
                    if (j == rows - 1) {
                        if (j == 0) {
                            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        } else {
                            lp.topToBottom = cls.get(j - 1).getId();// 放置在上面的那个childView的下面
                        }
                        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    } else {
                        if (j == 0) {
                            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            lp.bottomToTop = cls.get(1).getId();// 放置在下面那个childView的上面
                        } else {
                            lp.topToBottom = cls.get(j - 1).getId();
                            lp.bottomToTop = cls.get(j + 1).getId();
                        }
                    }
                    constraintLayout.addView(cl, lp);
                }
                views.add(constraintLayout);
                // Indicators appear only when the items need more than one page; then one is added
                // per page, and only the first page's indicator starts selected.
                if (itemViews.size() == pageSize || itemViews.size() < pageSize) {// 不需要小圆点，或者不需要创建第二页

                } else {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (i == 0) {//设置第一页为可用状态，第一个小圆点为可用状态
                        imageView.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.item_selected));
                        if (PluginManager.getInstance().is800()) {
                            layoutParams.width = (int) (46);
                            layoutParams.height = 4;
                        } else {
                            layoutParams.width = (int) (74);
                            layoutParams.height = 6;
                        }
                    } else {
                        if (PluginManager.getInstance().is800()) {
                            // Non-first indicators get a left gap; their sizes match the ones
                            // onPageSelected applies, so restyling never changes spacing.
                            layoutParams.leftMargin = (int) 13;
                            layoutParams.width = (int) 20;
                            layoutParams.height = 4;
                        } else {
                            layoutParams.leftMargin = (int) 21;
                            layoutParams.width = (int) 32;
                            layoutParams.height = 6;
                        }
                        imageView.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.item_unselected));
                    }
                    pointsLayout.addView(imageView, layoutParams);
                }
            }
            ConstraintLayout cl = cls.get(row);// 获取第几行的层布局
            // The item's current params are cast to ConstraintLayout params, so each registered
            // view is expected to carry them already. Vertically it is centred in its row.
            LayoutParams layoutParams = (LayoutParams) itemViews.get(i).getLayoutParams();
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            if (cl.getChildCount() != 0) {// 当前层布局有子控件，放再子控件右侧
                // Items chain left to right within a row by anchoring to the previous child's id;
                // -1 clears the opposite constraint that a previous refresh may have left on these
                // reused params.
                layoutParams.leftToRight = cl.getChildAt(cl.getChildCount() - 1).getId();
                layoutParams.leftToLeft = -1;
            } else {// 没有子控件 放在父控件的左侧
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToRight = -1;
            }
            if (itemViews.get(i).getParent() != null) {// 存在时移除，防止多次添加导致父控件id冲突
                ((ViewGroup) itemViews.get(i).getParent()).removeView(itemViews.get(i));
            }
            cl.addView(itemViews.get(i));
        }
        // A new adapter over the rebuilt list is set instead of notifying the old one.
        MainViewPagerAdapter myViewPagerAdapter1 = new MainViewPagerAdapter(views);
        myViewPagerAdapter = myViewPagerAdapter1;
        viewPager.setAdapter(myViewPagerAdapter1);
    }

    /**
     * The single-column variant sorts itemViews by each tag's position in a fixed package list,
     * then fills pages of getMainSize() items stacked top to bottom. It only clears indicators and
     * never creates any.
     */
    public void refreshView2() {
        views.clear();
        List<String> sortList = new ArrayList<>();
        sortList.add("com.galrevan.carauto.navi");
        sortList.add("com.galrevan.carauto.tv");
        sortList.add("com.galrevan.carauto.video");
        sortList.add("com.galrevan.carauto.music");
        sortList.add("com.galrevan.carauto.mirror");
        sortList.add("com.galrevan.carauto.mirror.app");
        sortList.add("com.galrevan.carauto.arcade");
        sortList.add("com.galrevan.carauto.radio");
        sortList.add("com.galrevan.carauto.fm");
        sortList.add("com.galrevan.carauto.news");
        sortList.add("com.galrevan.carauto.weather");
        sortList.add("com.galrevan.carauto.exit");
        // Tags not in the list get indexOf -1 and therefore sort before all listed ones, while
        // equal ranks keep their order because the sort is stable. The sort changes itemViews
        // itself, so later calls start from this order.
        Collections.sort(itemViews, new Comparator<View>() {
            @Override
            public int compare(View o1, View o2) {
                return sortList.indexOf((String)o1.getTag()) - sortList.indexOf((String) o2.getTag());
            }
        });
        int pageSize = PluginManager.getInstance().getMainSize();
        pointsLayout.removeAllViews();
        ConstraintLayout constraintLayout = null;
        for (int i = 0; i < itemViews.size(); i++) { // 计算应有几页page
            // With pageSize 4, item 5 has index 1, so it is the second item on the second page.
            int index = i % pageSize;// 第几个
            if (index == 0) {// 创建一页
                constraintLayout = new ConstraintLayout(context);
                constraintLayout.setClickable(true);// 设置当前所在布局可被点击
                views.add(constraintLayout);
            }
            LayoutParams layoutParams = (LayoutParams) itemViews.get(i).getLayoutParams();
            // Each item spans the page width and sits under the previously added child, with -1
            // clearing the other vertical anchor left by an earlier layout.
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            if (constraintLayout.getChildCount() != 0) {// 当前布局有子控件，放在子控件下方
                layoutParams.topToBottom = constraintLayout.getChildAt(constraintLayout.getChildCount() - 1).getId();
                layoutParams.topToTop = -1;
            } else {// 没有子控件 放在父控件的顶部
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToBottom = -1;
            }
            if (itemViews.get(i).getParent() != null) {// 存在时移除，防止多次添加导致父控件id冲突
                ((ViewGroup) itemViews.get(i).getParent()).removeView(itemViews.get(i));
            }
            constraintLayout.addView(itemViews.get(i));
        }
        MainViewPagerAdapter myViewPagerAdapter1 = new MainViewPagerAdapter(views);
        myViewPagerAdapter = myViewPagerAdapter1;
        viewPager.setAdapter(myViewPagerAdapter1);
    }
}

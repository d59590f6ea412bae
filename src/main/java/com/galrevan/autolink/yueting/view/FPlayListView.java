/*
 * Shows one saved radio play list and keeps YuetingUtil's shared radio state in step with row taps
 * and deletions. The index is set with setPlayIndex and then the stations with setList, which
 * fills the title and adapter at once. A tap stores the position, may refill
 * YuetingUtil.fmPlayList, and starts playback through YuetingUtil.playList by position. A deletion
 * may pause and skip the current station. It then saves the shorter list into
 * YuetingUtil.savePlayListF and preferences, or drops the emptied entry and asks FMPresentation to
 * rebuild its pager.
 */
package com.galrevan.autolink.yueting.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.FMPresentation;
import com.galrevan.autolink.yueting.adapter.FPlayListAdapter;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.yueting.bean.Radio;

import java.util.List;

/**
 * 电台播放列表
 */
public class FPlayListView extends ConstraintLayout {
    private static final String TAG = "PlayListView";
    private Context context;
    /**
     * Stations on this page; deletions change this List in place before it is stored back into
     * YuetingUtil.savePlayListF.
     */
    private List<Radio> list;
    /**
     * Index of this list within YuetingUtil.savePlayListF; 0 means the current play list.
     */
    private int playIndex;
    RecyclerView rv_playlist;
    FPlayListAdapter playListAdapter;
    RelativeLayout rl_return;
    TextView tv_playlist_title;

    private OnClick onClick;

    /**
     * Only this constructor keeps the context and calls init, so it is the one that builds the
     * inflated layout.
     */
    public FPlayListView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FPlayListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FPlayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FPlayListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Fills the title and rows at once, reading playIndex, so setPlayIndex should already have
     * been called.
     */
    public FPlayListView setList(List<Radio> list) {
        this.list = list;
        initData();
        return this;
    }

    public FPlayListView setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        return this;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public FPlayListView setOnClick(OnClick onClick) {
        this.onClick = onClick;
        return this;
    }

    private void init() {
        Log.e(TAG, "FPlayListView init");
        // Uses the layout id as transformed by the skin plugin and attaches the inflated tree to
        // this view.
        View v = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.item_viewpager),
                this, true);
        rl_return = v.findViewById(R.id.rl_return);
        tv_playlist_title = v.findViewById(R.id.tv_playlist_title);
        rv_playlist = v.findViewById(R.id.rv_playlist);

        rl_return.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "rl_return onClick");
                if (onClick != null) {
                    onClick.clickReturn();
                }
            }
        });
        playListAdapter = new FPlayListAdapter(rv_playlist);
        rv_playlist.setLayoutManager(new LinearLayoutManager(context));
        playListAdapter.setItemListener(new FPlayListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object data, int childPosition) {
                // Records the tapped position and the radio page as the playback source.
                YuetingUtil.curPositionF = childPosition;
                YuetingUtil.fromPageToPlayer = "fm";

                Log.e(TAG, "playIndex=" + playIndex + " " + list.get(childPosition).getName());
                // Index 0 refills fmPlayList only when it does not already hold this list; other
                // indexes always rebuild it from this list.
                if (playIndex == 0) {//上一次还是在全部列表里 这一次还在全部列表里
                    YuetingUtil.fromPageToPlayer = "fm";
                    if (YuetingUtil.fmPlayList != null && !YuetingUtil.fmPlayList.equals(list)) {//第一次启动app 第一次点进某个列表  默认全部列表 存全部列表数据
                        YuetingUtil.fmPlayList.clear();
                        YuetingUtil.fmPlayList.addAll(list);
                    }
                    // Plays by position, so childPosition must match the station's place in
                    // fmPlayList.
                    YuetingUtil.playList(false, "fm", childPosition);
                } else {//上一次在全部列表 这一次在别的列表
                    if (YuetingUtil.fmPlayList != null) {
                        YuetingUtil.fmPlayList.clear();
                    }
                    YuetingUtil.fmPlayList.addAll(list);
                    YuetingUtil.fromPageToPlayer = "fm";
                    YuetingUtil.playList(false, "fm", childPosition);
                }
            }

            @Override
            public void onRecyclerDel(Object data, int position) {
                Log.e(TAG, ">>>onRecyclerDel");
                // Pausing and skipping happen only when the deleted station is the one playing
                // from the radio page.
                if (YuetingUtil.curPlayIDF != null && YuetingUtil.curPlayIDF.equals(((Radio)data).getId()) && "fm".equals(YuetingUtil.fromPageToPlayer)) {
                    //正在播放的是这条，删了之后  执行切换
                    if (AudioManager.getInstance() != null) {
                        AudioManager.getInstance().pause();
                    }
                    if (FMPresentation.getInstance() != null) {
                        FMPresentation.getInstance().skipPage();
                    }

                }
                // Removed before the emptiness check, so deleting the last station goes to the
                // else branch.
                list.remove(position);

                if (list != null && list.size() > 0) {
                    initData();
                    // fmPlayList still holds the removed id, so a match shows it was built from
                    // this page and it is refilled from the remaining stations.
                    if (isContains(((Radio)data).getId()) && YuetingUtil.fmPlayList != null) {
                        YuetingUtil.fmPlayList.clear();
                        YuetingUtil.fmPlayList.addAll(list);
                    }
                    // Replaces this page's slot and saves all radio lists under fListData.
                    YuetingUtil.savePlayListF.set(playIndex, list);
                    MSharePreferenceUtil.getInstance().putListData(context, "fListData", YuetingUtil.savePlayListF);
                } else {
                    if (isContains(((Radio)data).getId()) && YuetingUtil.fmPlayList != null) {
                        YuetingUtil.fmPlayList.clear();
                    }
                    int index = playIndex;
                    // Steps back one only when the removed list was last and not the first. With 2
                    // lists, deleting at 1 gives 0; deleting at 0 keeps 0, which now names the
                    // former second list.
                    if (playIndex == (YuetingUtil.savePlayListF.size() - 1) && playIndex > 0) {
                        index = playIndex - 1;
                    }
                    Log.e(TAG, "index =" + index + " playIndex=" + playIndex);
                    YuetingUtil.savePlayListF.remove(playIndex);
                    MSharePreferenceUtil.getInstance().putListData(context, "fListData", YuetingUtil.savePlayListF);
                    if (FMPresentation.getInstance() != null) {
                        FMPresentation.getInstance().initViewPager(true, index);
                    }
                }
            }
        });
    }

    /**
     * 判断全部列表中是否包含该id
     */
    private boolean isContains(String id) {
        // False for an empty id or a null or empty fmPlayList; otherwise returns on the first
        // station whose id matches.
        if (TextUtils.isEmpty(id) || YuetingUtil.fmPlayList == null || YuetingUtil.fmPlayList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < YuetingUtil.fmPlayList.size(); i++) {
            if (id.equals(YuetingUtil.fmPlayList.get(i).getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * No effect for a null or empty list. The title is 当前播放列表（n） for index 0, or 播放列表 plus index
     * and count otherwise, e.g. 播放列表3（4）; reassigning the adapter refreshes the rows.
     */
    private void initData() {
        if (list != null && list.size() > 0) {
            if (playIndex == 0) {
                tv_playlist_title.setText("当前播放列表（" + list.size() + "）");
            } else {
                tv_playlist_title.setText("播放列表" + playIndex + "（" + list.size() + "）");
            }
            playListAdapter.setData(list);
            rv_playlist.setAdapter(playListAdapter);
        }

    }

    /**
     * Only redraws rows; the count in the title stays as last set.
     */
    public void updateList() {
        if (playListAdapter != null) {
            playListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * clickReturn is the only callback this view invokes.
     */
    public interface OnClick {
        void clickItem();

        void clickDel();

        void clickReturn();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

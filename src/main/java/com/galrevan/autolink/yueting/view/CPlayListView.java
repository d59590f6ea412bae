/*
 * Shows one saved children's play list of songs and keeps YuetingUtil's shared child state
 * consistent with what the user taps or deletes. The caller sets the list position with
 * setPlayIndex before handing over songs with setList, since setList fills the title and adapter
 * right away. A tap stores the position, may refill YuetingUtil.childPlayList, and asks KugouSDK
 * for the song's music info. A deletion may pause and skip the current track. It then saves the
 * shorter list into YuetingUtil.savePlayListC and preferences, or removes the emptied entry and
 * has ChildPresentation rebuild its pager.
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
import com.galrevan.autolink.yueting.ChildPresentation;
import com.galrevan.autolink.yueting.adapter.CPlayListAdapter;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.yueting.bean.Song;

import java.util.List;

/**
 * 儿童播放列表
 */
public class CPlayListView extends ConstraintLayout {
    private static final String TAG = "PlayListView";
    private Context context;
    /**
     * Songs on this page; deletions edit this List in place, and it is stored back into
     * YuetingUtil.savePlayListC.
     */
    private List<Song> list;
    /**
     * Index of this list within YuetingUtil.savePlayListC; 0 is the current play list, which
     * changes the title and the tap handling.
     */
    private int playIndex;
    RecyclerView rv_playlist;
    CPlayListAdapter playListAdapter;
    RelativeLayout rl_return;
    TextView tv_playlist_title;

    private OnClick onClick;

    /**
     * Only this constructor keeps the context and runs init, so only it produces a populated view.
     */
    public CPlayListView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CPlayListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CPlayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CPlayListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * initData reads playIndex for the title, so set the index before the list; a null or empty
     * list changes nothing on screen.
     */
    public CPlayListView setList(List<Song> list) {
        this.list = list;
        initData();
        return this;
    }

    public CPlayListView setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        return this;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public CPlayListView setOnClick(OnClick onClick) {
        this.onClick = onClick;
        return this;
    }

    private void init() {
        Log.e(TAG, "CPlayListView init");
        // Inflation goes through the skin plugin's transformed layout id and attaches the result
        // directly to this view.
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
        playListAdapter = new CPlayListAdapter(rv_playlist);
        rv_playlist.setLayoutManager(new LinearLayoutManager(context));
        playListAdapter.setItemListener(new CPlayListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object data, int childPosition) {
                // Stores the tapped position and marks the child page as the source of playback
                // before the request is made.
                YuetingUtil.curPositionC = childPosition;
                YuetingUtil.fromPageToPlayer = "child";

                Log.e(TAG, "playIndex=" + playIndex + " " + list.get(childPosition).getTitle());
                // With index 0 the shared list is only refilled when it does not already hold this
                // list; with any other index it is cleared and refilled from this list.
                if (playIndex == 0) {//上一次还是在全部列表里 这一次还在全部列表里
                    if (YuetingUtil.childPlayList != null && !YuetingUtil.childPlayList.equals(list)) {//第一次启动app 第一次点进某个列表  默认全部列表 存全部列表数据
                        YuetingUtil.childPlayList.clear();
                        YuetingUtil.childPlayList.addAll(list);
                    }
                    KugouSDK.getInstance().requestMusicInfo(false,"car",list.get(childPosition));
                } else {//上一次在全部列表 这一次在别的列表
                    if (YuetingUtil.childPlayList != null) {
                        YuetingUtil.childPlayList.clear();
                        YuetingUtil.childPlayList.addAll(list);
                    }
                    KugouSDK.getInstance().requestMusicInfo(false,"car",list.get(childPosition));

                }
            }


            @Override
            public void onRecyclerDel(Object data, int position) {
                Log.e(TAG, ">>>onRecyclerDel");
                // Only deleting the song that is playing from the child page pauses playback and
                // moves the presentation on.
                if (YuetingUtil.curPlayIDC != null && YuetingUtil.curPlayIDC.equals(((Song)data).getId()) && "child".equals(YuetingUtil.fromPageToPlayer)) {
                    //正在播放的是这条，删了之后  执行切换
                    if (AudioManager.getInstance() != null) {
                        AudioManager.getInstance().pause();
                    }
                    if (ChildPresentation.getInstance()!=null){
                        ChildPresentation.getInstance().skipPage();

                    }

                }
                // Removing first means an emptied list falls through to the else branch below.
                list.remove(position);
                if (list != null && list.size() > 0) {
                    initData();
                    // The removed id is still in childPlayList at this point; finding it means the
                    // shared list came from this page, so it is replaced with the remaining songs.
                    if (isContains(((Song)data).getId()) && YuetingUtil.childPlayList != null) {
                        YuetingUtil.childPlayList.clear();
                        YuetingUtil.childPlayList.addAll(list);
                    }
                    // Overwrites this page's slot and persists all child lists under cListData.
                    YuetingUtil.savePlayListC.set(playIndex, list);
                    MSharePreferenceUtil.getInstance().putListData(context, "cListData", YuetingUtil.savePlayListC);
                } else {
                    if (isContains(((Song)data).getId()) && YuetingUtil.childPlayList != null) {
                        YuetingUtil.childPlayList.clear();
                    }
                    int index = playIndex;
                    // The last entry falls back one place, otherwise the index stays and now names
                    // the next list. Four lists with index 3 give 2; index 1 stays 1; a single
                    // list at 0 stays 0.
                    if (playIndex == (YuetingUtil.savePlayListC.size() - 1) && playIndex > 0) {
                        index = playIndex - 1;
                    }
                    Log.e(TAG, "index =" + index + " playIndex=" + playIndex);
                    YuetingUtil.savePlayListC.remove(playIndex);
                    MSharePreferenceUtil.getInstance().putListData(context, "cListData", YuetingUtil.savePlayListC);
                    if (ChildPresentation.getInstance() != null) {
                        ChildPresentation.getInstance().initViewPager(true,index);
                    }
                }
            }
        });
    }

    /**
     * 判断全部列表中是否包含该id
     */
    private boolean isContains(String id) {
        // Returns false for an empty id or a null or empty childPlayList, else scans it in order
        // and stops at the first matching id.
        if (TextUtils.isEmpty(id) || YuetingUtil.childPlayList == null || YuetingUtil.childPlayList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < YuetingUtil.childPlayList.size(); i++) {
            if (id.equals(YuetingUtil.childPlayList.get(i).getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skipped for a null or empty list. Index 0 gives 当前播放列表（n）, any other index gives 播放列表 with
     * the index and count, so index 1 with 3 songs shows 播放列表1（3）; the adapter is reassigned each
     * time.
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
     * Refreshes rows from the adapter's data; the title count is not updated here.
     */
    public void updateList() {
        if (playListAdapter != null) {
            playListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only clickReturn is called from this view.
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

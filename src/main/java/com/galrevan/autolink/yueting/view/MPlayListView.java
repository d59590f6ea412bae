/*
 * A list page that shows one saved song list and lets the user play or delete its songs. Call
 * setPlayIndex before setList, because setList runs initData, which builds the title from
 * playIndex; index 0 is the current play list, and any other index is a numbered list. A tapped
 * row loads the list into the shared YuetingUtil.songPlayList and asks KugouSDK for that song's
 * music info. A delete removes the row, updates YuetingUtil.savePlayListM and persists it under
 * "mListData". When a list becomes empty, the list itself is removed and MusicPresentation
 * rebuilds its pager.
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
import com.galrevan.autolink.yueting.MusicPresentation;
import com.galrevan.autolink.yueting.adapter.MPlayListAdapter;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.yueting.bean.Song;

import java.util.List;

public class MPlayListView extends ConstraintLayout {
    private static final String TAG = "huxia";
    private Context context;
    /**
     * Position of this list inside YuetingUtil.savePlayListM; the delete handler writes back and
     * removes at this index, and 0 selects the current-play-list title and click behaviour.
     */
    private int playIndex;
    /**
     * Kept by reference, so deleting a row also shrinks the caller's list object, which is then
     * stored back into savePlayListM.
     */
    private List<Song> list;
    RelativeLayout rl_return;
    TextView tv_playlist_title;
    RecyclerView rv_playlist;
    MPlayListAdapter mPlayListAdapter;
    private OnClick onClick;

    /**
     * Inflates the layout and wires the return button and row listeners through init().
     */
    public MPlayListView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MPlayListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPlayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MPlayListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * initData reads playIndex at this moment, so an index set afterwards leaves the title stale
     * until the next initData.
     */
    public MPlayListView setList(List<Song> list){
        this.list = list;
        initData();
        return this;
    }

    public MPlayListView setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        return this;
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public MPlayListView setOnClick(OnClick onClick) {
        this.onClick = onClick;
        return this;
    }

    private void init() {
        Log.e(TAG, "MPlayListView init");
        // The layout id goes through PluginManager.transform so a skin can supply its own layout;
        // with attachToRoot true, the returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.item_viewpager), this, true);
        rl_return=view.findViewById(R.id.rl_return);
        tv_playlist_title=view.findViewById(R.id.tv_playlist_title);
        rv_playlist=view.findViewById(R.id.rv_playlist);

        rl_return.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "rl_return onClick");
                if (onClick!=null){
                    onClick.clickReturn();
                }
            }
        });

        mPlayListAdapter = new MPlayListAdapter(rv_playlist);
        rv_playlist.setLayoutManager(new LinearLayoutManager(context));
        mPlayListAdapter.setItemListener(new MPlayListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object songResource, int pos) {
                // These shared fields record the tapped row and mark the playback source as
                // "music", which the adapters below test before drawing their playing overlay.
                YuetingUtil.curPositionM = pos;
                YuetingUtil.fromPageToPlayer = "music";
                Log.e(TAG, "playIndex=" + playIndex + " " + list.get(pos).getTitle());
                // For the current list, the shared queue is refilled only when it does not
                // already hold this list; any other list replaces the queue with its own songs.
                if (playIndex == 0) {
                    //当前播放列表
                    if (YuetingUtil.songPlayList != null && !YuetingUtil.songPlayList.equals(list)) {
                        YuetingUtil.songPlayList.clear();
                        YuetingUtil.songPlayList.addAll(list);
                    }
                    KugouSDK.getInstance().requestMusicInfo(false,"car",list.get(pos));
                } else {
                    //其他播放列表
                    if (YuetingUtil.songPlayList != null) {
                        YuetingUtil.songPlayList.clear();
                    }
                    YuetingUtil.songPlayList.addAll(list);
                    KugouSDK.getInstance().requestMusicInfo(false,"car",list.get(pos));
                }
            }

            @Override
            public void onRecyclerDel(Object songResource, int pos) {

                Log.e(TAG, ">>>onRecyclerDel");


                // Playback is paused and the presentation skips away only when the deleted song is
                // the one playing and playback came from this music page.
                if (YuetingUtil.curPlayIDM!=null && YuetingUtil.curPlayIDM.equals(((Song)songResource).getId()) && "music".equals(YuetingUtil.fromPageToPlayer)){
                    //删除当前正在播放的歌曲
                    if (AudioManager.getInstance()!=null){
                        AudioManager.getInstance().pause();
                    }
                    if (MusicPresentation.getInstance()!=null){
                        MusicPresentation.getInstance().skipPage();
                    }

                }
                //删除列表中的歌曲，列表删空时移除整个列表并切换页面
                list.remove(pos);
                if (list != null && list.size() > 0) {
                    initData();
                    // isContains looks for the deleted song's id in the shared queue; if found
                    // there, the queue is rebuilt from the shortened list.
                    if (isContains(((Song) songResource).getId()) && YuetingUtil.songPlayList != null) {
                        YuetingUtil.songPlayList.clear();
                        YuetingUtil.songPlayList.addAll(list);
                    }
                    // Replaces the stored list at this index and saves the whole set of lists, so
                    // the deletion survives a restart.
                    YuetingUtil.savePlayListM.set(playIndex, list);
                    MSharePreferenceUtil.getInstance().putListData(context, "mListData",YuetingUtil.savePlayListM);
                }else{
                    // If the emptied list is the last saved list and not the first, the pager
                    // moves back one. For example, with 3 lists and playIndex 2 it shows index 1.
                    // With playIndex 1 of 3 the index stays 1, which after removal points to the
                    // list that followed.
                    int index=playIndex;
                    if (isContains(((Song) songResource).getId()) && YuetingUtil.songPlayList != null) {
                        YuetingUtil.songPlayList.clear();
                    }
                    if (playIndex==YuetingUtil.savePlayListM.size() - 1 && playIndex > 0){
                        index=playIndex - 1;
                    }

                    Log.e(TAG, "index =" + index+" playIndex="+playIndex);
                    YuetingUtil.savePlayListM.remove(playIndex);
                    MSharePreferenceUtil.getInstance().putListData(context, "mListData",YuetingUtil.savePlayListM);
                    if (MusicPresentation.getInstance()!=null){
                        MusicPresentation.getInstance().initViewPager(true,index);
                    }

                }


            }
        });
    }

    //判断歌曲是否在当前播放列表中
    private boolean isContains(String id) {
        // An empty or null id never matches, so the shared queue is left alone.
        if (TextUtils.isEmpty(id)){
            return false;
        }
        if (YuetingUtil.songPlayList != null && YuetingUtil.songPlayList.size() > 0) {
            for (int i = 0; i < YuetingUtil.songPlayList.size(); i++) {
                if (id.equals(YuetingUtil.songPlayList.get(i).getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing for a null or empty list, so the old title and rows stay. Otherwise, playIndex
     * 2 with 5 songs gives the title 播放列表2（5）.
     */
    private void initData() {


        if (list != null && list.size() > 0) {
            if (playIndex == 0) {
                tv_playlist_title.setText("当前播放列表（" + list.size() + "）");
            } else {
                tv_playlist_title.setText("播放列表" + playIndex + "（" + list.size() + "）");
            }
            mPlayListAdapter.setData(list);
            // The adapter is set again on every call, which makes the RecyclerView rebind from the
            // new data.
            rv_playlist.setAdapter(mPlayListAdapter);
        }

    }

    //数据更新
    public void updateList() {

        if (mPlayListAdapter!=null) {
            mPlayListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Of these callbacks, this view calls only clickReturn, from the return button.
     */
    public interface OnClick {
        void clickReturn();

        void clickDel();

        void clickItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

}

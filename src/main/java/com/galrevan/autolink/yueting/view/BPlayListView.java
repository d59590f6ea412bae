/*
 * Shows one saved audiobook play list in a RecyclerView and keeps the shared state in YuetingUtil
 * in step with taps and deletions. A caller sets the list's position with setPlayIndex, then the
 * songs with setList, which fills the title and adapter through initData. Tapping a row records
 * the position, may refill YuetingUtil.bookPlayList from this list, and asks KugouSDK for the
 * book. Deleting a row may pause and skip the current track. It then either writes the shortened
 * list back into YuetingUtil.savePlayListB and preferences or, when the list is empty, drops that
 * entry and has BookPresentation rebuild its pager.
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
import com.galrevan.autolink.yueting.BookPresentation;
import com.galrevan.autolink.yueting.adapter.BPlayListAdapter;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.yueting.bean.Song;

import java.util.List;

/**
 * 有声书播放列表
 */
public class BPlayListView extends ConstraintLayout {
    private static final String TAG = "PlayListView";
    private Context context;
    /**
     * Songs on this page; rows are removed from this same List object when deleted, and it is what
     * gets stored back into YuetingUtil.savePlayListB.
     */
    private List<Song> list;
    /**
     * Position of this list within YuetingUtil.savePlayListB; 0 marks the current play list and
     * decides both the title text and which branch a tap takes.
     */
    private int playIndex;
    RecyclerView rv_playlist;
    BPlayListAdapter playListAdapter;
    RelativeLayout rl_return;
    TextView tv_playlist_title;

    private OnClick onClick;

    /**
     * Only this constructor stores the context and calls init, so it is the one that inflates the
     * layout and wires the adapter.
     */
    public BPlayListView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BPlayListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BPlayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BPlayListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * initData runs at once, so setPlayIndex must be called first for the title to use the right
     * index; a null or empty list leaves title and rows as they were.
     */
    public BPlayListView setList(List<Song> list) {
        this.list = list;
        initData();
        return this;
    }

    public BPlayListView setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        return this;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public BPlayListView setOnClick(OnClick onClick) {
        this.onClick = onClick;
        return this;
    }

    private void init() {
        Log.e(TAG, "BPlayListView init");
        // The layout id passes through PluginManager.transform so the active skin can supply it;
        // attaching to this makes the inflated views children of this layout.
        View v = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.item_viewpager),
                this, true);
        rl_return = v.findViewById(R.id.rl_return);
        tv_playlist_title = v.findViewById(R.id.tv_playlist_title);
        rv_playlist = v.findViewById(R.id.rv_playlist);

        rl_return.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "rl_return onClick");
                // The listener is optional; without one a tap on return is only logged.
                if (onClick != null) {
                    onClick.clickReturn();
                }
            }
        });
        playListAdapter = new BPlayListAdapter(rv_playlist);
        rv_playlist.setLayoutManager(new LinearLayoutManager(context));
        playListAdapter.setItemListener(new BPlayListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object data, int childPosition) {
                // Records the tapped row and that playback came from the book page, for the player
                // to read back from YuetingUtil.
                YuetingUtil.curPositionB = childPosition;
                YuetingUtil.fromPageToPlayer = "book";
                Log.e(TAG, "playListAdapter "+ YuetingUtil.curPositionB);
                Log.e(TAG, "playIndex=" + playIndex + " " + list.get(childPosition).getTitle());
                // For index 0 the shared list is refilled only when it does not already hold this
                // list; any other index always replaces it with this list.
                if (playIndex == 0) {//上一次还是在全部列表里 这一次还在全部列表里
                    if (YuetingUtil.bookPlayList != null && !YuetingUtil.bookPlayList.equals(list)) {//第一次启动app 第一次点进某个列表  默认全部列表 存全部列表数据
                        YuetingUtil.bookPlayList.clear();
                        YuetingUtil.bookPlayList.addAll(list);
                    }
                    YuetingUtil.fromPageToPlayer = "book";
                    KugouSDK.getInstance().requestBookInfo(false,"car",list.get(childPosition),false);
                } else {//上一次在全部列表 这一次在别的列表
                    if (YuetingUtil.bookPlayList != null) {
                        YuetingUtil.bookPlayList.clear();
                    }
                    YuetingUtil.bookPlayList.addAll(list);
                    YuetingUtil.fromPageToPlayer = "book";
                    KugouSDK.getInstance().requestBookInfo(false,"car",list.get(childPosition),false);

                }
            }

            @Override
            public void onRecyclerDel(Object data, int position) {
                Log.e(TAG, ">>>onRecyclerDel");
                // Playback is paused and the presentation moved on only when the deleted song is
                // the one playing from the book page; deleting any other row leaves playback
                // alone.
                if (YuetingUtil.curPlayIDB != null && YuetingUtil.curPlayIDB.equals(((Song)data).getId()) && "book".equals(YuetingUtil.fromPageToPlayer)) {
                    //正在播放的是这条，删了之后  执行切换
                    if (AudioManager.getInstance() != null) {
                        AudioManager.getInstance().pause();
                    }
                    if (BookPresentation.getInstance() != null) {
                        BookPresentation.getInstance().skipPage();
                    }

                }
                // The row is removed before the size check, so deleting the last remaining song
                // takes the else branch.
                list.remove(position);

                if (list != null && list.size() > 0) {
                    initData();
                    // bookPlayList has not been touched yet, so a hit on the removed id means the
                    // shared list was built from this one and is rebuilt from the shortened copy.
                    if (isContains(((Song)data).getId()) && YuetingUtil.bookPlayList != null) {
                        YuetingUtil.bookPlayList.clear();
                        YuetingUtil.bookPlayList.addAll(list);
                    }
                    // Replaces this list's entry and saves the whole set of lists under the
                    // bListData key.
                    YuetingUtil.savePlayListB.set(playIndex, list);
                    MSharePreferenceUtil.getInstance().putListData(context, "bListData", YuetingUtil.savePlayListB);
                } else {
                    if (isContains(((Song)data).getId()) && YuetingUtil.bookPlayList != null) {
                        YuetingUtil.bookPlayList.clear();
                    }
                    int index = playIndex;
                    // Picks the page to show once the entry is gone: the last entry steps back
                    // one, otherwise the same index now points at the following list. With 3
                    // lists, deleting at 2 gives 1, deleting at 1 keeps 1, and deleting a sole
                    // list at 0 keeps 0.
                    if (playIndex == (YuetingUtil.savePlayListB.size() - 1) && playIndex > 0) {
                        index = playIndex - 1;
                    }
                    Log.e(TAG, "index =" + index + " playIndex=" + playIndex);
                    YuetingUtil.savePlayListB.remove(playIndex);
                    MSharePreferenceUtil.getInstance().putListData(context, "bListData", YuetingUtil.savePlayListB);
                    if (BookPresentation.getInstance() != null) {
                        BookPresentation.getInstance().initViewPager(true,index);
                    }


                }
            }
        });
    }

    /**
     * 判断全部列表中是否包含该id
     */
    private boolean isContains(String id) {
        // False for an empty id or a null or empty shared list; otherwise a linear scan of
        // bookPlayList for a song with the same id.
        if (TextUtils.isEmpty(id) || YuetingUtil.bookPlayList == null || YuetingUtil.bookPlayList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < YuetingUtil.bookPlayList.size(); i++) {
            if (id.equals(YuetingUtil.bookPlayList.get(i).getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing for a null or empty list. The title reads 当前播放列表 for index 0, otherwise 播放列表
     * with the index, each followed by the count: index 2 with 5 songs shows 播放列表2（5）. Setting the
     * adapter again on every call also refreshes the rows.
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
     * Redraws the rows from the adapter's current data without touching the title.
     */
    public void updateList() {
        if (playListAdapter != null) {
            playListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Host callbacks; only clickReturn is invoked from this view.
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

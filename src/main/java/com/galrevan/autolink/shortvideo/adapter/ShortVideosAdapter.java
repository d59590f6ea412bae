/*
 * Drives a RecyclerView that lists page tabs first and then the videos of the selected page, ten
 * videos per page. Tab rows always occupy data positions 0 to tabSize-1, and video rows follow.
 * setSelectTab rebuilds the video part of the list for the chosen page. setSelectVideos and
 * setSelectVideosNext move the play marker between rows through playingVideoId. convert binds
 * whole rows, while convertPayloads redraws only the tab highlight or the number/play icon when an
 * Integer payload is passed.
 */
package com.galrevan.autolink.shortvideo.adapter;

import com.galrevan.autolink.R;
import com.galrevan.autolink.shortvideo.bean.ShortVideosMultipleItemEntity;
import com.galrevan.autolink.shortvideo.bean.VideoBean;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.helper.widgets.brvah.BaseMultiItemQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShortVideosAdapter extends BaseMultiItemQuickAdapter<ShortVideosMultipleItemEntity, BaseViewHolder> {

    /**
     * Payload tokens for partial rebinds: convertPayloads casts every payload to int and compares
     * it with these, so only these Integer values should be passed to notifyItemChanged.
     */
    public static final int VIDEO_PAYLOAD = 21308;
    public static final int TAB_PAYLOAD = 21317;

    /**
     * Index of the highlighted tab, which is also the page shown: page n holds videos n*10 through
     * n*10+9 of dataBeans.
     */
    private int selectTab;
    private int tabSize;
    /**
     * tabSize and videoSize are read once in the constructor, so later changes to the passed lists
     * do not change paging.
     */
    private int videoSize;
    /**
     * Id of the video whose row shows the play icon instead of its number; both bind paths compare
     * it with DataBean.getVideoId.
     */
    private int playingVideoId;
    private List<ShortVideosMultipleItemEntity> tabData;
    private List<VideoBean.DataBean> dataBeans;
    /**
     * When true, every video row shows the play icon, whatever playingVideoId holds.
     */
    private boolean isLive;

    public ShortVideosAdapter(List<ShortVideosMultipleItemEntity> data, List<ShortVideosMultipleItemEntity> tabData, List<VideoBean.DataBean> dataBeans) {
        super(data);
        // Null lists are replaced by empty ones so the size reads here and the later get and
        // subList calls work on a list.
        this.tabData = tabData == null ? new ArrayList<ShortVideosMultipleItemEntity>() : tabData;
        this.dataBeans = dataBeans == null ? new ArrayList<VideoBean.DataBean>() : dataBeans;
        tabSize = this.tabData.size();
        videoSize = this.dataBeans.size();

        // transform returns its argument unchanged, so these are the host layout ids.
        addItemType(ShortVideosMultipleItemEntity.EMPTY, PluginManager.getInstance().transform(R.layout.item_shortvideos_empty));
        addItemType(ShortVideosMultipleItemEntity.TAB, PluginManager.getInstance().transform(R.layout.item_shortvideos_tab_rv));
        addItemType(ShortVideosMultipleItemEntity.VIDEOS, PluginManager.getInstance().transform(R.layout.item_shortvideos_videos_rv));
    }

    @Override
    protected void convert(BaseViewHolder holder, int position, ShortVideosMultipleItemEntity item) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case ShortVideosMultipleItemEntity.EMPTY:
                break;
            case ShortVideosMultipleItemEntity.TAB:
                // Tab rows come first in the data, so a tab's position equals its page index and
                // can be compared with selectTab directly.
                holder.getView(PluginManager.getInstance().transform(R.id.tv_shortvideos_tab)).setSelected(position == selectTab);
                holder.setText(PluginManager.getInstance().transform(R.id.tv_shortvideos_tab), showTabText(item.index));
                break;
            case ShortVideosMultipleItemEntity.VIDEOS:
                VideoBean.DataBean dataBean = item.t;
                if (dataBean == null) {
                    return;
                }
                // index is the video's place in the whole dataBeans list, shown one-based: index
                // 12 shows "13" and index 4 shows "05".
                holder.setText(PluginManager.getInstance().transform(R.id.tv_shortvideos_number), formatNumber(item.index+1));
                // The number and the play icon are mutually exclusive, so exactly one of them is
                // visible on each video row.
                if (isLive || playingVideoId==dataBean.getVideoId()) {
                    holder.setVisible(PluginManager.getInstance().transform(R.id.tv_shortvideos_number), false);
                    holder.setVisible(PluginManager.getInstance().transform(R.id.iv_shortvideos_play), true);
                } else {
                    holder.setVisible(PluginManager.getInstance().transform(R.id.tv_shortvideos_number), true);
                    holder.setVisible(PluginManager.getInstance().transform(R.id.iv_shortvideos_play), false);
                }
                break;
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, ShortVideosMultipleItemEntity item, List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        for (Object payload : payloads) {
            // Every payload must be an Integer, because of this cast.
            int payload1 = (int) payload;
            if (payload1 == TAB_PAYLOAD) {
                // Subtracting the header count turns the adapter position into a data position,
                // the same kind of value convert receives, so it can be compared with selectTab.
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                holder.getView(PluginManager.getInstance().transform(R.id.tv_shortvideos_tab)).setSelected(position == selectTab);
                holder.setText(PluginManager.getInstance().transform(R.id.tv_shortvideos_tab), showTabText(item.index));
            } else if (payload1 == VIDEO_PAYLOAD) {
                VideoBean.DataBean dataBean = item.t;
                if (dataBean == null) return;
                holder.setText(PluginManager.getInstance().transform(R.id.tv_shortvideos_number), formatNumber(item.index+1));
                if (isLive || playingVideoId==dataBean.getVideoId()) {
                    holder.setVisible(PluginManager.getInstance().transform(R.id.tv_shortvideos_number), false);
                    holder.setVisible(PluginManager.getInstance().transform(R.id.iv_shortvideos_play), true);
                } else {
                    holder.setVisible(PluginManager.getInstance().transform(R.id.tv_shortvideos_number), true);
                    holder.setVisible(PluginManager.getInstance().transform(R.id.iv_shortvideos_play), false);
                }
            }
        }
    }

    private String formatNumber(int number) {
        // Pads to two digits: 7 becomes "07", and 12 stays "12".
        return number < 10 ? ("0"+number) : String.valueOf(number);
    }

    /**
     * 每10个视频一页
     * @param number index
     */
    private String showTabText(int number) {
        // Example with videoSize 23: number 0 gives start 1 and end 10, shown as "01-10". Only
        // start is padded; end is appended raw.
        StringBuffer sb = new StringBuffer();
        int start = number*10 + 1;
        int end = number*10 + 10;
        // Last, partial page: number 2 with videoSize 23 gives end 30, which exceeds 23, so end
        // becomes 20 + 23 % 10 = 23, shown as "21-23".
        if (end > videoSize) {
            end = number * 10 + (videoSize) % 10;
        }
        sb.append(formatNumber(start))
                .append("-")
                .append(end);
        return sb.toString();
    }

    public void setSelectTab(int position) {
        // tabSize also counts the blank cells that pad the tab row, so a page past the last video
        // (for example the third with 11 videos) is checked against videoSize.
        if (selectTab == position || position * 10 >= videoSize) return;
        // The old tab is notified before selectTab changes. The rebind runs later and sees the new
        // value, so the old tab clears its highlight and the new one sets it.
        notifyItemChanged(selectTab, TAB_PAYLOAD);
        selectTab = position;
        notifyItemChanged(selectTab, TAB_PAYLOAD);
        // Example with videoSize 23 and position 2: start is 20, end 30 is cut to 20 + 3 = 23, so
        // videos 20 to 22 are added.
        int start = position*10;// 0 - 9
        int end = position*10 + 10;
        if (end > videoSize) {
            end = position * 10 + (videoSize) % 10;
        }
        List<ShortVideosMultipleItemEntity> data = new ArrayList<>();
        // The tab entities go first so they keep positions 0 to tabSize-1, which the selectTab
        // comparisons depend on.
        data.addAll(tabData);
        for (int i=start; i<end; i++) {
            data.add(new ShortVideosMultipleItemEntity(ShortVideosMultipleItemEntity.VIDEOS, ShortVideosMultipleItemEntity.VIDEOS_SPAN_SIZE, i, dataBeans.get(i)));
        }
        replaceData(data);
    }

    public void setSelectVideos(int position) {
        // position is a data position. The row that was playing is found by playingVideoId, and
        // the id is switched to the new video before that row is notified, so its rebind shows the
        // number again.
        ShortVideosMultipleItemEntity item = getItem(position);
        if (item == null) return;
        VideoBean.DataBean dataBean = item.t;
        if (dataBean == null) return;
        for (int i=0; i<mData.size(); i++) {
            ShortVideosMultipleItemEntity tempEntity = getItem(i);
            if (tempEntity != null && tempEntity.t != null) {
                if (getPlayingVideoId() == tempEntity.t.getVideoId()) {
                    setPlayingVideoId(dataBean.getVideoId());
                    notifyItemChanged(i, VIDEO_PAYLOAD);
                    break;
                }
            }
        }
        // Also runs when no row matched, so the tapped row gets the play icon even if nothing was
        // playing before.
        setPlayingVideoId(dataBean.getVideoId());
        notifyItemChanged(position, VIDEO_PAYLOAD);
    }

    public void setSelectVideosNext(VideoBean.DataBean dataBean) {
        if (dataBean == null) return;
        // dataBean is the video that now plays. The row holding the old playing id is found, and
        // its index drives which row is refreshed next.
        int position = -1;
        for (int i=0; i<mData.size(); i++) {
            ShortVideosMultipleItemEntity tempEntity = getItem(i);
            if (tempEntity != null && tempEntity.t != null) {
                if (getPlayingVideoId() == tempEntity.t.getVideoId()) {
                    setPlayingVideoId(dataBean.getVideoId());
                    position = i;
                    notifyItemChanged(i, VIDEO_PAYLOAD);
                    break;
                }
            }
        }
        // With 3 tabs and 10 videos (13 rows), a match at 7 refreshes row 8, while a match at 12,
        // the last row, moves to the next page. With no match, position stays -1, so row 0 is
        // notified whenever the list is not empty.
        if (position < mData.size()-1) {
            setPlayingVideoId(dataBean.getVideoId());
            notifyItemChanged(position + 1, VIDEO_PAYLOAD);
        } else if (position == mData.size()-1) {
            setPlayingVideoId(dataBean.getVideoId());
            setSelectTab(selectTab+1);
        }
    }

    public void setPlayingVideoId(int playingVideoId) {
        this.playingVideoId = playingVideoId;
    }

    public int getPlayingVideoId() {
        return playingVideoId;
    }

    public List<VideoBean.DataBean> getDataBeans() {
        return dataBeans;
    }

    public List<VideoBean.DataBean> getDataBeans(int selectVideos) {
        // selectVideos is a data position that counts the tab rows. With tabSize 3, selectTab 1
        // and selectVideos 5, startIndex is 10 + 5 - 3 = 12, and the returned view runs from video
        // 12 to the end.
        int startIndex = selectTab*10 + selectVideos - tabSize;
        return dataBeans.subList(startIndex, dataBeans.size());
    }

    public void setLive(boolean live) {
        isLive = live;
    }
}

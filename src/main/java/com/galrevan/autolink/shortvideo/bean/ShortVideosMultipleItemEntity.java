/*
 * Describes one adapter row: its layout type, its grid span, an index, and the video for VIDEOS
 * rows.
 */
package com.galrevan.autolink.shortvideo.bean;

import com.helper.widgets.brvah.entity.MultipleItemEntity;

// 多布局 标题和内容实体
public class ShortVideosMultipleItemEntity extends MultipleItemEntity<VideoBean.DataBean> {

    public static final int EMPTY = 0;
    public static final int TAB = 1;
    public static final int VIDEOS = 2;

    public static final int TAB_SPAN_SIZE = 5;
    public static final int VIDEOS_SPAN_SIZE = 3;
    /**
     * For TAB rows this is the page number passed to showTabText. For VIDEOS rows it is the
     * video's position in the full list.
     */
    public int index;

    public ShortVideosMultipleItemEntity(int itemType, int spanSize, int i) {
        super(itemType, spanSize);
        index = i;
    }

    public ShortVideosMultipleItemEntity(int itemType, int spanSize, int i, VideoBean.DataBean item) {
        super(itemType, spanSize, item);
        index = i;
    }

}

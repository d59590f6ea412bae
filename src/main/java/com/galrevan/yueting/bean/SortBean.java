/*
 * Mutable holder pairing a repository ID with an integer sort position. Both fields are
 * package-visible and settable, and neither value is validated.
 */
package com.galrevan.yueting.bean;

/**
 * 排序类型 JavaBean
 *
 */
public class SortBean {

    // 歌单 ID
    String repoId;
    // 排序序号
    int sort;

    public SortBean(String repoId, int sort) {
        this.repoId = repoId;
        this.sort = sort;
    }

    public String getRepoId() {
        return repoId;
    }

    public void setRepoId(String repoId) {
        this.repoId = repoId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

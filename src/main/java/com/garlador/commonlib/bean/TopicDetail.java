/*
 * A topic's detail: its title and the like, collect and share counts with the user's own like and
 * collect state (1 = done).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

/**
 * Unlike the list rows, every count here has a setter, including shareCount. A detail can be
 * updated in place: after a collect, set isCo from 0 to 1 and coCount from 7 to 8. The caller
 * keeps each flag and count in step. id and title are read-only.
 */
public class TopicDetail implements Serializable {

    private String id;
    private String title;
    private int isDig;
    private int digCount;
    private int isCo;
    private int coCount;
    /**
     * shareCount has no matching per-user flag. Only the total can be changed.
     */
    private int shareCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIsDig() {
        return isDig;
    }

    public void setIsDig(int isDig) {
        this.isDig = isDig;
    }

    public int getDigCount() {
        return digCount;
    }

    public void setDigCount(int digCount) {
        this.digCount = digCount;
    }

    public int getIsCo() {
        return isCo;
    }

    public void setIsCo(int isCo) {
        this.isCo = isCo;
    }

    public int getCoCount() {
        return coCount;
    }

    public void setCoCount(int coCount) {
        this.coCount = coCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}

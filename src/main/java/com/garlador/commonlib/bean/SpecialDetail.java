/*
 * A special topic's detail: its name, description, picture and number of topics, and a page of
 * its topics.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialDetail implements Serializable {

    private String specialName;
    private String specialDesc;
    private String specialImg;
    private int totalCount;
    private int currPage;
    private List<Information.TopsDTO> list;

    public String getSpecialName() {
        return specialName;
    }

    public String getSpecialDesc() {
        return specialDesc;
    }

    public String getSpecialImg() {
        return specialImg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public List<Information.TopsDTO> getList() {
        return list;
    }
}

/*
 * A page of past self-checks that found problems: per date the icons of the abnormal parts.
 */
package com.lorrirex.egtev.model.response;

import java.io.Serializable;
import java.util.List;

public class CarCheckHistoryResponse extends BaseResponse {
    public int records;
    public int pages;
    public List<ExceptionListBean> exceptionList;

    public static class ExceptionListBean implements Serializable {
        public String date;
        public List<IconListBean> iconList;

        public static class IconListBean implements Serializable {
            public String icon;
            public String name;
        }
    }
}

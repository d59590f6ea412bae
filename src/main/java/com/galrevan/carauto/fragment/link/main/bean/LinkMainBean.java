/*
 * The car-link home list from the backend: each entry has a cover picture (pre-cached by the
 * splash and the permission screen), a title, a subtitle, a tag and the module cards shown under
 * it (connection help, function settings, car-owner group, lock screen, function introduction),
 * each with the page it opens.
 */
package com.galrevan.carauto.fragment.link.main.bean;

import java.util.List;

public class LinkMainBean {
    private int statusCode;
    private String errorMsg;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cover;
        private String title;
        private String subTitle;
        private String tag;
        private List<ModuleListBean> moduleList;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTag() {
            return tag;
        }

        public List<ModuleListBean> getModuleList() {
            return moduleList;
        }

        public static class ModuleListBean {
            private String tag;
            private String title;
            private String subtitle;
            private String url;

            public String getTag() {
                return tag;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}

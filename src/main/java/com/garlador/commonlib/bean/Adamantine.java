/*
 * The home screen's shortcut row (quick links) with its link entries.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class Adamantine implements Serializable {

    private List<LinkListDTO> linkList;

    public List<LinkListDTO> getLinkList() {
        return linkList;
    }

    /**
     * One shortcut: its title and picture, and where it leads: its link type, and a web link or an
     * app page with item and parameters.
     */
    public static class LinkListDTO implements Serializable {

        private String title;
        private String picUrl;
        private int linkType;
        private String link;
        private String appPage;
        private String appItemId;
        private String appItemName;
        private String extraParams;

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLink() {
            return link;
        }

        public String getAppPage() {
            return appPage;
        }

        public String getAppItemId() {
            return appItemId;
        }

        public String getAppItemName() {
            return appItemName;
        }

        public String getExtraParams() {
            return extraParams;
        }
    }
}

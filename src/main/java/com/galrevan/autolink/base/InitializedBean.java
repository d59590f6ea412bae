/*
 * The terminal configuration that InitializeUtil parses from its built-in JSON: the support QQ
 * group, the ad video and, per car model, which features are open.
 */
package com.galrevan.autolink.base;

import java.util.List;

public class InitializedBean {

    private String qq;
    private AdBean ad;
    private List<TerminalsBean> terminals;

    public String getQq() {
        return qq;
    }

    public AdBean getAd() {
        return ad;
    }

    public List<TerminalsBean> getTerminals() {
        return terminals;
    }

    public static class AdBean {
        private String url;
        private String md5;
        private int duration;
        private int isplay;

        public String getUrl() {
            return url;
        }

        public String getMd5() {
            return md5;
        }

        public int getDuration() {
            return duration;
        }

        public int getIsplay() {
            return isplay;
        }
    }

    /** One car model (a prefix of the car's version) and its features; open is 1 when a feature is on. */
    public static class TerminalsBean {
        private String model;
        private NaviBean navi;
        private MusicBean music;
        private VrBean vr;
        private WxBean wx;

        public String getModel() {
            return model;
        }

        public NaviBean getNavi() {
            return navi;
        }

        public MusicBean getMusic() {
            return music;
        }

        public VrBean getVr() {
            return vr;
        }

        public WxBean getWx() {
            return wx;
        }

        public static class NaviBean {
            private int open;

            public int getOpen() {
                return open;
            }
        }

        public static class MusicBean {
            private int open;

            public int getOpen() {
                return open;
            }
        }

        public static class WxBean {
            private int open;

            public int getOpen() {
                return open;
            }
        }

        public static class VrBean {
            private int open;
            private int wakeUp;

            public int getOpen() {
                return open;
            }

            public int getWakeUp() {
                return wakeUp;
            }
        }
    }
}

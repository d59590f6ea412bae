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
        private OpenBean tv, video, mirror, radio, weather, news, fm, btphone, arcade, wxdestn;

        /** Sets the car home's cards (the voice commands' apps) to the features this model has open. */
        public void setCards(DefaultCardBean cards) {
            cards.setNavi(isOpen(navi));
            cards.setMusic(isOpen(music));
            cards.setVR(isOpen(vr));
            cards.setWX(isOpen(wx));
            cards.setTV(isOpen(tv));
            cards.setVideo(isOpen(video));
            cards.setOpenMirror(isOpen(mirror));
            cards.setRadio(isOpen(radio));
            cards.setWeather(isOpen(weather));
            cards.setNews(isOpen(news));
            cards.setFM(isOpen(fm));
            cards.setBtphone(isOpen(btphone));
            cards.setArcode(isOpen(arcade));
            cards.setWxdestn(isOpen(wxdestn));
        }

        private static boolean isOpen(OpenBean feature) {
            return feature != null && feature.getOpen() == 1;
        }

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

        public static class OpenBean {
            private int open;

            public int getOpen() {
                return open;
            }
        }

        public static class NaviBean extends OpenBean {
        }

        public static class MusicBean extends OpenBean {
        }

        public static class WxBean extends OpenBean {
        }

        public static class VrBean extends OpenBean {
            private int wakeUp;

            public int getWakeUp() {
                return wakeUp;
            }
        }
    }
}

/*
 * Mutable set of fifteen independent boolean feature flags, each false until set. They are read
 * through is-prefixed getters and written through setters that do no validation or cross-checking.
 * DefaultCardBeanManager.getDefaultCardBean creates one lazily and hands the same instance to
 * every caller, so a setter call made there is seen by all readers.
 */
package com.galrevan.autolink.base;

public class DefaultCardBean {
    /**
     * All fields start false as Java boolean fields, and any combination may be true at once.
     */
    private boolean isNavi;
    private boolean isTV;
    private boolean isVideo;
    private boolean isOpenMirror;
    private boolean isMusic;
    private boolean isRadio;
    private boolean isWeather;
    private boolean isFM;
    private boolean isNews;
    private boolean isWX;
    private boolean isBtphone;
    private boolean isGame;
    private boolean isArcode;
    private boolean isVR;
    private boolean isWxdestn;

    /**
     * The getter keeps the field's is-prefixed name, so the JavaBeans property it forms is navi,
     * matching setNavi.
     */
    public boolean isNavi() {
        return isNavi;
    }

    public void setNavi(boolean navi) {
        isNavi = navi;
    }

    public boolean isTV() {
        return isTV;
    }

    public void setTV(boolean TV) {
        isTV = TV;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isOpenMirror() {
        return isOpenMirror;
    }

    public void setOpenMirror(boolean openMirror) {
        isOpenMirror = openMirror;
    }

    public boolean isMusic() {
        return isMusic;
    }

    public void setMusic(boolean music) {
        isMusic = music;
    }

    public boolean isRadio() {
        return isRadio;
    }

    public void setRadio(boolean radio) {
        isRadio = radio;
    }

    public boolean isWeather() {
        return isWeather;
    }

    public void setWeather(boolean weather) {
        isWeather = weather;
    }

    public boolean isFM() {
        return isFM;
    }

    public void setFM(boolean FM) {
        isFM = FM;
    }

    public boolean isNews() {
        return isNews;
    }

    public void setNews(boolean news) {
        isNews = news;
    }

    public boolean isWX() {
        return isWX;
    }

    public void setWX(boolean WX) {
        isWX = WX;
    }

    public boolean isBtphone() {
        return isBtphone;
    }

    public void setBtphone(boolean btphone) {
        isBtphone = btphone;
    }

    public boolean isGame() {
        return isGame;
    }

    public void setGame(boolean game) {
        isGame = game;
    }

    public boolean isArcode() {
        return isArcode;
    }

    public void setArcode(boolean arcode) {
        isArcode = arcode;
    }

    public boolean isVR() {
        return isVR;
    }

    public void setVR(boolean VR) {
        isVR = VR;
    }

    public boolean isWxdestn() {
        return isWxdestn;
    }

    public void setWxdestn(boolean wxdestn) {
        isWxdestn = wxdestn;
    }
}

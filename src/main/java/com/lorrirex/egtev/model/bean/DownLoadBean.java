/*
 * State of an app update download kept between runs: URL, version, MD5 and size, progress, bytes
 * already saved and the download state.
 */
package com.lorrirex.egtev.model.bean;

public class DownLoadBean {
    public String url;
    public int versions;
    public String MD5;
    public long fileSize;
    public int progress;
    public long breakPoints;
    public int downLoadState;
}

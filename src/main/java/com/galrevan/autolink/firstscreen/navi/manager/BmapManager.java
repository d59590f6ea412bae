/*
 * Singleton with no behavior of its own; the holder class creates the instance when getInstance
 * first runs.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

/**
 * 百度地图操作的管理类
 */

public class BmapManager {


    private BmapManager(){
    }
    public static BmapManager getInstance(){
        return BmapManager.Inner.instance;
    }

    private static class Inner{
        private static final BmapManager instance=new BmapManager();
    }
}

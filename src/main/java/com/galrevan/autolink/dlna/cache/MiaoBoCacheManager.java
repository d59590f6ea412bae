/*
 * Supplies one lazily created HLSCacheManager subclass through double-checked locking on a
 * volatile field; handleM3U8 just defers to the parent, adding no handling of its own.
 */
package com.galrevan.autolink.dlna.cache;

public class MiaoBoCacheManager extends HLSCacheManager {
    private static volatile MiaoBoCacheManager manager;

    private MiaoBoCacheManager() {
    }


    public static MiaoBoCacheManager getInstance() {
        if (manager == null) {
            synchronized (MiaoBoCacheManager.class) {
                if (manager == null) {
                    manager = new MiaoBoCacheManager();
                }
            }
        }
        return manager;
    }

    @Override
    protected void handleM3U8(M3U8 m3U8) {
        super.handleM3U8(m3U8);
    }
}

/*
 * Registers the track module's repositories in RepositoryMgr, each keyed by its interface class.
 * The first is a generic DataRepository with a null baseUrl, and the second is the TrackRepository
 * implementation. It must run before anything asks RepositoryMgr for either class.
 */
package com.obmevia.track.net;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.track.net.repository.TrackRepository;
import com.obmevia.track.net.repository.impl.TrackRepositoryImpl;

/**
 * 网络仓库构造类
 *
 */

public class NetAppProvider {
    public static void createRepository() {

        /** 轨迹模块网络仓库*/
        RepositoryMgr.instance().addRepository(DataRepository.class, new DataRepositoryImpl() {
            @Override
            public String baseUrl() {
                return null;
            }
        });
        RepositoryMgr.instance().addRepository(TrackRepository.class, new TrackRepositoryImpl());


    }
}

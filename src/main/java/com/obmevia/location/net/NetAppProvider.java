/*
 * Registers the app's repository implementations with the shared RepositoryMgr at startup, each
 * keyed by its interface class. Lookups against those keys fail until createRepository has run.
 */
package com.obmevia.location.net;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.location.net.repository.LocationRepository;
import com.obmevia.location.net.repository.impl.LocationRepositoryImpl;

/**
 * 创建repository
 */
public class NetAppProvider {
    public static void createRepository() {
        // The generic DataRepository entry is an anonymous subclass whose baseUrl gives no
        // address.
        RepositoryMgr.instance().addRepository(DataRepository.class, new DataRepositoryImpl(){
            @Override
            public String baseUrl() {
                return null;
            }
        });
        // LocationRepository lookups will resolve to this one LocationRepositoryImpl instance.
        RepositoryMgr.instance().addRepository(LocationRepository.class, new LocationRepositoryImpl());
    }
}

/*
 * Registers two repository implementations with the RepositoryMgr singleton, each keyed by its
 * interface class, so code can later request DataRepository or TravelRepository by type.
 */
package com.obmevia.travel.net;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.travel.net.repository.TravelRepository;
import com.obmevia.travel.net.repository.impl.TravelRepositoryImpl;

public class NetAppProvider {
    public static void createRepository() {
        // The anonymous DataRepositoryImpl subclass only overrides baseUrl.
        RepositoryMgr.instance().addRepository(DataRepository.class, new DataRepositoryImpl() {
            @Override
            public String baseUrl() {
                return null;
            }
        });
        RepositoryMgr.instance().addRepository(TravelRepository.class, new TravelRepositoryImpl());
    }
}

/*
 * Registers the module's repositories with the shared RepositoryMgr: a generic DataRepositoryImpl
 * and a LovelyCarRepositoryImpl, each keyed by its interface class.
 */
package com.obmevia.module_lovely_car.net;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository;
import com.obmevia.module_lovely_car.net.repository.impl.LovelyCarRepositoryImpl;

public class NetAppProvider {


	public static void createRepository() {
		RepositoryMgr.instance().addRepository(DataRepository.class, new DataRepositoryImpl() {
			@Override
			public String baseUrl() {
				// Returns null, so this generic repository gets no base URL from this override.
				return null;
			}
		});

		RepositoryMgr.instance().addRepository(LovelyCarRepository.class, new LovelyCarRepositoryImpl());
	}
}

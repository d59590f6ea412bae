/*
 * Registers the security-code module's repositories in RepositoryMgr, each keyed by its interface
 * class. The first is a generic DataRepository whose baseUrl is null. The second is the
 * SecurityCodeRepository implementation. SecurityCodeService calls this before every
 * authentication.
 */
package com.obmevia.securityCode.net;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.securityCode.net.repository.SecurityCodeRepository;
import com.obmevia.securityCode.net.repository.impl.SecurityCodeRepositoryImpl;

/**
 * 网络仓库构造类
 *
 */

public class NetAppProvider {
    public static void createRepository() {

        /** 安全码模块网络仓库*/
        RepositoryMgr.instance().addRepository(DataRepository.class, new DataRepositoryImpl() {
            @Override
            public String baseUrl() {
                return null;
            }
        });
        RepositoryMgr.instance().addRepository(SecurityCodeRepository.class, new SecurityCodeRepositoryImpl());


    }
}

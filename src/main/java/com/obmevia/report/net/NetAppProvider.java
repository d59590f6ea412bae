/*
 * Registers the statistics module's ReportRepository implementation in the shared RepositoryMgr,
 * keyed by the ReportRepository interface class. It must run before anything asks RepositoryMgr
 * for that class.
 */
package com.obmevia.report.net;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.report.net.repository.ReportRepository;
import com.obmevia.report.net.repository.impl.ReportRepositoryImpl;

/**
 * 网络仓库构造类
 *
 */

public class NetAppProvider {
    public static void createRepository() {

        /** 统计模块网络仓库*/
        RepositoryMgr.instance().addRepository(ReportRepository.class, new ReportRepositoryImpl());

    }
}

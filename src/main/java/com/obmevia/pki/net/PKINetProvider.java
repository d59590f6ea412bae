/*
 * Registers a PKIRepositoryImpl under the PKIRepository interface with RepositoryMgr, so callers
 * can look the repository up by its interface.
 */
package com.obmevia.pki.net;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.pki.net.repository.PKIRepository;
import com.obmevia.pki.net.repository.impl.PKIRepositoryImpl;

public class PKINetProvider {

    public static void createRepository() {
        RepositoryMgr.instance().addRepository(PKIRepository.class, new PKIRepositoryImpl());
    }

}

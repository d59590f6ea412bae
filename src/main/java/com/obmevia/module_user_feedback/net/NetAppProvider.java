/*
 * Registers the network repositories this module uses with the shared RepositoryMgr, each keyed by
 * its interface class, all in one call to createRepository.
 */
package com.obmevia.module_user_feedback.net;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.module_user_feedback.net.repository.UploadRepository;
import com.obmevia.module_user_feedback.net.repository.UserFeedbackRepository;
import com.obmevia.module_user_feedback.net.repository.impl.UploadRepositoryImpl;
import com.obmevia.module_user_feedback.net.repository.impl.UserFeedbackRepositoryImpl;

public class NetAppProvider {

    public static void createRepository(){

        // The generic DataRepository entry is an anonymous DataRepositoryImpl whose baseUrl
        // returns null, unlike UserFeedbackRepositoryImpl, which takes its base URL from
        // NetworkController.
        RepositoryMgr.instance()
                .addRepository(DataRepository.class, new DataRepositoryImpl() {
                    @Override
                    public String baseUrl() {
                        return null;
                    }
                });

        RepositoryMgr.instance()
                .addRepository(UserFeedbackRepository.class, new UserFeedbackRepositoryImpl());
        RepositoryMgr.instance()
                .addRepository(UploadRepository.class, new UploadRepositoryImpl());
    }

}

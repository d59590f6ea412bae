/*
 * Settings kept across log-outs (stored through SPHelper): the last user name, per-user
 * fingerprint flags, whether the agreement was accepted and which first-run hints are still due.
 */
package com.lorrirex.egtev.model.bean;

import java.util.List;

public class LongCacheBean {
    public String userName;
    /**
     * Index of the current user in the history lists below.
     */
    public int numUserName;
    public List<String> userNameHistory;
    public List<Boolean> isFingerprintOpenHistory;
    public List<Boolean> hasSetFingerprintHistory;
    public boolean isAgreementActivity = false;
    public boolean isNeedGuide = true;
    public boolean isNeedLocationMongolianLayer = true;
    public boolean isNeedServiceMongolianLayer = true;
}

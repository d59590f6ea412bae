/*
 * What a permission pre-check found before a request: the permissions already granted and those
 * the user refused before.
 */
package com.lorrirex.iov.permissionutil.model;

import java.util.ArrayList;
import java.util.List;

public class PermissionBeforeRequestCheckResult {

    private List<String> grantedPermissions = new ArrayList<>();
    private List<String> userRefusedPermissions = new ArrayList<>();

    public PermissionBeforeRequestCheckResult() {
    }

    public List<String> getGrantedPermissions() {
        return grantedPermissions;
    }

    public void setGrantedPermissions(List<String> grantedPermissions) {
        this.grantedPermissions = grantedPermissions;
    }

    public List<String> getUserRefusedPermissions() {
        return userRefusedPermissions;
    }

    public void setUserRefusedPermissions(List<String> userRefusedPermissions) {
        this.userRefusedPermissions = userRefusedPermissions;
    }
}

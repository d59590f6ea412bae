/*
 * Builds request parameter maps for the personal center. Each method gets a map from sign for one
 * endpoint, mostly under the getApiPre prefix, and adds its own fields. getAPKInfo also reads the
 * installed app's version code through EGTSDKManager's application.
 */
package com.lorrirex.egtev.api;

import com.lorrirex.egtev.EGTSDKManager;

import java.util.Map;

/**
 * 个人中心接口
 */

public class PersonalCenterApi extends BaseApi {
    /**
     * 获取个人信息数据接口
     */
    public static Map<String, Object> getPersonInfo() {
        Map<String, Object> params = sign(getApiPre() + ".app.owninfo.getAll");
        return params;
    }

    /**
     * (个人设置)
     * 个人设置的头像等等未上传
     * @param nickName 用户的昵称
     */
    public static Map<String, Object> uploadNickName(String nickName) {
        Map<String, Object> params = sign(getApiPre() + ".app.owninfo.set");
        params.put("nickName", nickName);
        return params;
    }

    /**
     * (个人设置)
     * 个人设置的选车等等未传
     * @param vin VIN号 String
     */
    public static Map<String, Object> updateCarNum(String carNo, String vin) {
        // carNo and vin are put exactly as given, with no empty check.
        Map<String, Object> params = sign(getApiPre() + ".app.updateCarNo");
        params.put("carNo",carNo);
        params.put("vin", vin);
        return params;
    }

    /**
     * 应急联系人
     */
    public static Map<String, Object> getEmergencyContact() {
        Map<String, Object> params = sign(getApiPre() + ".app.getContactList");
        return params;
    }

    /**
     * 删除联系人，保存联系人
     */
    public static Map<String, Object> addEmergencyContact() {
        Map<String, Object> params = sign(getApiPre() + ".app.addAllEmerContact");
        return params;
    }

    /**
     * 家和公司地址
     */
    public static Map<String, Object> getHomeAndCompanyAddress() {
        Map<String, Object> params = sign(getApiPre() + ".app.getHomeGsAddr");
        return params;
    }

    public static Map<String, Object> getAPKInfo(int type,int model,String appCode) {
        // Unlike the other methods, this endpoint name has no getApiPre prefix, so it stays fixed
        // whatever that prefix is.
        Map<String, Object> params = sign("egt.appUpgradefile.upgrade");
        params.put("fileType", type);
        params.put("adaptationType", model);//是否指定车

        try {
            // Looks up this package's PackageInfo and sends its versionCode as a string, so
            // versionCode 25 becomes "25".
            params.put("version", EGTSDKManager.getInstance().getApplication().getPackageManager().getPackageInfo(EGTSDKManager.getInstance().getApplication().getPackageName(), 0).versionCode + "");
        } catch (Exception e) {
            // Any failure in the lookup, such as a missing package or a null application, falls
            // back to "0", so the map always carries a version.
            params.put("version", "0");
        }
        return params;
    }
}

/*
 * Lazily created singleton holding a shared DefaultCardBean and a map of three all-functions flags
 * keyed isC211All, isS203All and isS3118666. The flags are filled from a JSON string, set one at a
 * time, or all cleared. They are read back by AllFucModel or serialized again as JSON. isAllOpen
 * pairs vehicle detection with the stored flag for that vehicle.
 */
package com.galrevan.autolink.base;

import android.text.TextUtils;

import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.constant.Constant;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultCardBeanManager {
    private DefaultCardBean defaultCardBean;
    private boolean isOpenAllFuc = false;
    private Map<String, Boolean> openAllFunMap = new HashMap<>();


    /**
     * Assigned only by getInstance, which creates the instance on the first call.
     */
    public static DefaultCardBeanManager defaultCardBeanManager;

    public static DefaultCardBeanManager getInstance() {
        if (defaultCardBeanManager == null) {
            synchronized (DefaultCardBeanManager.class) {
                if (defaultCardBeanManager == null) {
                    defaultCardBeanManager = new DefaultCardBeanManager();
                }
            }
        }
        return defaultCardBeanManager;
    }

    /**
     * Creates the bean on the first call and returns the same object afterwards.
     */
    public DefaultCardBean getDefaultCardBean() {
        if (defaultCardBean == null) {
            defaultCardBean = new DefaultCardBean();
        }
        return defaultCardBean;
    }


    public boolean isOpenAllFuc() {
        return isOpenAllFuc;
    }


    /**
     * optBoolean yields false for an absent or non-boolean key, so a successful parse always
     * writes all three entries. For example, {"isC211All":true} stores true, false, false.
     * Malformed JSON fails in the constructor before any put, leaving the map unchanged.
     */
    public void setDefaultCardMap(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            boolean isC211All = jsonObject.optBoolean("isC211All");
            boolean isS203All = jsonObject.optBoolean("isS203All");
            boolean isS3118666 = jsonObject.optBoolean("isS3118666");
            openAllFunMap.put("isC211All", isC211All);
            openAllFunMap.put("isS203All", isS203All);
            openAllFunMap.put("isS3118666", isS3118666);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setC211tMap(boolean isAllOpen) {
        openAllFunMap.put("isC211All", isAllOpen);
    }
    public void setS203tMap(boolean isAllOpen) {
        openAllFunMap.put("isS203All", isAllOpen);
    }

    public void setS3118666tMap(boolean isAllOpen) {
        openAllFunMap.put("isS3118666", isAllOpen);
    }

    public void setNoneDefaultCardMap() {
        openAllFunMap.put("isC211All", false);
        openAllFunMap.put("isS203All", false);
        openAllFunMap.put("isS3118666", false);
    }

    public enum AllFucModel {
        C211AllFuc,
        S203AllFuc,
        S3118666
    }

    /**
     * Before a flag is stored, get returns null and unboxing it throws NullPointerException, which
     * is caught, so the result is false. A null model also gives false.
     */
    public boolean getAllFucStatus(AllFucModel allFucModel) {
        boolean isAllFuc = false;
        try {
            if (allFucModel == AllFucModel.C211AllFuc) {
                isAllFuc = openAllFunMap.get("isC211All");
            } else if (allFucModel == AllFucModel.S203AllFuc) {
                isAllFuc = openAllFunMap.get("isS203All");
            } else if (allFucModel == AllFucModel.S3118666) {
                isAllFuc = openAllFunMap.get("isS3118666");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAllFuc;
    }


    /**
     * A key never stored maps to null, and org.json's put drops null values, so such keys are
     * omitted. With an empty map the result is {}.
     */
    public String getMapJsonStr() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isC211All", openAllFunMap.get("isC211All"));
            jsonObject.put("isS203All", openAllFunMap.get("isS203All"));
            jsonObject.put("isS3118666", openAllFunMap.get("isS3118666"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public boolean isC211() {
        return Constant.VehicleType == 2;
    }

    /**
     * Returns false when LinkApi is unavailable or the version is null or empty; otherwise it
     * checks the reported car version's prefix.
     */
    public boolean isS203() {
        if (LinkApi.getLinkApi() == null) {
            return false;
        }
        String carVersion = LinkApi.getLinkApi().getCarVersion();
        return !TextUtils.isEmpty(carVersion) && carVersion.startsWith("C0.0301");
    }

    public boolean isS3118666() {
        if (LinkApi.getLinkApi() == null) {
            return false;
        }
        String carVersion = LinkApi.getLinkApi().getCarVersion();
        return !TextUtils.isEmpty(carVersion) && carVersion.startsWith("C0.0104");
    }

    /**
     * Only the C211 and S203 pairs are evaluated, and each needs both the vehicle match and its
     * stored flag. The S3118666 flag does not affect this result.
     */
    public boolean isAllOpen() {
        return (isC211() && DefaultCardBeanManager.getInstance().getAllFucStatus(DefaultCardBeanManager.AllFucModel.C211AllFuc)) ||
                (isS203() && DefaultCardBeanManager.getInstance().getAllFucStatus(DefaultCardBeanManager.AllFucModel.S203AllFuc));
    }
}

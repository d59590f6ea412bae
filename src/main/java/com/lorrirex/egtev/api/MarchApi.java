/*
 * Builds signed request maps for trip routes: paged lists, add, detail, delete, update, history,
 * counts, the next trip and tags, all named under getApiPre(). addRoute and updateRoute read their
 * fields from an AddMarchBean and differ in which fields they may leave out.
 */
package com.lorrirex.egtev.api;

import com.lorrirex.egtev.model.bean.AddMarchBean;

import java.util.Map;

public class MarchApi extends BaseApi {
    /**
     * 获取行程路线列表（分页）
     */
    public static Map<String, Object> getRouteList(String pageIndex, String pageSize) {
        // Paging values arrive as strings and are sent unchanged. The argument order here is
        // pageIndex then pageSize, while routeHistory takes pageSize first.
        Map<String, Object> params = sign(getApiPre() + ".app.route.getRouteList");
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * 增加行程路线
     */
    public static Map<String, Object> addRoute(AddMarchBean updataRequest) {
        Map<String, Object> params = sign(getApiPre() + ".app.route.addRoute");
        // Each bean field is added only when it is not null, so an all-null bean yields just the
        // signed base parameters and the api name. A null bean throws NullPointerException on the
        // first field read.
        if (updataRequest.adress != null) {
            params.put("adress", updataRequest.adress);
        }
        if (updataRequest.detailedAdress != null) {
            params.put("detailedAdress", updataRequest.detailedAdress);
        }
        if (updataRequest.adressLng != null) {
            params.put("adressLng", updataRequest.adressLng);
        }
        if (updataRequest.adressLat != null) {
            params.put("adressLat", updataRequest.adressLat);
        }
        if (updataRequest.routeTime != null) {
            params.put("routeTime", updataRequest.routeTime);
        }
        if (updataRequest.repeat != null) {
            params.put("repeat", updataRequest.repeat);
        }
        if (updataRequest.remind1 != null) {
            params.put("remind1", updataRequest.remind1);
        }
        if (updataRequest.remind2 != null) {
            params.put("remind2", updataRequest.remind2);
        }
        if (updataRequest.label != null) {
            params.put("label", updataRequest.label);
        }
        if (updataRequest.remark != null) {
            params.put("remark", updataRequest.remark);
        }
        if (updataRequest.type != null) {
            params.put("type", updataRequest.type);
        }
        return params;
    }

    /**
     * 获取某一行程信息详情接口
     */
    public static Map<String, Object> getRoute(String routeId) {
        Map<String, Object> params = sign(getApiPre() + ".app.route.getRoute");
        params.put("routeId", routeId);
        return params;
    }

    /**
     * 删除行程路线接口
     */
    public static Map<String, Object> deleteRoute(String routeId) {
        Map<String, Object> params = sign(getApiPre() + ".app.route.deleteRoute");
        params.put("routeId", routeId);
        return params;
    }

    /**
     * 分页获取历史行程接口
     */
    public static Map<String, Object> routeHistory(String pageSize, String pageIndex) {
        // The arguments are pageSize then pageIndex, the reverse of getRouteList, and swapping
        // them at a call site sends a different page without any error.
        Map<String, Object> params = sign(getApiPre() + ".app.route.routeHistory");
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return params;
    }

    /**
     * 删除历史行程接口
     */
    public static Map<String, Object> deleteRouteHistory(String hisoryId) {
        Map<String, Object> params = sign(getApiPre() + ".app.route.deleteRouteHistory");
        // The history entry id goes out under the key "routeId", the same key that deleteRoute
        // uses.
        params.put("routeId", hisoryId);
        return params;
    }

    /**
     * 修改或保存行程接口
     */
    public static Map<String, Object> updateRoute(String routeId ,AddMarchBean updataRequest) {
        Map<String, Object> params = sign(getApiPre() + ".app.route.updateRoute");
        // Address, detail, coordinates, time and remark are always put, even when null, because
        // HashMap accepts null values. routeId comes from the argument, not from the bean.
        params.put("adress", updataRequest.adress);
        params.put("detailedAdress", updataRequest.detailedAdress);
        params.put("adressLng", updataRequest.adressLng);
        params.put("adressLat", updataRequest.adressLat);
        params.put("routeTime", updataRequest.routeTime);
        params.put("remark", updataRequest.remark);
        params.put("routeId", routeId);

        // repeat, the reminders, label and type follow addRoute's rule and are left out when null.
        if (updataRequest.repeat != null) {
            params.put("repeat", updataRequest.repeat);
        }
        if (updataRequest.remind1 != null) {
            params.put("remind1", updataRequest.remind1);
        }
        if (updataRequest.remind2 != null) {
            params.put("remind2", updataRequest.remind2);
        }
        if (updataRequest.label != null) {
            params.put("label", updataRequest.label);
        }
        if (updataRequest.type != null) {
            params.put("type", updataRequest.type);
        }

        return params;
    }

    /**
     * 获取近期行程数及里程数接口
     */
    public static Map<String, Object> routeCount() {
        // The count, next-trip and tag calls carry no parameters beyond the signed base.
        Map<String, Object> params = sign(getApiPre() + ".app.route.routeCount");
        return params;
    }

    /**
     * 获取下次行程日程
     */
    public static Map<String, Object> nextRoute() {
        Map<String, Object> params = sign(getApiPre() + ".app.route.nextRoute");
        return params;
    }

    /**
     * 获取标签
     */
    public static Map<String, Object> selectTag() {
        Map<String, Object> params = sign(getApiPre() + ".app.route.selectTag");
        return params;
    }

}

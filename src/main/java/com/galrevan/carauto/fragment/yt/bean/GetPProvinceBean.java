/*
 * EventBus event: the provinces arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.bean;

public class GetPProvinceBean {
}

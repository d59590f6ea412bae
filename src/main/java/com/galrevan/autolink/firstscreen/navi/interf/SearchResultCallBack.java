/*
 * Reports taps on search results: picking a sub-point, or asking to go to a result, with its
 * coordinates and place names.
 */
package com.galrevan.autolink.firstscreen.navi.interf;

public interface SearchResultCallBack {
	void clickSubPoiPosition(double lat1, double lon1, int position, String poiName, String address);
	void searchResultClickGothere(int position,String poiId, double lat1, double lon1, String cityName, String poiName, String provinceName, String district_name);
}

/*
 * Stores a single home place and a single company place in two private SharedPreferences files,
 * "HOME" and "COMPANY", under the same key names. Each save merges into the file's existing
 * entries, and each delete empties its file.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class HomeAndCompanySave {
	public static void save_home(Context ctx, String name, String address, String latitude,
			String longitude, String poiID, String provinceName,
			String cityName, String districtName) {
		SharedPreferences mySharedPreferences = ctx.getSharedPreferences(
				"HOME", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// NAME, ADDRESS, LATITUDE and LONGITUDE are written only when non-null and non-empty, so
		// passing "" for one keeps whatever value was stored earlier.
		if (name != null && !"".equals(name))
			editor.putString("NAME", name);
		if (address != null && !"".equals(address))
			editor.putString("ADDRESS", address);
		if (latitude != null && !"".equals(latitude))
			editor.putString("LATITUDE", latitude);
		if (longitude != null && !"".equals(longitude))
			editor.putString("LONGITUDE", longitude);
		// These four keys are always written; a null value here removes the key from the file
		// instead of storing null.
		editor.putString("POIID", poiID);
		editor.putString("ProvinceName", provinceName);
		editor.putString("CityName", cityName);
		editor.putString("DistrictName", districtName);

		// commit writes synchronously on the calling thread, unlike apply.
		editor.commit();
	}

	/**
	 * Same rules as save_home, but against the separate "COMPANY" file, so home and company data
	 * never overwrite each other.
	 */
	public static void save_company(Context ctx, String name, String address, String latitude,
			String longitude, String poiID, String provinceName,
			String cityName, String districtName) {
		SharedPreferences mySharedPreferences = ctx.getSharedPreferences(
				"COMPANY", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		if (name != null && !"".equals(name))
			editor.putString("NAME", name);
		if (address != null && !"".equals(address))
			editor.putString("ADDRESS", address);
		if (latitude != null && !"".equals(latitude))
			editor.putString("LATITUDE", latitude);
		if (longitude != null && !"".equals(longitude))
			editor.putString("LONGITUDE", longitude);
		editor.putString("POIID", poiID);
		editor.putString("ProvinceName", provinceName);
		editor.putString("CityName", cityName);
		editor.putString("DistrictName", districtName);

		editor.commit();
	}
	
	public static void delete_company(Context ctx){
		SharedPreferences mySharedPreferences = ctx.getSharedPreferences(
                "COMPANY", Activity.MODE_PRIVATE);
        Editor editor = mySharedPreferences.edit();
        // clear removes every key in the "COMPANY" file, not only the ones save_company writes.
        editor.clear();
        editor.commit();
	}
	
	public static void delete_home(Context ctx){
		SharedPreferences mySharedPreferences = ctx.getSharedPreferences(
                "HOME", Activity.MODE_PRIVATE);
        Editor editor = mySharedPreferences.edit();
        // Empties the whole "HOME" file, matching delete_company.
        editor.clear();
        editor.commit();
	}
}

/*
 * The grid of the along-the-route search dialog (gas station, ATM, toilet ...): the category cells
 * of GridviewNearbyAdapter.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class GridviewRoutechooseAdapter extends GridviewNearbyAdapter {

    public GridviewRoutechooseAdapter(List<Map<String, Integer>> mapList, Context context) {
        super(mapList, context);
    }
}

/*
 * The places that may be the one the user means (a keyword search): rows of name and address, as
 * the place rows of MapChooseAdapter without its choose button.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class MayBeChooseAddressAdapter extends MapChooseAdapter {

    public MayBeChooseAddressAdapter(List<PoiItem> list, Context context) {
        super(list, context, 0);
    }
}

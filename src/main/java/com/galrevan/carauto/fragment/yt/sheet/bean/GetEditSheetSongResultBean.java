/*
 * EventBus event: adding tracks to or removing them from a song sheet ended.
 */
package com.galrevan.carauto.fragment.yt.sheet.bean;

import com.galrevan.yueting.bean.EditSheetSongResultBean;

public class GetEditSheetSongResultBean {

    EditSheetSongResultBean editSheetSongResultBean;

    public GetEditSheetSongResultBean(EditSheetSongResultBean editSheetSongResultBean) {
        this.editSheetSongResultBean = editSheetSongResultBean;
    }
}

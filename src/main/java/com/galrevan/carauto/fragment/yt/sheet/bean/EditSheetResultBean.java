/*
 * EventBus event: creating, renaming or deleting a song sheet ended.
 */
package com.galrevan.carauto.fragment.yt.sheet.bean;

import com.galrevan.yueting.bean.EditResultBean;

public class EditSheetResultBean {

    EditResultBean editResultBean;

    public EditSheetResultBean(EditResultBean editResultBean) {
        this.editResultBean = editResultBean;
    }
}

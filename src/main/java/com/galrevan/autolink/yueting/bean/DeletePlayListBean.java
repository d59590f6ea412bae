/*
 * EventBus event: a row of a play list was deleted: the list type ("book", ...), its position and the
 * id of the deleted item.
 */
package com.galrevan.autolink.yueting.bean;

public class DeletePlayListBean {

    String type;
    int position;
    String deleteId;

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getDeleteId() {
        return deleteId;
    }
}

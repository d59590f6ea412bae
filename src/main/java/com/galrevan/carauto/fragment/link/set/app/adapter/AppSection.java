/*
 * One entry of the sectioned app lists used by the add and order adapters; it is either a header
 * carrying a title or a wrapper around one APPEntity.
 */
package com.galrevan.carauto.fragment.link.set.app.adapter;

import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.helper.widgets.brvah.entity.SectionEntity;

// 选择 车机 APP 和排序 都是用这个实体
public class AppSection extends SectionEntity<APPEntity> {
    public AppSection(boolean isHeader, String header) {
        super(isHeader,header);
    }

    public AppSection(APPEntity t) {
        super(t);
    }

    @Override
    public String toString() {
        // Headers print their title and app entries print the name followed directly by the id; an
        // entry with neither prints empty braces.
        StringBuilder sb = new StringBuilder();
        if (isHeader) {
            sb.append(header);
        } else if (t != null){
            sb.append(t.getAppName());
            sb.append(t.getId());
        }
        return "AppSection{" +
                sb.toString() +
                "}";
    }
}

/*
 * A radio station's schedule of one weekday with a result code (0 success, 1 failure).
 */
package com.galrevan.yueting.bean;

import java.util.List;

public class ScheduleBean {

    int code;
    List<Schedule> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Schedule> getList() {
        return list;
    }

    public void setList(List<Schedule> list) {
        this.list = list;
    }
}

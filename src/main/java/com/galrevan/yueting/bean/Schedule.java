/*
 * One programme of a radio station's schedule: its id, name and its start and end as "HH:mm".
 */
package com.galrevan.yueting.bean;

public class Schedule {

    String programId;
    String programName;
    String startTime;
    String endTime;

    public String getProgramId() {
        return programId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}

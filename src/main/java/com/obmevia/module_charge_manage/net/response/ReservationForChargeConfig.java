/*
 * A charge reservation: whether it is on, its repeat (one-off or weekdays), its start and, unless
 * charging runs until full, its end, as hour and minute and as epoch seconds. clone gives a copy
 * that a dialog can change without touching the original.
 */
package com.obmevia.module_charge_manage.net.response;

/**
 * clone copies the nested day and time objects as well. The String fields can be shared because
 * strings cannot change.
 */
public class ReservationForChargeConfig implements Cloneable {

    private String enableConfig;
    /**
     * "1" when the reservation has an end time, "0" when charging runs until full.
     */
    private String enableEndTimeOfCharging = "1";
    /**
     * The day flags and start time exist from construction, so their getters never return null.
     * The end time starts null until it is set.
     */
    private CustomizeDate customizeDate = new CustomizeDate();
    private ExecutionTime executionStartTime = new ExecutionTime();
    private ExecutionEndTime executionEndTime;
    private String executionStartDate;
    private String executionEndDate;

    public String getEnableConfig() {
        return enableConfig;
    }

    public void setEnableConfig(String enableConfig) {
        this.enableConfig = enableConfig;
    }

    public String getEnableEndTimeOfCharging() {
        return enableEndTimeOfCharging;
    }

    public void setEnableEndTimeOfCharging(String enableEndTimeOfCharging) {
        this.enableEndTimeOfCharging = enableEndTimeOfCharging;
    }

    /**
     * Returns the live object, so changes through it change this config; that is why a dialog
     * edits a clone.
     */
    public CustomizeDate getCustomizeDate() {
        return customizeDate;
    }

    public ExecutionTime getExecutionStartTime() {
        return executionStartTime;
    }

    public ExecutionEndTime getExecutionEndTime() {
        return executionEndTime;
    }

    public void setExecutionEndTime(ExecutionEndTime executionEndTime) {
        this.executionEndTime = executionEndTime;
    }

    public String getExecutionStartDate() {
        return executionStartDate;
    }

    public void setExecutionStartDate(String executionStartDate) {
        this.executionStartDate = executionStartDate;
    }

    public String getExecutionEndDate() {
        return executionEndDate;
    }

    public void setExecutionEndDate(String executionEndDate) {
        this.executionEndDate = executionEndDate;
    }

    @Override
    public ReservationForChargeConfig clone() {
        try {
            // super.clone copies fields one by one, so the nested objects are still shared until
            // they are replaced below.
            ReservationForChargeConfig copy = (ReservationForChargeConfig) super.clone();
            // Without these copies, editing the copy's weekdays or times would also change the
            // original.
            copy.customizeDate = (CustomizeDate) customizeDate.clone();
            copy.executionStartTime = (ExecutionTime) executionStartTime.clone();
            // A missing end time stays missing in the copy.
            copy.executionEndTime = executionEndTime == null ? null : (ExecutionEndTime) executionEndTime.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since this class and its nested classes implement Cloneable. Wrapping
            // the exception spares callers a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * cycle tells a weekly repeat from a one-off; the flags are the weekdays it repeats on.
     */
    public static class CustomizeDate implements Cloneable {
        private boolean cycle;
        private boolean sun;
        private boolean sat;
        private boolean fri;
        private boolean thur;
        private boolean wed;
        private boolean tues;
        private boolean mon;

        public boolean isCycle() {
            return cycle;
        }

        public void setCycle(boolean cycle) {
            this.cycle = cycle;
        }

        public boolean isSun() {
            return sun;
        }

        public void setSun(boolean sun) {
            this.sun = sun;
        }

        public boolean isSat() {
            return sat;
        }

        public void setSat(boolean sat) {
            this.sat = sat;
        }

        public boolean isFri() {
            return fri;
        }

        public void setFri(boolean fri) {
            this.fri = fri;
        }

        public boolean isThur() {
            return thur;
        }

        public void setThur(boolean thur) {
            this.thur = thur;
        }

        public boolean isWed() {
            return wed;
        }

        public void setWed(boolean wed) {
            this.wed = wed;
        }

        public boolean isTues() {
            return tues;
        }

        public void setTues(boolean tues) {
            this.tues = tues;
        }

        public boolean isMon() {
            return mon;
        }

        public void setMon(boolean mon) {
            this.mon = mon;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            // A field-by-field copy is complete here, because every field is a boolean.
            return super.clone();
        }
    }

    /**
     * A time of day as hour and minute text, "22" and "00"; the default start is 22:00.
     */
    public static class ExecutionTime implements Cloneable {
        /**
         * Hour and minute are two-digit text, so a new time reads 22:00.
         */
        private String hh = "22";
        private String mm = "00";

        public String getHh() {
            return hh;
        }

        public void setHh(String hh) {
            this.hh = hh;
        }

        public String getMm() {
            return mm;
        }

        public void setMm(String mm) {
            this.mm = mm;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            // Strings cannot change, so the field-by-field copy is independent of the original.
            return super.clone();
        }
    }

    /**
     * Same fields, 22:00 default and clone as the start time. super.clone returns an
     * ExecutionEndTime here, which is why the cast in clone holds.
     */
    public static class ExecutionEndTime extends ExecutionTime {
    }
}

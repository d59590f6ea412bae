/*
 * A charge reservation as the hub reads it: whether it is on ("1"), its repeat (one-off or the
 * weekdays it repeats on) and its start time as hour and minute text.
 */
package com.obmevia.module_lovely_car.net.response;

public class ReservationForChargeConfig {

    private String enableConfig;
    private CustomizeDate customizeDate = new CustomizeDate();
    private ExecutionTime executionStartTime = new ExecutionTime();

    public String getEnableConfig() {
        return enableConfig;
    }

    public CustomizeDate getCustomizeDate() {
        return customizeDate;
    }

    public ExecutionTime getExecutionStartTime() {
        return executionStartTime;
    }

    public static class CustomizeDate {
        private boolean cycle, sun, mon, tues, wed, thur, fri, sat;

        public boolean isCycle() {
            return cycle;
        }

        public boolean isSun() {
            return sun;
        }

        public boolean isMon() {
            return mon;
        }

        public boolean isTues() {
            return tues;
        }

        public boolean isWed() {
            return wed;
        }

        public boolean isThur() {
            return thur;
        }

        public boolean isFri() {
            return fri;
        }

        public boolean isSat() {
            return sat;
        }
    }

    public static class ExecutionTime {
        private String hh = "00";
        private String mm = "00";

        public String getHh() {
            return hh;
        }

        public String getMm() {
            return mm;
        }
    }
}

/*
 * Result of a car self-check: one entry per checked part (1 normal, 2 abnormal) and when it was
 * uploaded.
 */
package com.lorrirex.egtev.model.response;

import java.io.Serializable;
import java.util.List;

public class CarCheckResponse extends BaseResponse {
    public List<DetectionResultListBean> detectionResultList;
    public long uploadTimestamp;

    public static class DetectionResultListBean implements Serializable {
        public int status;
        public String statusName;
        public String name;
        public String icon;
        public String remark;
    }
}

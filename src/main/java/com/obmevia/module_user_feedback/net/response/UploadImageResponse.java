/*
 * Reply of the single-file upload: the upload service's envelope (statusCode 200 on success) with
 * the stored files' records in fileRecordList.
 */
package com.obmevia.module_user_feedback.net.response;

import com.obmevia.framework.net.response.BaseResponse;

public class UploadImageResponse<T> extends BaseResponse<T> {

    public T fileRecordList;

    @Override
    public boolean isReqOK() {
        return statusCode != null && 200 == statusCode;
    }
}

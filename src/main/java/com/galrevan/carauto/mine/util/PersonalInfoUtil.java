/*
 * Wraps the user-profile requests to the backend service and keeps the last fetched profile in one
 * shared instance. Each network method builds a request body, usually a JSON object sent as
 * application/json, and calls one GalrevanApiService method obtained through GalrevanHttpHelper. It
 * subscribes with a BaseObserver that turns the response into a boolean for the caller's callback:
 * true only when the status code is 200, false for any other code or a failure. Callbacks are
 * invoked without null checks, so callers must pass one. getDetailInfo is the only request that
 * changes state; it stores the returned PersonalInfo for later getPersonalInfo calls.
 */
package com.galrevan.carauto.mine.util;

import android.text.TextUtils;

import com.galrevan.carauto.http.GalrevanApiService;
import com.galrevan.carauto.http.GalrevanHttpHelper;
import com.galrevan.carauto.mine.bean.MineResultBean;
import com.galrevan.carauto.mine.bean.PersonalInfo;
import com.google.android.exoplayer2.util.Log;
import com.helper.https.base.BaseObserver;
import com.helper.https.utils.RxSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoUtil {
    /**
     * The last profile stored by a successful getDetailInfo or by setPersonalInfo; null until one
     * of them runs.
     */
    public PersonalInfo personalInfo;
    /**
     * Changed only through setUserId. The request methods take their user id as a parameter
     * instead of reading this field.
     */
    public String userId;


    /**
     * volatile, so a thread that sees a non-null reference also sees the fully constructed object
     * under double-checked locking.
     */
    public static volatile PersonalInfoUtil personalInfoUtil;

    public static PersonalInfoUtil getInstance() {
        // The outer check skips locking once the instance exists. The inner check runs under the
        // class lock and stops two threads that both saw null from each creating an instance.
        if (personalInfoUtil == null) {
            synchronized (PersonalInfoUtil.class) {
                if (personalInfoUtil == null) {
                    personalInfoUtil = new PersonalInfoUtil();
                }
            }
        }
        return personalInfoUtil;
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public void setPersonalInfo(PersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * On status 200 the shared personalInfo is replaced before the callback gets true, so the
     * callback can already read it through getPersonalInfo.
     */
    public void getDetailInfo(String userId, ResponseGetDetailResultCallback responseGetDetailResultCallback) {
        RequestBody body = null;
        //请求信息
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is the JSON object {"userId": userId}. If put throws, the stack trace is
            // printed and body stays null.
            jsonObject.put("userId", userId);
            //构造参数
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).getDetailInfo(body)
                .compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo result) {
                // Any status code other than 200 leaves the stored profile unchanged.
                if (result.getStatusCode() == 200) {
                    PersonalInfoUtil.this.setPersonalInfo(result);
                    responseGetDetailResultCallback.responseResult(true);
                } else {
                    responseGetDetailResultCallback.responseResult(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A network or parsing failure keeps the stored profile, logs the message and
                // reports false.
                Log.e("DTQ9999", "  onFailure " + e.getMessage());
                responseGetDetailResultCallback.responseResult(false);
            }
        });

    }

    //该方法功能：将Map集合转换为RequestBody集合
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> mapString) {
        // Builds one form-data part per map entry under the same key. A null value becomes an
        // empty body, so {"age": null} yields an "age" part with no content.
        Map<String, RequestBody> mapRequestBody = new HashMap<>();
        //从mapString中取出key值
        for (String key : mapString.keySet()) {
            //将mapString中取出的对应的value值即某个参数的值赋给requestBody
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mapString.get(key) == null ? "" : mapString.get(key));
            //将key值赋给mapRequestBody，requestBody赋给mapRequestBody的value
            mapRequestBody.put(key,requestBody);
        }
        return mapRequestBody;
    }

    /**
     * Wraps one value as a text/plain part for the multipart profile update.
     */
    private RequestBody toRequestBody(String value) {
        //value为String类型，MediaType.parse("text/plain")为string类型的数据
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * userId is always sent. nickName, gender and age are sent only when non-empty, and file only
     * when non-null.
     */
    public void modifyPersonalInfo(String userId, File file, String nickName, String gender, String age,
                                   ResponseModifyResultCallback responseModifyResultCallback) {

        Map<String, RequestBody> mapParams = new HashMap<>();
        mapParams.put("userId", toRequestBody(userId));
        // TextUtils.isEmpty treats null and "" alike. For example, nickName "" with gender "1" and
        // age null sends only userId and gender.
        if (!TextUtils.isEmpty(nickName)) {
            mapParams.put("nickName", toRequestBody(nickName));
        }
        if (!TextUtils.isEmpty(gender)) {
            mapParams.put("gender", toRequestBody(gender));
        }
        if (!TextUtils.isEmpty(age)) {
            mapParams.put("age", toRequestBody(age));
        }


        MultipartBody.Part filePart=null;

        // Without a file, filePart stays null and is passed to modifyInfo as is.
        if (file!=null) {
            RequestBody requestImageFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes in a part named avatar, with the file's own name as the filename.
            filePart=MultipartBody.Part.createFormData("avatar", file.getName(), requestImageFile);
        }


        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).modifyInfo(mapParams,filePart)
                .compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<MineResultBean>() {
            @Override
            public void onSuccess(MineResultBean result) {
                Log.e("DTQ", "onSuccess ------ modifyPersonalInfo  result = " + result);
                if (200 == result.getStatusCode()) {
                    responseModifyResultCallback.responseResult(true);
                } else {
                    responseModifyResultCallback.responseResult(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("DTQ", "onFailure ------ modifyPersonalInfo  onFailure = " + e.getMessage());
                responseModifyResultCallback.responseResult(false);
            }
        });
    }

    public void bandPhone(String phoneNum) {

        //请求信息
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is the JSON object {"phoneNum": phoneNum}. No user id is sent and no
            // callback is taken.
            jsonObject.put("phoneNum", phoneNum);
            //构造参数
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).bindPhone(body)
                .compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<MineResultBean>() {
            @Override
            public void onSuccess(MineResultBean result) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Sends userId and phoneNum to replacePhone. The callback gets the server's errorMsg both on
     * status 200 and on other codes.
     */
    public void modifyPhone(String userId, String phoneNum, ResponseChangePhoneResultCallback responseChangePhoneResultCallback) {
        //请求信息
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("phoneNum", phoneNum);
            //构造参数
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).replacePhone(body)
                .compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<MineResultBean>() {
            @Override
            public void onSuccess(MineResultBean result) {

                if (result.getStatusCode() == 200) {
                    responseChangePhoneResultCallback.responseResult(true, result.getErrorMsg());
                } else {
                    responseChangePhoneResultCallback.responseResult(false, result.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure has no server response to read, so a fixed message string is passed
                // instead of errorMsg.
                responseChangePhoneResultCallback.responseResult(false, "网络错误");
            }
        });
    }

    /**
     * Sends userId, phoneNum and captcha to doChangePhone and reports the outcome along with the
     * server's errorMsg.
     */
    public void doMdodifyPhone(String userId, String phoneNum, String captcha,
                               ResponseDoChangePhoneResultCallback responseDoChangePhoneResultCallback) {
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("phoneNum", phoneNum);
            jsonObject.put("captcha", captcha);

            //构造参数
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).doChangePhone(body)
                .compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<MineResultBean>() {
            @Override
            public void onSuccess(MineResultBean result) {
                if (result.getStatusCode() == 200) {
                    responseDoChangePhoneResultCallback.responseResult(true, result.getErrorMsg());
                } else {
                    responseDoChangePhoneResultCallback.responseResult(false, result.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Unlike modifyPhone, a failure here passes a null message, so implementations
                // must accept null msg.
                responseDoChangePhoneResultCallback.responseResult(false, null);
            }
        });
    }

    /**
     * Sends userId and code as JSON to bandWX. The callback gets true only for status 200.
     */
    public void bandWX(String userId, String code, ResponseBindWXResultCallback responseBindWXResultCallback) {
        //请求信息
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("code", code);
            //构造参数
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).bandWX(body)
                .compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<MineResultBean>() {
            @Override
            public void onSuccess(MineResultBean result) {
                if (result.getStatusCode() == 200) {
                    responseBindWXResultCallback.responseResult(true);
                } else {
                    responseBindWXResultCallback.responseResult(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                responseBindWXResultCallback.responseResult(false);
            }
        });
    }

    /**
     * Sends only userId to unbandWX, with the same true/false mapping as bandWX.
     */
    public void unBandWX(String userId, ResponseUnbandWXResultCallback responseUnbandWXResultCallback) {
        //请求信息
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            //构造参数
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).unbandWX(body)
                .compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<MineResultBean>() {
            @Override
            public void onSuccess(MineResultBean result) {
                if (result.getStatusCode() == 200) {
                    responseUnbandWXResultCallback.responseResult(true);
                } else {
                    responseUnbandWXResultCallback.responseResult(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                responseUnbandWXResultCallback.responseResult(false);
            }
        });
    }

    /**
     * true arrives only after the fetched profile has been stored in personalInfo.
     */
    public interface ResponseGetDetailResultCallback {
        void responseResult(boolean result);
    }

    public interface ResponseModifyResultCallback {
        void responseResult(boolean result);
    }

    /**
     * msg is the server's errorMsg, or the fixed message when the request itself failed.
     */
    public interface ResponseChangePhoneResultCallback {
        void responseResult(boolean result, String msg);
    }

    /**
     * msg is the server's errorMsg, or null when the request itself failed.
     */
    public interface ResponseDoChangePhoneResultCallback {
        void responseResult(boolean result, String msg);
    }

    public interface ResponseBindWXResultCallback {
        void responseResult(boolean result);
    }

    public interface ResponseUnbandWXResultCallback {
        void responseResult(boolean result);
    }

}

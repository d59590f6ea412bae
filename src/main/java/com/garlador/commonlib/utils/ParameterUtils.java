/*
 * Builds request bodies: a map of parameters as a JSON body, and a file as the multipart part
 * "file".
 */
package com.garlador.commonlib.utils;

import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ParameterUtils {

    public static RequestBody getJsonBody(Map<String, ?> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    public static MultipartBody.Part getSingelFileBody(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}

/*
 * Retrofit converter factory that reads and writes bodies as JSON with Gson.
 */
package com.helper.https.converter.gson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that passes every body conversion to Retrofit's own Gson converter
 * factory, built around one Gson instance, so its JSON rules are that Gson's rules.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * The Retrofit Gson factory that both converter methods forward to; it is made once in the
     * constructor.
     */
    private final retrofit2.converter.gson.GsonConverterFactory gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    public static GsonConverterFactory create() {
        // A new Gson with default settings, so fields map by their Java names and null fields are
        // left out when writing.
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}

/*
 * Builds Retrofit service proxies for a single base URL and subclass-specific networking hooks.
 * getService looks up or creates a Retrofit per base URL and interface, and each new Retrofit gets
 * its own OkHttpClient. That client gets an optional disk cache, the subclass's request and
 * response interceptors, and optional body logging. applySchedulers gives callers an RxJava
 * transformer that runs the request on the io scheduler and delivers results on the main thread.
 * The subclass's item check and HttpExceptionHandler's error mapping are applied on the way.
 */
package com.helper.https;

import android.util.Log;

import com.helper.https.converter.gson.GsonConverterFactory;
import com.helper.https.exception.HttpExceptionHandler;
import com.helper.https.interceptor.HttpCacheInterceptor;
import com.helper.https.interceptor.HttpLogger;
import com.helper.utils.FileUtils;
import com.helper.utils.PathUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class HttpHelper {
    private String mBaseUrl;
    private Configure configure;
    /**
     * Keyed by base URL concatenated with the interface's class name, so each service interface
     * gets its own Retrofit and OkHttpClient.
     */
    private HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();
    private File mCacheDir;
    private Cache mCache;

    protected HttpHelper(String baseUrl, Configure builder) {
        mBaseUrl = baseUrl;
        this.configure = builder;
        // The directory is named after the concrete subclass, so different subclasses keep
        // separate caches while instances of the same subclass share one.
        mCacheDir = new File(PathUtils.getExternalAppCachePath() + "/HttpHelper/" + getClass().getSimpleName());
        // Only logs the path when the directory exists or was just created.
        if (FileUtils.createOrExistsDir(mCacheDir)) Log.d("HttpHelper", "mCacheDir is " + mCacheDir.getPath());
    }

    protected HttpHelper(String baseUrl) {
        this(baseUrl, new Configure());
    }

    public <T> T getService(Class<T> cls) {
        Retrofit retrofit = getRetrofit(cls);
        return retrofit.create(cls);
    }

    private Retrofit getRetrofit(Class cls) {
        String key = mBaseUrl + cls.getName();
        // A cached Retrofit is reused, so getOkHttpClient runs once per key and later Configure
        // changes do not affect it.
        if (retrofitHashMap.get(key) != null) return retrofitHashMap.get(key);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(mBaseUrl);
        //转换器
        builder.addConverterFactory(GsonConverterFactory.create());
        // 适配器
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // A fresh client is built per Retrofit, so clients and their interceptors are not shared
        // between interfaces.
        builder.client(getOkHttpClient());
        Retrofit retrofit = builder.build();
        retrofitHashMap.put(key, retrofit);
        return retrofit;
    }

    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
//      设置缓存
        if (configure.isCache) {
            if (mCache == null) mCache = new Cache(mCacheDir, configure.maxSize);
            Cache cache = mCache;
            // The same interceptor is registered as both a network and an application interceptor,
            // so it sees both the network response and the request before the cache is consulted.
            HttpCacheInterceptor httpCacheInterceptor = new HttpCacheInterceptor(configure.maxStale);
            builder
                    .addNetworkInterceptor(httpCacheInterceptor)
                    .addInterceptor(httpCacheInterceptor)
                    .cache(cache);
        }
//      请求拦截器
        Interceptor request = getRequestInterceptor();
        // Null hooks are skipped; application interceptors run in the order added, so logging
        // comes last and sees requests as changed by the earlier ones.
        if (request != null) builder.addInterceptor(request);
//      响应拦截器
        Interceptor response = getResponseInterceptor();
        if (response != null) builder.addInterceptor(response);
        if (configure.isShowLog) {
//        添加日志拦截器
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(configure.tag));
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }
        return builder.build();
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        // Because map and onErrorResumeNext come after observeOn, the subclass function runs on
        // the main thread, and anything it throws reaches HttpExceptionHandler.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getHttpExceptionHandler())
                .onErrorResumeNext(new HttpExceptionHandler());
    }

    /**
     * Called once per subscription, and the function it returns is applied to every emitted item.
     */
    protected abstract <T> Function<T, T> getHttpExceptionHandler();

    protected abstract Interceptor getRequestInterceptor();

    protected abstract Interceptor getResponseInterceptor();

    /**
     * Client settings: the response cache (size in bytes, seconds a cached answer may be served
     * without a network) and body logging under a tag.
     */
    public static class Configure {
        public boolean isCache = false;
        public long maxSize = 10 * 1024 * 1024;
        public int maxStale = 7 * 24 * 60 * 60;
        public boolean isShowLog = true;
        public String tag = "HttpHelper";
    }
}

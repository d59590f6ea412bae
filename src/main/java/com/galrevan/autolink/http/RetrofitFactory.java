/*
 * Retrofit services of the phone's music panel on the car-link backend (the "rcg/..." paths under
 * the one host setting app.server): the online song list, page by page.
 */
package com.galrevan.autolink.http;

import com.galrevan.autolink.firstscreen.music.bean.RequestMusicBean;
import com.galrevan.autolink.firstscreen.music.bean.ResponseMusicBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class RetrofitFactory {

    private static volatile MusicService musicService;

    public static MusicService getMusicService() {
        if (musicService == null) {
            synchronized (RetrofitFactory.class) {
                if (musicService == null) {
                    musicService = new Retrofit.Builder()
                            .baseUrl(System.getProperty("app.server", "https://api.service.example/") + "rcg/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(MusicService.class);
                }
            }
        }
        return musicService;
    }

    public interface MusicService {
        /** A page of songs: from offset, limit songs, of the album when one is given. */
        @POST("carauto/music/list")
        Observable<ResponseMusicBean> requestMusic(@Body RequestMusicBean requestMusicBean);
    }
}

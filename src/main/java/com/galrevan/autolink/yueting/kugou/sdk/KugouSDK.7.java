/*
 * Fetches content lists for book details, videos, child albums and songs, and news from
 * HttpRequestManager and shares the results through static fields of YuetingUtil. Every method
 * sends the device id plus its arguments and handles the reply in a callback. The reply is parsed
 * as an envelope with statusCode, errorMsg and data, and data is converted with Gson only when
 * statusCode is 200. The converted value is stored in YuetingUtil before an EventBus event is
 * posted, so subscribers read the field when the event arrives. The device argument "car" selects
 * the car-side fields and events; any other value selects the other set.
 */
package com.galrevan.autolink.yueting.kugou.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.galrevan.autolink.yueting.news.bean.GetCNewsHomeBean;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.fragment.yt.bean.SendYuetingControl;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookDetail;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookDetailAndPlayBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookDetailBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookDetailLoadMore;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailAndPlayBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailLoadMore;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarChildSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildAlbum;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetCarChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetCarChildHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetChildHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetChildSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetPVideoBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetPVideoCategoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetPVideoUrlBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoCategoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoUrlBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoCategory;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoUrlBean;
import com.galrevan.carauto.fragment.yt.news.bean.GetNewsHomeBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsHome;
import com.galrevan.carauto.fragment.yt.news.bean.NewsHomeBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Instances hold nothing but a context, and every result lands in static YuetingUtil fields, so
 * all instances write to the same shared outputs.
 */
public class KugouSDK {

  /**
   * Passed to SystemUtil.getDeviceId to produce the device id sent with every request.
   */
  private Context context;

  /**
   * isHistory is tested before type, so type is ignored on history loads. Otherwise type "pre"
   * prepends the page to the play list, "next" appends it, and any other value is a normal detail
   * load. The device argument only picks the branch and is not sent; size is only passed through
   * to the request.
   */
  public void getBookDetailList(final String device, BookHome bookHome, final int page, int size,
      final boolean isHistory, final String type) {
    Log.e("huxia", "getBookDetailList page " + page);
    Log.e("huxia", "getBookDetailList size " + size);
    // Fields and events change only inside this callback, never in the method body itself.
    HttpRequestManager.getInstance().getBookDetailList(SystemUtil.getDeviceId(context), bookHome,
        page, size, new HttpRequestManager.HttpCallBack<String>() {
          @Override
          public void onSuccess(String response) {
            Log.e("huxia", "getBookDetailList onSuccess = " + response);
            try {
              JSONObject jsonObject = new JSONObject(response);
              // getInt and getString throw JSONException when a key is missing, so a reply without
              // errorMsg is dropped even when statusCode is 200.
              int statusCode = jsonObject.getInt("statusCode");
              String errorMsg = jsonObject.getString("errorMsg");
              Log.e("huxia", "statusCode = " + statusCode);
              Log.e("huxia", "errorMsg = " + errorMsg);

              // data is read before the status check, so a reply missing data aborts in the catch
              // below whatever its status.
              String data = jsonObject.getString("data");
              if (statusCode == 200) {
                Gson gson = new Gson();
                if ("car".equals(device)) {
                  BookDetail bookDetail = gson.fromJson(data, new TypeToken<BookDetail>() {
                  }.getType());
                  // Newlines in the intro become spaces so it shows as one run of text, e.g. "Part
                  // one\nPart two" becomes "Part one Part two"; a null or empty intro is left
                  // alone.
                  String intro = bookDetail.getIntro();
                  if (!TextUtils.isEmpty(intro)) {
                    bookDetail.setIntro(intro.replace("\n", " "));
                  }
                  if (isHistory) {
                    //刚进来时，点击历史播放记录，获取书本详情和歌曲信息
                    YuetingUtil.carBookDetail = bookDetail;

                    EventBus.getDefault().post(new GetCarBookDetailAndPlayBean());
                  } else if ("pre".equals(type)) {
                    //播放列表向前加载
                    YuetingUtil.playBookDetail = bookDetail;
                    // Prepending shifts every existing entry right by the number of added songs,
                    // so curPosition moves by the same count to stay on the playing track. For
                    // example, curPosition 3 with 20 songs prepended becomes 23. If bookPlayList
                    // is null, no list update happens, but the load-more event below is still
                    // posted.
                    if (YuetingUtil.bookPlayList != null) {
                      YuetingUtil.bookPlayList.addAll(0, YuetingUtil.playBookDetail.getList());
                      YuetingUtil.curPosition += YuetingUtil.playBookDetail.getList().size();
                      // fromPageToPlayer is set before the playList control is posted, so the
                      // receiver sees "book" as the source.
                      YuetingUtil.fromPageToPlayer = "book";
                      EventBus.getDefault().post(new SendYuetingControl("playList"));
                      Log.e("huxia", "curPosition==>" + YuetingUtil.curPosition);
                      Log.e("huxia", "22click set bookPlayList size==>"
                          + YuetingUtil.bookPlayList.size());
                    }

                    EventBus.getDefault().post(new GetCarBookDetailLoadMore());
                  } else if ("next".equals(type)) {
                    //播放列表向后加载
                    YuetingUtil.playBookDetail = bookDetail;
                    if (YuetingUtil.bookPlayList != null) {
                      // Appending leaves existing indexes where they are, so curPosition needs no
                      // adjustment here.
                      YuetingUtil.bookPlayList.addAll(YuetingUtil.playBookDetail.getList());
                      YuetingUtil.fromPageToPlayer = "book";
                      EventBus.getDefault().post(new SendYuetingControl("playList"));
                      Log.e("huxia", "33click set bookPlayList size==>"
                          + YuetingUtil.bookPlayList.size());
                    }

                    EventBus.getDefault().post(new GetCarBookDetailLoadMore());
                  } else {
                    //正常加载书本详情
                    YuetingUtil.carBookDetail = bookDetail;
                    Log.e("huxia", "page==>" + page);
                    Log.e("huxia", "YuetingUtil.carBookDetailPage==>" + YuetingUtil.carBookDetailPage);
                    if (page == YuetingUtil.carBookDetailPage) {
                      EventBus.getDefault().post(new GetCarBookDetailBean());
                    }
                  }
                } else {

                  // The non-car side mirrors the car branches, but it writes
                  // YuetingUtil.bookDetail in every case and posts the non-car events.
                  BookDetail bookDetail = gson.fromJson(data,
                      new TypeToken<BookDetail>() {
                      }.getType());
                  String intro = bookDetail.getIntro();
                  if (!TextUtils.isEmpty(intro)) {
                    bookDetail.setIntro(intro.replace("\n", " "));
                  }
                  if (isHistory) {
                    //刚进来时，点击历史播放记录，获取书本详情和歌曲信息
                    YuetingUtil.bookDetail = bookDetail;

                    EventBus.getDefault().post(new GetBookDetailAndPlayBean());

                  } else if ("pre".equals(type)) {
                    //播放列表向前加载
                    YuetingUtil.bookDetail = bookDetail;
                    if (YuetingUtil.bookPlayList != null) {
                      YuetingUtil.bookPlayList.addAll(0, YuetingUtil.bookDetail.getList());
                      // Same shift as the car "pre" branch: curPosition grows by the size of the
                      // prepended page so it keeps pointing at the same song.
                      YuetingUtil.curPosition += YuetingUtil.bookDetail.getList().size();
                      YuetingUtil.fromPageToPlayer = "book";
                      EventBus.getDefault().post(new SendYuetingControl("playList"));
                      Log.e("huxia", "curPosition==>" + YuetingUtil.curPosition);
                      Log.e("huxia", "22click set bookPlayList size==>"
                          + YuetingUtil.bookPlayList.size());
                    }

                    EventBus.getDefault().post(new GetBookDetailLoadMore());
                  } else if ("next".equals(type)) {
                    //播放列表向后加载
                    YuetingUtil.bookDetail = bookDetail;
                    if (YuetingUtil.bookPlayList != null) {
                      YuetingUtil.bookPlayList.addAll(YuetingUtil.bookDetail.getList());
                      YuetingUtil.fromPageToPlayer = "book";
                      EventBus.getDefault().post(new SendYuetingControl("playList"));
                      Log.e("huxia", "33click set bookPlayList size==>"
                          + YuetingUtil.bookPlayList.size());
                    }

                    EventBus.getDefault().post(new GetBookDetailLoadMore());
                    // Only this non-car "next" branch sets isRequestMore on MainActivity.instance,
                    // and it runs after the load-more event has been posted.
                    MainActivity.instance.isRequestMore = true;
                  } else {
                    //正常加载书本详情
                    if (!YuetingUtil.isBookLoadMore) {
                      Log.e("huxia", ">>>!isBookLoadMore");
                      YuetingUtil.bookDetail = bookDetail;
                    } else {
                      List<Song> songList = YuetingUtil.bookDetail.getList();
                      // loadDir 1 appends the page and loadDir 0 prepends it; any other value
                      // leaves the list as it was, yet the event is still posted. For example, 20
                      // stored songs with loadDir 0 and 10 new ones end with the new songs at
                      // indexes 0 to 9. curPosition is not touched in this branch.
                      if (YuetingUtil.loadDir == 1) {
                        songList.addAll(bookDetail.getList());
                      } else if (YuetingUtil.loadDir == 0) {
                        songList.addAll(0, bookDetail.getList());
                      }
                      // The merged list is written back with setList so the stored detail carries
                      // the combined songs.
                      YuetingUtil.bookDetail.setList(songList);
                    }

                    EventBus.getDefault().post(new GetBookDetailBean());
                  }
                }
              }
            } catch (Exception e) {
              Log.e("huxia", "getBookDetailList JSONException ");
              e.printStackTrace();
            }
          }

              // Failure is only logged and no event is posted, so a screen waiting for
              // GetBookDetailBean or a load-more event gets no signal.
              @Override public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
        });

  }

  /**
   * Both device kinds share the single videoCategoryList field; device only chooses which event
   * announces it.
   */
  public void getVideoCategoryList(final String device) {
    HttpRequestManager.getInstance().getVideoCategoryList(SystemUtil.getDeviceId(context),
        new HttpRequestManager.HttpCallBack<String>() {
          @Override
          public void onSuccess(String response) {
            Log.e("huxia", "getVideoCategoryList onSuccess = " + response);
            try {
              JSONObject jsonObject = new JSONObject(response);
              int statusCode = jsonObject.getInt("statusCode");
              String errorMsg = jsonObject.getString("errorMsg");
              Log.e("huxia", "statusCode = " + statusCode);
              Log.e("huxia", "errorMsg = " + errorMsg);
              String data = jsonObject.getString("data");
              if (statusCode == 200) {
                Gson gson = new Gson();
                // A later reply for either device overwrites the list the other device read
                // earlier.
                YuetingUtil.videoCategoryList = gson.fromJson(data,
                    new TypeToken<List<VideoCategory>>() {
                    }.getType());
                if ("car".equals(device)) {
                  EventBus.getDefault().post(new GetVideoCategoryBean());
                } else {
                  EventBus.getDefault().post(new GetPVideoCategoryBean());
                }
              }
            } catch (Exception e) {
              Log.e("huxia", "getVideoCategoryList JSONException ");
              e.printStackTrace();
            }
          }

          @Override public void onFailure(Throwable throwable) {
            Log.e("huxia", "onFailure = " + throwable.toString());
          }
        });
  }

  /**
   * The car side always replaces carVideoList, whatever the page. The other side replaces
   * videoList on page 1 and appends on later pages, e.g. two pages of 20 give 40 entries.
   */
  public void getVideoList(final String device, String categoryId, final int page, int size) {
    HttpRequestManager.getInstance()
        .getVideoList(SystemUtil.getDeviceId(context), categoryId, page, size,
            new HttpRequestManager.HttpCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e("huxia", "getVideoList onSuccess = " + response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  int statusCode = jsonObject.getInt("statusCode");
                  String errorMsg = jsonObject.getString("errorMsg");
                  Log.e("huxia", "statusCode = " + statusCode);
                  Log.e("huxia", "errorMsg = " + errorMsg);

                  String data = jsonObject.getString("data");
                  if (statusCode == 200) {
                    Gson gson = new Gson();
                    if ("car".equals(device)) {
                      YuetingUtil.carVideoList = gson.fromJson(data,
                          new TypeToken<List<VideoBean>>() {
                          }.getType());

                      EventBus.getDefault().post(new GetVideoBean());
                    } else {
                      if (page == 1) {
                        YuetingUtil.videoList = gson.fromJson(data,
                            new TypeToken<List<VideoBean>>() {
                            }.getType());
                      } else {
                        List<VideoBean> videoBeanList = gson.fromJson(data,
                            new TypeToken<List<VideoBean>>() {
                            }.getType());
                        // Appending relies on videoList already holding an earlier page-1 result.
                        YuetingUtil.videoList.addAll(videoBeanList);
                      }

                      EventBus.getDefault().post(new GetPVideoBean());
                    }
                  }
                } catch (Exception e) {
                  Log.e("huxia", "getVideoList JSONException ");
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
            });
  }

  /**
   * The reply is one VideoUrlBean, stored in carVideoUrlBean for "car" and in videoUrlBean
   * otherwise, each followed by its own event.
   */
  public void getVideoUrl(final String device, String mvId) {
    HttpRequestManager.getInstance()
        .getVideoUrl(SystemUtil.getDeviceId(context), mvId,
            new HttpRequestManager.HttpCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e("huxia", "getVideoUrl onSuccess = " + response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  int statusCode = jsonObject.getInt("statusCode");
                  String errorMsg = jsonObject.getString("errorMsg");
                  Log.e("huxia", "statusCode = " + statusCode);
                  Log.e("huxia", "errorMsg = " + errorMsg);
                  String data = jsonObject.getString("data");
                  if (statusCode == 200) {
                    Gson gson = new Gson();
                    if ("car".equals(device)) {
                      YuetingUtil.carVideoUrlBean = gson.fromJson(data,
                          new TypeToken<VideoUrlBean>() {
                          }.getType());
                      EventBus.getDefault().post(new GetVideoUrlBean());
                    } else {
                      YuetingUtil.videoUrlBean = gson.fromJson(data,
                          new TypeToken<VideoUrlBean>() {
                          }.getType());
                      EventBus.getDefault().post(new GetPVideoUrlBean());
                    }
                  }
                } catch (Exception e) {
                  Log.e("huxia", "getVideoUrl JSONException ");
                  e.printStackTrace();
                }
              }


              @Override
              public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
            });
  }

  /**
   * As with video categories, both devices share childHomeBeanList and differ only in the event
   * posted.
   */
  public void getChildHomeList(final String device) {
    HttpRequestManager.getInstance().getChildHomeList(SystemUtil.getDeviceId(context),
        new HttpRequestManager.HttpCallBack<String>() {
          @Override
          public void onSuccess(String response) {
            Log.e("huxia", "getChildHomeList onSuccess = " + response);
            try {
              JSONObject jsonObject = new JSONObject(response);
              int statusCode = jsonObject.getInt("statusCode");
              String errorMsg = jsonObject.getString("errorMsg");
              Log.e("huxia", "statusCode = " + statusCode);
              Log.e("huxia", "errorMsg = " + errorMsg);

              String data = jsonObject.getString("data");
              if (statusCode == 200) {
                Gson gson = new Gson();
                YuetingUtil.childHomeBeanList = gson.fromJson(data,
                    new TypeToken<List<ChildHomeBean>>() {
                    }.getType());
                if ("car".equals(device)) {
                  EventBus.getDefault().post(new GetCarChildHomeBean());
                } else {
                  EventBus.getDefault().post(new GetChildHomeBean());
                }
              }
            } catch (Exception e) {
              Log.e("huxia", "getChildHomeList JSONException ");
              e.printStackTrace();
            }
          }

          @Override public void onFailure(Throwable throwable) {
            Log.e("huxia", "onFailure = " + throwable.toString());
          }
        });
  }

  /**
   * The car side replaces carChildAlbumBean on every reply. The other side replaces childAlbumBean
   * on page 1 and, on later pages, extends its album list.
   */
  public void getChildAlbumList(final String device, Child child, final int page, int size) {
    HttpRequestManager.getInstance()
        .getChildAlbumList(SystemUtil.getDeviceId(context), child, page, size,
            new HttpRequestManager.HttpCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e("huxia", "getChildAlbumList onSuccess = " + response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  int statusCode = jsonObject.getInt("statusCode");
                  String errorMsg = jsonObject.getString("errorMsg");
                  Log.e("huxia", "statusCode = " + statusCode);
                  Log.e("huxia", "errorMsg = " + errorMsg);

                  String data = jsonObject.getString("data");
                  if (statusCode == 200) {
                    Gson gson = new Gson();
                    ChildAlbumBean childAlbumBean = gson.fromJson(data,
                        new TypeToken<ChildAlbumBean>() {
                        }.getType());
                    if ("car".equals(device)) {
                      YuetingUtil.carChildAlbumBean = childAlbumBean;
                      EventBus.getDefault().post(new GetCarChildAlbumBean());
                    } else {
                      if (page == 1) {
                        YuetingUtil.childAlbumBean = childAlbumBean;
                      } else {
                        // On later pages only the album list grows; every other field of
                        // childAlbumBean stays as the page-1 reply set it.
                        List<ChildAlbum> childAlbumList = YuetingUtil.childAlbumBean.getLists();
                        childAlbumList.addAll(childAlbumBean.getLists());
                        YuetingUtil.childAlbumBean.setLists(childAlbumList);
                      }

                      EventBus.getDefault().post(new GetChildAlbumBean());
                    }
                  }
                } catch (Exception e) {
                  Log.e("huxia", "getChildAlbumList JSONException ");
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
            });
  }

  /**
   * sourceId and type are passed through to the request unchanged, and page drives the non-car
   * merge below.
   */
  public void getChildSongList(final String device, String sourceId, int type, final int page, int size) {
    HttpRequestManager.getInstance()
        .getChildSongList(SystemUtil.getDeviceId(context), sourceId, type, page, size,
            new HttpRequestManager.HttpCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e("huxia", "getChildSongList onSuccess = " + response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  int statusCode = jsonObject.getInt("statusCode");
                  String errorMsg = jsonObject.getString("errorMsg");
                  Log.e("huxia", "statusCode = " + statusCode);
                  Log.e("huxia", "errorMsg = " + errorMsg);
                  String data = jsonObject.getString("data");
                  if (statusCode == 200) {
                    Gson gson = new Gson();
                    List<Song> songList = gson.fromJson(data, new TypeToken<List<Song>>() {
                    }.getType());
                    if ("car".equals(device)) {
                      // The car list is cleared and refilled in place, never reassigned. If
                      // carChildSongList is null, the songs are dropped, but GetCarChildSongBean
                      // is still posted.
                      if (YuetingUtil.carChildSongList != null) {
                        YuetingUtil.carChildSongList.clear();
                        YuetingUtil.carChildSongList.addAll(songList);
                      }
                      EventBus.getDefault().post(new GetCarChildSongBean());
                    } else {
                      // Both branches add the new songs, but page 1 first empties the list so it
                      // holds only the first page. For example, page 1 with 15 songs followed by
                      // page 2 with 15 songs leaves 30.
                      if (page == 1) {
                        if (YuetingUtil.childSongList != null) {
                          YuetingUtil.childSongList.clear();
                        }
                        YuetingUtil.childSongList.addAll(songList);
                      }else{
                        YuetingUtil.childSongList.addAll(songList);
                      }

                      EventBus.getDefault().post(new GetChildSongBean());
                    }

                  }
                } catch (Exception e) {
                  Log.e("huxia", "getChildAlbumList JSONException ");
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
            });
  }

  /**
   * isVoice matters only for "car". Without it, the home list is stored and GetCNewsHomeBean is
   * posted. With it, the first category's items become the news play list and play information is
   * requested for its first item, with no home-list event at all.
   */
  public void getNewsHomeList(final String device,final boolean isVoice) {
    HttpRequestManager.getInstance().getNewsHomeList(SystemUtil.getDeviceId(context),
        new HttpRequestManager.HttpCallBack<String>() {
          @Override
          public void onSuccess(String response) {
            Log.e("xxy", "getNewsHomeList onSuccess = " + response);
            try {
              JSONObject jsonObject = new JSONObject(response);
              int statusCode = jsonObject.getInt("statusCode");
              String errorMsg = jsonObject.getString("errorMsg");
              Log.e("huxia", "statusCode = " + statusCode);
              Log.e("huxia", "errorMsg = " + errorMsg);

              String data = jsonObject.getString("data");
              Log.e("xxy", "data = " + data);
              if (statusCode == 200) {
                Gson gson = new Gson();
                if ("car".equals(device)) {
                  YuetingUtil.newsCHomeList = gson.fromJson(data,
                      new TypeToken<List<NewsHomeBean>>() {
                      }.getType());
                  if (isVoice) {
                    // The voice path needs at least one category; with an empty or null result
                    // nothing beyond storing newsCHomeList happens.
                    if (YuetingUtil.newsCHomeList != null
                        && YuetingUtil.newsCHomeList.size() > 0) {
                      // newsPlayList is cleared and refilled in place, and curPosition resets to 0
                      // so playback starts at the first item.
                      YuetingUtil.newsPlayList.clear();
                      YuetingUtil.newsPlayList.addAll(YuetingUtil.newsCHomeList.get(0).getList());
                      YuetingUtil.curPosition = 0;
                      // List items are cast to NewsHome to read id and cpId, and the first item's
                      // id is recorded in newsHomePosId.
                      YuetingUtil.newsHomePosId = ((NewsHome) YuetingUtil.newsCHomeList.get(0).getList().get(0)).getId();

                      // The play-information request goes through KugouSDK.getInstance() with
                      // "car" and the first item's cpId and id.
                      KugouSDK.getInstance().getNewsPlayInformation("car",
                          ((NewsHome) YuetingUtil.newsCHomeList.get(0).getList().get(0)).getCpId(),
                          ((NewsHome) YuetingUtil.newsCHomeList.get(0).getList().get(0)).getId());
                      // newsId is set only after the play-information call is issued, taken from
                      // the first entry just copied into newsPlayList.
                      YuetingUtil.newsId = YuetingUtil.newsPlayList.get(0).getId();
                    }
                  }else{
                    EventBus.getDefault().post(new GetCNewsHomeBean());
                  }
                } else {

                  // Other devices ignore isVoice: the home list is always stored in newsHomeList
                  // and announced with GetNewsHomeBean.
                  YuetingUtil.newsHomeList = gson.fromJson(data,
                      new TypeToken<List<NewsHomeBean>>() {
                      }.getType());
                  EventBus.getDefault().post(new GetNewsHomeBean());
                }
              }
            } catch (Exception e) {
              Log.e("huxia", "getNewsHomeList JSONException ");
              e.printStackTrace();
            }
          }

          // Failure is only logged, so a failed voice request leaves newsPlayList, curPosition and
          // newsId as they were.
          @Override
          public void onFailure(Throwable throwable) {
            Log.e("xxy", "onFailure = " + throwable.toString());
          }
        });
  }
  }

/*
 * Manages the avatar screen. It loads the cached picture URL, turns camera, gallery and crop
 * results into LiveData signals for the view, and uploads the cropped file. handleActivityResult
 * is the single entry point for those results: a camera or gallery result asks the view to start
 * cropping, and the crop result tells the view which URI scheme it received. upImage then posts a
 * signed multipart request and writes the returned path into headPicUrl and the persisted login
 * cache. A token-expired reply instead wipes stored preferences through pushLogout.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.CacheBean;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.bean.PushLogoutBean;
import com.lorrirex.egtev.model.response.PersonalImageResponse;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class HeadPortraitViewModel extends BaseViewModel{
    //默认的，直接用Drawable资源来的头像
    Drawable defalutImage;
    //头像图片的URL
    public final ObservableField<String> headPicUrl = new ObservableField<>("");


    //是否显示选择弹窗
    public MutableLiveData<Boolean> showPop = new MutableLiveData<>();
    //从相册选择数据
    public MutableLiveData<Boolean> chooseFromGallery = new MutableLiveData<>();
    //从相机选择数据
    public MutableLiveData<Boolean> chooseFromCamera = new MutableLiveData<>();
    //裁剪图片
    public MutableLiveData<Integer> cropPhoto = new MutableLiveData<>();
    //裁剪图片返回的Uri数据
    public MutableLiveData<Uri> cropPhotoData = new MutableLiveData<>();
    //裁剪结果的上传方式
    public MutableLiveData<Integer> uploadFileChoose = new MutableLiveData<>();



    //Android N及以上的版本
    public static final int  CHOOSE_ABOVE_SDK_INT = 0x02;
    //Android N以下的版本
    public static final int  CHOOSE_BELOW_SDK_INT = 0x01;
    //裁剪输出为content:类型的Uri
    public static final int CHOOSE_UPLOAD_MZ = 0x01;
    //裁剪输出为file:类型的Uri
    public static final int CHOOSE_UPLOAD_XM = 0x02;
    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs once on creation so the cached avatar shows before any upload; initData reads
        // Constants.cache.loginResponse.user directly, so this screen requires a logged-in cache.
        initData();
    }

    //如果是裁剪图片，那么统一在这里处理，而后分别通知到View层处理
    public void handleActivityResult(int requestCode, int resultCode, Intent data){
        //裁剪失败
        if (resultCode == UCrop.RESULT_ERROR) {
            // A crop failure ends handling after the toast, so neither a crop nor an upload signal
            // is posted.
            UCrop.getError(data);
            ToastUtil.show("图片裁剪失败");
            return;
        }
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case UCrop.REQUEST_CROP:
                    //直接拿到裁剪后图片的Uri数据来上传
                    Uri output = UCrop.getOutput(data);
                    // The scheme decides the code posted: "content:" posts CHOOSE_UPLOAD_MZ (1)
                    // and "file:" posts CHOOSE_UPLOAD_XM (2). Any other scheme posts nothing, and
                    // the view gets no signal.
                    if (output.toString().startsWith("content:")){
                        uploadFileChoose.setValue(CHOOSE_UPLOAD_MZ);
                    }
                    if (output.toString().startsWith("file:")){
                        uploadFileChoose.setValue(CHOOSE_UPLOAD_XM);
                    }
                    break;
                case 1:
                    //拍照返回，按系统版本通知页面处理
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        cropPhoto.setValue(CHOOSE_ABOVE_SDK_INT);
                    }else {
                        cropPhoto.setValue(CHOOSE_BELOW_SDK_INT);
                    }
                    break;
                case 2:
                    //相册图片的裁剪，这里直接获取选择图片的Uri
                    cropPhotoData.setValue(data.getData());
                    break;
                default:
                    break;
            }
        }
    }

    public void initData() {
        if (Constants.cache.loginResponse.user.picUrl != null){
            headPicUrl.set(Constants.cache.loginResponse.user.picUrl);
        }

    }

    /**
     * 设置默认头像
     * @param defalutImage
     */
    public void setDefalutImage(Drawable defalutImage) {
        this.defalutImage = defalutImage;
    }

    public Drawable getHeaderDrawable(){
        return defalutImage;
    }

    //上传图片的Api
    public interface Server{
        @Multipart
        @POST("iov_gw/api")
        Observable<PersonalImageResponse> upImage (@Part MultipartBody.Part file,@Part("userId") RequestBody userId,
                                        @Part("api") RequestBody api,@Part("sign") RequestBody sign,
                                        @Part("timestamp") RequestBody timestamp,@Part("appCode") RequestBody appCode
                                        ,@Part("token") RequestBody token);
    }

    /**
     * 上传头像
     * @param file
     */
    public void upImage (File file){
        //首先开启加载动画
        showLoadingDialog.set(true);
        // The server's API prefix plus this suffix travels as the "api" form part.
        String apiName = BaseApi.getApiPre() + ".app.owninfo.setimage";
        //封装文件参数
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // This "egt" text body fills the appCode slot of Server.upImage.
        RequestBody referer =  RequestBody.create(MediaType.parse("text/plain"), "egt");

        // These stay empty when no login is cached, so the request still goes out with blank
        // userId, token, timestamp and sign parts.
        String userId = "";
        String token = "";
        String timestamp = "";
        String sign = "";
        Map<String,Object> values = new HashMap<>();
        if (Constants.cache.loginResponse != null){
            userId = Constants.cache.loginResponse.user.userId+"";
            token = Constants.cache.loginResponse.token;
            // The timestamp is in Unix seconds; for example, 5432 ms integer-divides to "5". The
            // sign is the MD5 of userId, token and timestamp concatenated in that order, so
            // reordering them changes the digest.
            timestamp = System.currentTimeMillis()/1000 + "";
            String signValue = userId + token + timestamp;
            //MD5加密计算
            sign = BaseApi.encodeMd5(signValue);
            values.put("sign",sign);
            values.put("userId",userId);
            values.put("timestamp",timestamp);
            values.put("token",token);
        }
        values.put("appCode","egt");
        RequestBody signBody = RequestBody.create(MediaType.parse("text/plain"), sign);
        RequestBody apiBody = RequestBody.create(MediaType.parse("text/plain"), apiName);
        RequestBody timestampBody = RequestBody.create(MediaType.parse("text/plain"), timestamp);
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody tokenBoady = RequestBody.create(MediaType.parse("text/plain"), token);


        // The file goes in the "imageFile" part under its own name. The arguments below must
        // follow Server.upImage's parameter order, because the parts are positional.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("imageFile",file.getName() , requestFile);
        RetrofitManager.createApi(Server.class).upImage(imagePart,userIdBody,apiBody,signBody,timestampBody,referer,tokenBoady)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Observer<PersonalImageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PersonalImageResponse personalImageResponse) {
                        // Loading is hidden before any branch, so it also closes on the logout and
                        // empty-rows replies.
                        showLoadingDialog.set(false);
                        if (personalImageResponse!= null){
                            //token过期统一提示
                            if ("1008".equals(personalImageResponse.result)) {
                                pushLogout(personalImageResponse.msg);
                                return;
                            }
                            if (personalImageResponse.getRows() != null){
                                headPicUrl.set(personalImageResponse.getRows().getImagePath());
                                //刷新完成之后，显示更新成功的提示
                                ToastUtil.show("头像上传成功");
                                // Writing picUrl back and saving the cache keeps the new avatar
                                // after a restart; MineFragmentViewModel also reads it from the
                                // cache in onResume.
                                if (Constants.cache.loginResponse.user != null){
                                    //把头像的路径也更新一下
                                    Constants.cache.loginResponse.user.picUrl = headPicUrl.get();
                                    //然后更新保存登录信息
                                    Constants.cache.saveCache();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request or parsing failure hides loading and shows a toast, and
                        // headPicUrl keeps its previous value.
                        showLoadingDialog.set(false);
                        ToastUtil.show("头像上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    protected void pushLogout(String msg) {
        // The LongCacheBean is read before clear() wipes every stored preference and is written
        // back afterwards, so it alone survives the logout. Constants.cache is then reloaded from
        // the emptied store, and the dialog field asks the view to show msg.
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        SPHelper.getInstance().clear();
        SPHelper.getInstance().setTarget(longCacheBean);
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);
        showPushLogoutDialog.set(new PushLogoutBean(true, msg));
    }




}

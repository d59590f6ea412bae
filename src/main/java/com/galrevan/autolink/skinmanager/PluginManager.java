/*
 * Chooses a skin APK for the current screen from Param.VIDEO_WIDTH and Param.VIDEO_HEIGHT, and
 * serves its resources. copyApk first copies every bundled APK from assets into the cache dir,
 * recopying an APK when its MD5 differs from the one saved in preferences. loadResource then
 * builds plugResource over the cached APK that getPlugPath picks, so it must run after copyApk and
 * before anything calls getPlugResource. The remaining methods answer screen-size questions that
 * set page and grid sizes.
 */
package com.galrevan.autolink.skinmanager;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.zenmeno.wechat.utils.Md5Util;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.mirror.screen.Param;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

public class PluginManager {
    private static final String APK_NAMES_1024X600 = "1024x600.apk";
    private static final String APK_NAMES_800x480 = "800x480.apk";
    private static final String APK_NAMES_1280x480 = "1280x480.apk";
    private static final String APK_NAMES_1280x720 = "1280x720.apk";
    private static final String APK_NAMES_1080x1920 = "1080x1920.apk";
    private static final String APK_NAMES_1280x720_VW = "1280x720_VW.apk";
    private static final String APK_NAMES_1200x1700 = "1200x1700.apk";
    private static final String APK_NAMES_1920x860 = "1920x860.apk";
    private static final String APK_NAMES_1920x900 = "1920x900.apk";
    /**
     * copyApk copies every name in this list, and getPlugPath picks one of them for the screen in
     * use.
     */
    private static final String[] apkNames = { APK_NAMES_1024X600, APK_NAMES_1920x900, APK_NAMES_800x480, APK_NAMES_1280x480, APK_NAMES_1280x720, APK_NAMES_1080x1920, APK_NAMES_1280x720_VW, APK_NAMES_1200x1700, APK_NAMES_1920x860};//多个apk存放的名字

    /**
     * Stays null until loadResource succeeds. ProxyActivity returns it from getResources in plugin
     * mode.
     */
    private Resources plugResource;    //插件资源

    private DexClassLoader dexClassLoader;  //插件的类加载器

    private String plugPkgName = "com.galrevan.carauto.plugin";

    private Context context;

    /**
     * Shared across copyApk loop iterations. It holds the hash of the APK being processed and is
     * saved under that APK's key.
     */
    private String apk_md5_new;

    private static PluginManager pluginManager;

    public static PluginManager getInstance() {
        // Lazily created with the application context. The second null check under the class lock
        // stops two threads from each creating an instance.
        if (pluginManager == null) {
            synchronized (PluginManager.class) {
                if (pluginManager == null) {
                    pluginManager = new PluginManager(MyApplication.getInstance());
                }
            }
        }
        return pluginManager;
    }
    public PluginManager(Context context) {
        this.context = context;

    }

    public static File getFileFromAssetsFile(Context context, String filename) {

        // Only wraps the string in a File; nothing is opened or checked here.
        String path = "file:///android_asset/" + filename;
        File file = new File(path);
        return file;
    }
    public void copyApk( ){
        for (String apkName : apkNames) {
            try {
                // Each APK has its own try block, so a failure skips only that APK and the loop
                // goes on.
                File file = new File(context.getCacheDir() + File.separator+apkName);
                //判断文件是否存在
                if (!file.exists()) {
                    //copy assets目录下的apk到cacheDir目录
                    DownloadSkinFileUtils.copyFile(MyApplication.getInstance(), apkName, context.getCacheDir() + File.separator);
                    // Hashed after copying, so the saved value is the hash of the cached copy.
                    apk_md5_new=Md5Util.getFileMD5String(file);
                    Log.e("DTQ0099", "文件不存在 copy 完 md5 = "+ apk_md5_new);
                } else {
                    Log.e("PluginLog","~~~~~~~~~~~~~~~~~");
                    // The cached APK exists, so a hash is taken through Md5Util's context-and-name
                    // overload and compared with the hash saved under "APKMD5" plus the APK name.
                    apk_md5_new = Md5Util.getFileMD5String(context, apkName);
                    Log.e("PluginLog","~~~~~~~~~~~~~~~~~");
                    String apk_md5_old= MSharePreferenceUtil.getInstance().getString(context,"APKMD5"+apkName);
                    Log.e("DTQ0099", "文件存在  新的md5 = "+ apk_md5_new+ "  旧的 md5  = "+apk_md5_old);
                    // When the two hashes differ, the cached file is deleted and copied again from
                    // assets.
                    if (!apk_md5_new.equals(apk_md5_old)){
                        file.delete();
                        DownloadSkinFileUtils.copyFile(MyApplication.getInstance(), apkName, context.getCacheDir() + File.separator);
                        Log.e("DTQ0099", "换新的apk copy完成");
                    }
                }
                // The hash is saved on every path, so the next launch compares against this run's
                // value.
                MSharePreferenceUtil.getInstance().putString(context,"APKMD5"+ apkName, apk_md5_new);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //加载插件资源


    public void loadResource() {
        Log.e("PluginLog", "startLoadPlugin11111");
        try {
            // Builds a separate AssetManager by reflection and adds the plugin APK through the
            // addAssetPath method. Any reflection failure is only printed, which leaves
            // plugResource as it was, null on the first call.
            AssetManager assetManager = AssetManager.class.newInstance();//需要加载的资源文件插件的assetManager
            Log.e("PluginLog", "startLoadPlugin222222");

            Method addAssetPath = assetManager.getClass().getMethod("addAssetPath", String.class);

            addAssetPath.invoke(assetManager, getPlugPath());//执行addAssetPath方法并传入插件apk的路径，assetManager就管理该apk中的资源


            Resources r = context.getResources();
            Log.e("PluginLog", "startLoadPlugin3333333");
            // 使用宿主的显示信息和配置

            //构建插件的resources
            plugResource = new Resources(assetManager, r.getDisplayMetrics(), r.getConfiguration());
            Log.e("PluginLog", "startLoadPlugin44444444");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }


    //获取分三步，获取jar也是一样的
    //1. 获取AssetManage()
    //assetManager.addAssetPath（apk的路径）获得插件的资源表, 以便取得资源
    //2. 获取特定的插件apk的Resource
    //获取宿主的resource对象，获的宿主的信息，初始化插件的resource
    //3. 如何保留插件的资源，并且不与宿主的resource冲突
    //3.1 反射创建
    //反射创建assetManage

// 插件Resource
    public  Resources getPlugResource() {
        // Returns null unless loadResource has completed.
        return plugResource;
    }


    // 按名称查找插件资源id，找不到时返回宿主id
    private int getIdentifierByType(String name, String resType, int appID, Resources plugResource, String plugPkgName) {
        // Android's getIdentifier returns 0 when the name is missing. In that case, or when no
        // plugin Resources exist, the host id passed as appID is used.
        if (plugResource != null) {
            int id = plugResource.getIdentifier(name, resType, plugPkgName);
            if (id == 0) {
                id = appID;
            }
            return id;
        }
        return appID;
    }

    public int transform(int appResId) {
        // Returns the id unchanged, so every caller keeps using host resource ids.
        return appResId;
    }

    public int unTransform(int pluginResId) {
        return pluginResId;
    }

    public static void downLoadSkinPackage(String path, String fileName) {
        // Runs on its own thread with 5 second connect and read timeouts, so the caller gets no
        // result and is not told when it ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    try {
                    con.setReadTimeout(5000);
                    con.setConnectTimeout(5000);
                    con.setRequestProperty("Charset", "UTF-8");
                    con.setRequestMethod("GET");
                    // Only an HTTP 200 writes a file. The body is copied in 1024-byte chunks to
                    // the file from DownloadSkinFileUtils.createFile, and errors are only printed.
                    if (con.getResponseCode() == 200) {
                        InputStream is = con.getInputStream();//获取输入流
                        FileOutputStream fileOutputStream = null;//文件输出流
                        try {
                        if (is != null) {
                            DownloadSkinFileUtils fileUtils = new DownloadSkinFileUtils();
                            fileOutputStream = new FileOutputStream(fileUtils.createFile(fileName));//指定文件保存路径
                            byte[] buf = new byte[1024];
                            int ch;
                            while ((ch = is.read(buf)) != -1) {
                                fileOutputStream.write(buf, 0, ch);//将获取到的流写入文件中
                            }
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        }
                        } finally {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (Exception ignored) {
                                }
                            }
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    } finally {
                        con.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public boolean isPlugin() {
        // Every size except 1920x720 counts as plugin mode, and getPlugPath has no APK for
        // 1920x720.
        return !(Param.VIDEO_WIDTH == 1920 && Param.VIDEO_HEIGHT == 720);
    }

    private String getPlugPath() {
        String pluginApkPath;
        // Maps the screen size to a cached APK. 1280x720 splits on vehicle code "V1.0101", and a
        // 1080x1590 screen uses the 1080x1920 APK. Any other size gets an empty path, so
        // loadResource has no APK to add.
        if (Param.VIDEO_WIDTH == 1024 && Param.VIDEO_HEIGHT == 600) {
            pluginApkPath = context.getCacheDir() + File.separator + APK_NAMES_1024X600;
        }else if (Param.VIDEO_WIDTH == 1920 && Param.VIDEO_HEIGHT == 900 ){
            pluginApkPath =context.getCacheDir() + File.separator + APK_NAMES_1920x900;
        }else if (Param.VIDEO_WIDTH == 800 && Param.VIDEO_HEIGHT == 480 ) {
            pluginApkPath = context.getCacheDir() + File.separator + APK_NAMES_800x480;
        }else if (Param.VIDEO_WIDTH == 1280 && Param.VIDEO_HEIGHT == 480 ){
            pluginApkPath = context.getCacheDir()+ File.separator +APK_NAMES_1280x480;
        }else if (Param.VIDEO_WIDTH == 1280 && Param.VIDEO_HEIGHT == 720 ) {
            if (TextUtils.equals(Param.VEHICLE_CODE,"V1.0101")){
                pluginApkPath = context.getCacheDir()+ File.separator +APK_NAMES_1280x720_VW;
            }else {
                pluginApkPath = context.getCacheDir() + File.separator + APK_NAMES_1280x720;
            }
        }else if(Param.VIDEO_WIDTH == 1080 && Param.VIDEO_HEIGHT == 1590 ){
            pluginApkPath = context.getCacheDir()+ File.separator +APK_NAMES_1080x1920;
        }else if(Param.VIDEO_WIDTH == 1200 && Param.VIDEO_HEIGHT == 1700 ){
            pluginApkPath = context.getCacheDir()+ File.separator +APK_NAMES_1200x1700;
        }else if(Param.VIDEO_WIDTH == 1920 && Param.VIDEO_HEIGHT == 860 ){
            pluginApkPath = context.getCacheDir()+ File.separator +APK_NAMES_1920x860;
        }else{
            pluginApkPath = "";
        }
        return pluginApkPath;

    }

    public boolean isF517(){
        return Param.VIDEO_WIDTH == 1920 && Param.VIDEO_HEIGHT == 900;
    }

    public boolean isVW(){
        return Param.VIDEO_WIDTH == 1280 && Param.VIDEO_HEIGHT == 720 && TextUtils.equals(Param.VEHICLE_CODE, "V1.0101");
    }

    public boolean is1920W() {
        // Not every 1920-wide screen: only heights 720 and 860, so 1920x900 is excluded.
        return Param.VIDEO_WIDTH == 1920 && (Param.VIDEO_HEIGHT == 720 || Param.VIDEO_HEIGHT == 860);
    }

    public boolean is1280W() {
        return Param.VIDEO_WIDTH == 1280;
    }

    public boolean is1024W() {
        return Param.VIDEO_WIDTH == 1024;
    }

    public boolean is800W() {
        return Param.VIDEO_WIDTH == 800;
    }

    public boolean is1024() {
        return Param.VIDEO_WIDTH == 1024 && Param.VIDEO_HEIGHT == 600;
    }

    public boolean is1920x720() {
        return Param.VIDEO_WIDTH == 1920 && Param.VIDEO_HEIGHT == 720;
    }

    public boolean is1080() {
        // The same test as is1080x1590.
        return Param.VIDEO_WIDTH == 1080 && Param.VIDEO_HEIGHT == 1590;
    }

    public boolean is800() {
        return Param.VIDEO_WIDTH == 800 && Param.VIDEO_HEIGHT == 480;
    }

    public boolean is1280() {
        return Param.VIDEO_WIDTH == 1280 && Param.VIDEO_HEIGHT == 480;
    }

    public boolean is1280x720() {
        return Param.VIDEO_WIDTH == 1280 && Param.VIDEO_HEIGHT == 720;
    }

    public boolean is1080x1590() {
        return Param.VIDEO_WIDTH == 1080 && Param.VIDEO_HEIGHT == 1590;
    }

    public boolean is1200x1700() {
        return Param.VIDEO_WIDTH == 1200 && Param.VIDEO_HEIGHT == 1700;
    }

    public boolean is1920x860() {
        return Param.VIDEO_WIDTH == 1920 && Param.VIDEO_HEIGHT == 860;
    }

    /**
     * 这里主要指不同屏幕在桌面分页不同的布局列表
     */
    public int getMainSize() {
        // Items per row on the main page: 3 for 1024x600, 800x480, 1280x720 or the car versions
        // isS3118666 matches; 4 for 1080x1590; 6 for 1200x1700; 5 otherwise, such as 1920x860.
        // Short-circuiting means isS3118666 is only asked when no size matched.
        return ((getInstance().is1024() || getInstance().is800() || is1280x720()) || isS3118666()) ? 3 : getInstance().is1080x1590() ? 4 : getInstance().is1200x1700() ? 6 : 5;
    }

    public int getMainSizeRow() {
        // Only 1200x1700 uses two rows, giving 6 × 2 = 12 items, the same as its getPageSize.
        return getInstance().is1200x1700() ? 2 : 1;
    }

    public int getPageSize() {
        // 12 for 1200x1700, 16 for 1080x1590, 8 for the VW 1280x720 screen, and 10 otherwise.
        return getInstance().is1200x1700() ? 12 : (getInstance().is1080x1590()) ? 16 : getInstance().isVW() ? 8 : 10;
    }

    public boolean isS3118666() {
        boolean is3118666 = false;
        // False when LinkApi is absent or reports an empty car version. Otherwise true when the
        // version starts with either listed prefix.
        if (LinkApi.getLinkApi() != null) {
            String carVersion = LinkApi.getLinkApi().getCarVersion();
            if (!TextUtils.isEmpty(carVersion)) {
                if (carVersion.startsWith("C0.0104")|| carVersion.startsWith("C0.0106")) {
                    is3118666 = true;
                }
            }
        }
        return is3118666;
    }

    public boolean isGameScroll(){
       // True only for a 1280x720 screen.
       if (is1280x720()){
           return  true;
       }
       return false;
    }

}

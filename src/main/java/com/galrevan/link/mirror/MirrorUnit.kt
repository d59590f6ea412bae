/*
 * Bridges two socket channels to the screen-recording code: "mirrorcontrol" carries JSON commands
 * and replies, and "mirror" carries the encoded video bytes that the recorders produce. Each
 * incoming command is parsed once as MirrorCommonBean to read requestID, then parsed again into
 * the bean for that branch. A startup command stores the record parameters and stops any running
 * recorders. It then either asks for screen-capture permission (main screen) or replies at once
 * (secondary screen). The permission result comes back through onActivityResult, which builds the
 * MediaProjection and answers the remote side. Recorders are created fresh on play or
 * changescreen, and stopRecorder waits until both recorder fields are null before it runs its
 * follow-up block.
 * The one shared MirrorUnit is created on first access (mirrorUnit), synchronized across threads.
 */
package com.galrevan.link.mirror

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.view.Display

import com.galrevan.link.IMirror
import com.galrevan.link.bean.ActivateBean
import com.galrevan.link.constant.Global
import com.galrevan.link.control.controlUnit
import com.galrevan.link.coroutine.Coroutine
import com.galrevan.link.ext.getMediaProjectionManager
import com.galrevan.link.http.newCallResponseBody
import com.galrevan.link.http.okHttpClient
import com.galrevan.link.http.postJson
import com.galrevan.link.http.text
import com.galrevan.link.mirror.bean.MirrorActivateBean
import com.galrevan.link.mirror.bean.MirrorChangeBean
import com.galrevan.link.mirror.bean.MirrorChangeResultBean
import com.galrevan.link.mirror.bean.MirrorCommonBean
import com.galrevan.link.mirror.bean.MirrorStartupReqBean
import com.galrevan.link.mirror.bean.MirrorStartupRspBean
import com.galrevan.link.mirror.bean.Result
import com.galrevan.link.mirror.record.AbstractRecorder
import com.galrevan.link.mirror.record.DisplayCallBack
import com.galrevan.link.mirror.record.GlobalRecorder
import com.galrevan.link.mirror.record.PresentationRecorder
import com.galrevan.link.mirror.record.RecordParam
import com.galrevan.link.rotate.rotateUnit
import com.galrevan.link.socket.SubAppListener
import com.galrevan.link.socket.SubAppManager
import com.galrevan.carauto_dongfeng.SystemUtil
import com.helper.utils.ActivityUtils
import com.helper.utils.AppUtils
import com.helper.utils.GsonUtils
import com.helper.utils.ScreenUtils
import com.helper.utils.Utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import lie.assist.xlog.XLog

import org.json.JSONObject

/**
 * 伸缩画面通信接入层
 */
 val mirrorUnit by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
     MirrorUnit()
}

/**
 * 此类提供了屏幕镜像相关的接口方法
 */
class MirrorUnit : OnActivityResultCallback.OnActivityResultListener, MirrorDataInterface, DisplayCallBack {

    /**
     * GLOBAL_SCREEN and PRESENTATION_SCREEN are the values held in currentScreen and passed to the
     * rotate and control units; startup mode 0 maps to GLOBAL_SCREEN and mode 1 to
     * PRESENTATION_SCREEN. The request code matches the screen-capture activity result back to
     * onActivityResult.
     */
    companion object {
        /**
         * 录屏主屏幕
         */
        const val GLOBAL_SCREEN = 1

        /**
         * 录屏副屏幕
         */
        const val PRESENTATION_SCREEN = 2

        /**
         * MediaProjectionManager startActivityForResult 请求码
         */
        private const val ACTIVITY_RESULT_REQUEST_MEDIA_PROJECTION = 23324

        /**
         * 定义屏幕类型常量
         */
        @MustBeDocumented
        @Retention(AnnotationRetention.SOURCE)
        annotation class Screen

    }

    /**
     * Receives mirror on/off, display changes and every requestID this class does not handle
     * itself; it stays null until setCallBack is called, so every use goes through a null-safe
     * call.
     */
    private var callback: IMirror? = null

    /**
     * Created once and registered on every MediaProjection built in getMediaProjection; when the
     * system stops the projection it unregisters itself and clears the field, so the next
     * getMediaProjection call builds a new one from the saved intent.
     */
    private val mMediaProjectionCallback: MediaProjection.Callback by lazy {
        object : MediaProjection.Callback() {
            override fun onStop() {
                mediaProjection?.unregisterCallback(this)
                mediaProjection = null
            }
        }
    }

    /**
     * Starts as PRESENTATION_SCREEN, so a play command before any startup or changescreen starts
     * the secondary-screen recorder; it is changed only through the private currentScreen
     * function, which keeps the rotate unit in step.
     */
    @Screen
    var currentScreen = PRESENTATION_SCREEN
        private set

    /**
     * 屏幕录制权限接口
     */
    private var mediaProjectionManager: MediaProjectionManager? = null

    /**
     * Both sockets are created as soon as the instance exists. Losing the video channel releases
     * with mirrorOff true, so the callback hears mirrorOff; losing the control channel releases
     * without telling the callback.
     */
    init {
        val app = Utils.getApp()
        mediaProjectionManager = getMediaProjectionManager(app)
        SubAppManager.getSubAppManager().createSocket("mirror", 23748,
            object : SubAppListener {
                override fun connected() {
                    XLog.d("mirror connected")
                }

                override fun disconnect(message: String) {
                    XLog.d("mirror disconnect $message")
                    release(true)
                }

                // The video channel only sends; anything that arrives on it is ignored.
                override fun receive(message: Any) {
                }

            })
        SubAppManager.getSubAppManager().createSocket(
            "mirrorcontrol", 23738,
            object : SubAppListener {
                override fun connected() {
                    XLog.d("mirrorcontrol connected")
                }

                override fun disconnect(message: String) {
                    XLog.d("mirrorcontrol disconnect $message")
                    release(false)
                }

                override fun receive(message: Any) {
                    // Only String payloads are handled; any other payload type does nothing.
                    when (message) {
                        is String -> {
                            XLog.d("mirrorcontrol receive $message")
                            try {
                                // This generic pass only reads requestID to pick the branch, and
                                // each branch parses the same text again into its own bean. Any
                                // exception from parsing or from a branch is caught below and only
                                // printed, so one bad message does not stop the listener.
                                val baseBean = GsonUtils.fromJson(
                                    message,
                                    MirrorCommonBean::class.java
                                )
                                when (baseBean?.requestID) {
                                    "activate" -> {
                                        val activate = GsonUtils.fromJson(
                                            message,
                                            MirrorActivateBean::class.java
                                        )
                                        // The activation request runs in a coroutine, off the
                                        // socket callback. The reply carries 1 when the server's
                                        // statusCode is 200 and 0 otherwise, for example 0 for a
                                        // 403. If the body parses to null nothing is sent back,
                                        // and network errors only reach the onError log.
                                        Coroutine.async {
                                            val response = okHttpClient.newCallResponseBody {
                                                url(System.getProperty("app.server", "https://cloud.vendor.example/") + "rcg/basic/useable/activate/code")
                                                // The body holds the fixed program name, the car app
                                                // id from Global.carInfoBean and the tuid from the
                                                // request; with org.json, putting a null value
                                                // leaves that key out, so a missing car info or tuid
                                                // drops the key.
                                                val json = JSONObject()
                                                    .put("program", "com.galrevan.carauto.link")
                                                    .put("carAppId", Global.carInfoBean?.AppID)
                                                    .put("tuid", activate?.tuid)
                                                    .toString()
                                                XLog.d("json == $json")
                                                postJson(json)
                                            }
                                            val textResponse = response.text("utf-8")
                                            XLog.d("activate $textResponse")
                                            val `object` = GsonUtils.fromJson(
                                                textResponse,
                                                ActivateBean::class.java
                                            )
                                            if (`object` != null) {
                                                sendMessage(GsonUtils.toJson(
                                                    MirrorActivateBean(`object`.run {
                                                        if (statusCode == 200) 1
                                                        else 0
                                                    })
                                                ))
                                            }

                                        }.onError {
                                            XLog.d("activate onError $it")
                                        }
                                    }
                                    "startup" -> {
                                        // The parsed request stays readable through startupBean;
                                        // if parsing yields null, the return leaves the listener
                                        // without touching any recorder.
                                        startupBean = GsonUtils.fromJson(
                                            message,
                                            MirrorStartupReqBean::class.java
                                        )
                                        with(startupBean ?: return) {
                                            // The record parameters are stored before any recorder
                                            // exists, so later play and changescreen commands
                                            // build recorders at this size, bit rate and frame
                                            // rate with H.264 ("video/avc") encoding.
                                            // onActivityResult also reports status 0 while
                                            // recordParam is still null.
                                            recordParam = RecordParam(
                                                parameters.videoWidth,
                                                parameters.videoHeight,
                                                parameters.bitRate,
                                                parameters.frameRate,
                                                "video/avc"
                                            )
                                            // Running recorders are stopped first, and the screen
                                            // is chosen only inside the completion block. Mode 0
                                            // selects the main screen and 1 the secondary one; any
                                            // other mode keeps the previous currentScreen. The
                                            // main screen goes through startup(false), and its
                                            // reply is sent later from onActivityResult; the
                                            // secondary screen needs no permission, so status 1 is
                                            // replied at once.
                                            stopRecorder {
                                                when (mode) {
                                                    0 -> {
                                                        currentScreen(GLOBAL_SCREEN)
                                                    }

                                                    1 -> {
                                                        currentScreen(PRESENTATION_SCREEN)
                                                    }
                                                    else -> {}
                                                }
                                                when (currentScreen) {
                                                    GLOBAL_SCREEN -> {
                                                        startup(false)
                                                    }

                                                    PRESENTATION_SCREEN -> {
                                                        replayStartup(1)
                                                    }
                                                    else -> {}
                                                }
                                            }
                                        }
                                    }
                                    "changescreen" -> {
                                        val mirrorChangeBean = GsonUtils.fromJson(
                                            message,
                                            MirrorChangeBean::class.java
                                        ) ?: return
                                        // showScreen is a string converted with toInt, so a
                                        // non-numeric value throws and is caught by the outer
                                        // handler; a number other than 1 or 2 is still stored in
                                        // currentScreen but starts nothing.
                                        currentScreen(mirrorChangeBean.showScreen.toInt())
                                        XLog.d("currentScreen $currentScreen")
                                        when (currentScreen) {
                                            GLOBAL_SCREEN -> {
                                                // A switch to the main screen sends no reply here; a
                                                // switch to the secondary screen confirms with
                                                // MirrorChangeResultBean(1) only after the new
                                                // recorder has started.
                                                stopRecorder {
                                                    startGlobalRecorder()
                                                }
                                            }

                                            PRESENTATION_SCREEN -> {
                                                stopRecorder {
                                                    startPresentationRecorder()
                                                    sendMessage(
                                                        GsonUtils.toJson(
                                                            MirrorChangeResultBean(1)
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                    }
                                    "play" -> {
                                        // Stops any running recorder and then builds one for the
                                        // current screen; mirroring is marked on both in Global and
                                        // through the callback at once.
                                        // The main-screen recorder gets whatever mediaProjection
                                        // holds at that moment, which is set only after permission
                                        // was granted in onActivityResult.
                                        stopRecorder {
                                            when (currentScreen) {
                                                GLOBAL_SCREEN -> {
                                                    startGlobalRecorder()
                                                }
                                                PRESENTATION_SCREEN -> {
                                                    startPresentationRecorder()
                                                }
                                            }
                                        }
                                        Global.isMirrorOn = true
                                        callback?.mirrorOn()
                                    }
                                    "shutdown" -> {
                                        // The off state and the callback are set only after both
                                        // recorders have finished stopping, inside the block that
                                        // stopRecorder runs.
                                        stopRecorder {
                                            Global.isMirrorOn = false
                                            callback?.mirrorOff()
                                        }
                                    }
                                    "keyframe" -> {
                                        // Forwards the request through setIF to the recorder of
                                        // the current screen only; if that recorder is null the
                                        // request is dropped.
                                        when (currentScreen) {
                                            GLOBAL_SCREEN -> {
                                                mGlobalRecorder?.setIF()
                                            }
                                            PRESENTATION_SCREEN -> {
                                                mPresentationRecorder?.setIF()
                                            }
                                        }
                                    }
                                    "control" -> {
                                        // Input control gets the current screen value together
                                        // with the raw JSON text, so it can interpret the message
                                        // for that screen.
                                        controlUnit.control(
                                            currentScreen,
                                            message
                                        )
                                    }
                                    "rotatescreen" -> {
                                        rotateUnit.rotate()
                                    }
                                    else -> {
                                        // Any other requestID goes to the callback together with
                                        // the raw message text.
                                        callback?.receive(baseBean?.requestID, message)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }

            })
    }

    /**
     * Replaces any earlier callback; only one receiver is kept.
     */
    fun setCallBack(callback: IMirror) {
        this.callback = callback
    }

    /**
     * 标记界面已启动，全局镜像的启动会等待此标记
     */
    fun started() {
        // Called once the UI is ready; a global startup polls this flag every 100 ms before it
        // moves the task to the front and asks for permission.
        isStated = true
    }

    /**
     * Volatile because it is written by started() and read inside a coroutine loop.
     */
    @Volatile
    private var isStated = false

    /**
     * 录制器编码数据回调
     */
    override fun onMirrorAvailable(data: ByteArray) {
        // Each encoded chunk from either recorder is sent unchanged on the video channel.
        SubAppManager.getSubAppManager().sendBytes("mirror", data)
    }

    /**
     * 通知副屏幕变更
     */
    override fun notifyDisplay(display: Display?, isNewDisplay: Boolean) {
        // The display is stored before the callback runs, so the callback can already read the new
        // value from this property.
        this.display = display
        callback?.applyDisplay(isNewDisplay)
    }

    /**
     * Null until notifyDisplay is first called.
     */
    var display: Display? = null

    /**
     * All replies go out as JSON text on the control channel.
     */
    fun sendMessage(string: String) {
        SubAppManager.getSubAppManager().sendMessage("mirrorcontrol", string)
    }

    /**
     * Holds the last startup request; it becomes null when the last one failed to parse.
     */
    var startupBean: MirrorStartupReqBean? = null
        private set

    /**
     * Saved permission result; once set, later startup calls skip the permission screen and build
     * the projection from it.
     */
    private var screenCaptureIntent: Intent? = null

    /**
     * 主屏录制器，需要MediaProjection
     */
    private var mGlobalRecorder: AbstractRecorder? = null

    /**
     * 副屏录制器
     */
    private var mPresentationRecorder: AbstractRecorder? = null

    /**
     * 屏幕录制
     */
    @Volatile
    private var mediaProjection: MediaProjection? = null

    /**
     * 录制参数
     */
    private var recordParam: RecordParam? = null

    /**
     * Returns null until a permission intent has been saved. Otherwise the projection is built at
     * most once and then reused; mMediaProjectionCallback clears it when the system stops it, so
     * the next call builds a new one from the same intent.
     */
    private fun getMediaProjection(): MediaProjection? {
        if (screenCaptureIntent == null) {
            return null
        }
        if (mediaProjection == null) {
            mediaProjection = screenCaptureIntent?.let {
                mediaProjectionManager?.getMediaProjection(
                    Activity.RESULT_OK,
                    it
                )
                    ?.also {
                        it.registerCallback(mMediaProjectionCallback, null)
                    }
            }
        }
        return mediaProjection
    }

    /**
     * Records whether the pending permission request came from a global startup, which changes how
     * onActivityResult replies.
     */
    @Volatile
    private var isStartupGlobalMirror = false

    /**
     * Set while a permission request is pending, so repeated startup calls return early; it is
     * cleared in onActivityResult.
     */
    @Volatile
    private var isStartupSynchronized = false

    /**
     * Answers a startup request with status 1 or 0, the app version code and this device's screen
     * width and height.
     */
    private fun replayStartup(status: Int) {
        sendMessage(
            GsonUtils.toJson(
                MirrorStartupRspBean(
                    state = status,
                    result = Result(
                        versionCode = AppUtils.getAppVersionCode(),
                        phoneWidth = ScreenUtils.getScreenWidth(),
                        phoneHeight = ScreenUtils.getScreenHeight()
                    )
                )
            )
        )
    }

    /**
     * Only the screen-capture request code is handled. Status is 1 only when a projection exists
     * and record parameters are set. For example, permission granted before any startup message
     * gives 0, because recordParam is still null. After a global startup, success is answered with
     * MirrorChangeBean("1", "main") and failure with nothing; otherwise the startup reply carries
     * the status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ACTIVITY_RESULT_REQUEST_MEDIA_PROJECTION -> {
                // Cleared first, so a new startup can begin even if this attempt fails.
                isStartupSynchronized = false
                if (resultCode == Activity.RESULT_OK) {
                    // A denied request keeps any earlier intent, and a projection built earlier
                    // still counts toward status 1.
                    screenCaptureIntent = data
                    getMediaProjection()
                }
                val status =
                    if (mediaProjection == null || recordParam == null)
                        0 else 1
                if (isStartupGlobalMirror) {
                    isStartupGlobalMirror = false
                    if (status == 1) {
                        sendMessage(
                            GsonUtils.toJson(
                                MirrorChangeBean("1", "main")
                            )
                        )
                    }
                    return
                }
                replayStartup(status)
            }
        }
    }

    /**
     * 如果没有权限先获取权限，然后开启录制界面
     */
    fun startup(global: Boolean) {
        // Returns early while an earlier request is still waiting for onActivityResult.
        if (isStartupSynchronized) {
            return
        }
        isStartupSynchronized = true
        isStartupGlobalMirror = global
        // With a saved intent, the permission screen is skipped and onActivityResult is called
        // directly, which replies at once. Without one, the permission request below is made only
        // when global is true; otherwise status 0 is replied at once.
        if (screenCaptureIntent == null) {
            if (global) {
                Coroutine.async {
                    // Polls every 100 ms until started() marks the UI ready; the loop has no
                    // timeout.
                    while (!isStated) {
                        delay(100)
                    }
                    // Activity work runs on the main thread. The app's task is brought forward; if
                    // the top activity implements OnActivityResultCallback, this instance is
                    // injected into it and the capture intent is launched from it, so the result
                    // comes back to onActivityResult here.
                    withContext(Dispatchers.Main) {
                        SystemUtil.moveTaskToFront(Utils.getApp())
                        var top = ActivityUtils.getTopActivity()
                        if (top is OnActivityResultCallback) {
                            mediaProjectionManager?.createScreenCaptureIntent()?.let {
                                (top as OnActivityResultCallback).injectCallback(this@MirrorUnit)
                                top.startActivityForResult(
                                    it,
                                    ACTIVITY_RESULT_REQUEST_MEDIA_PROJECTION
                                )
                            }
                        } else {
                            // Otherwise MirrorActivity is started in a new task, reordered to the
                            // front without animation. A second coroutine waits 100 ms and then
                            // polls every 100 ms for a top activity that implements
                            // OnActivityResultCallback, and launches the capture intent from it.
                            Utils.getApp().startActivity(
                                Intent(
                                    Utils.getApp(),
                                    MirrorActivity::class.java
                                )
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                            Coroutine.async {
                                delay(100)
                                do {
                                    top = ActivityUtils.getTopActivity()
                                    if (top is OnActivityResultCallback) {
                                        withContext(Dispatchers.Main) {
                                            mediaProjectionManager?.createScreenCaptureIntent()
                                                ?.let {
                                                    (top as OnActivityResultCallback).injectCallback(
                                                        this@MirrorUnit
                                                    )
                                                    top.startActivityForResult(
                                                        it,
                                                        ACTIVITY_RESULT_REQUEST_MEDIA_PROJECTION
                                                    )
                                                }
                                        }
                                    }
                                    // top is read again on each pass, so the loop leaves only
                                    // after a launch attempt on a matching activity; until then it
                                    // keeps polling with no limit.
                                    if (top is OnActivityResultCallback) {
                                        break
                                    }
                                    delay(100)
                                } while (true)
                            }
                        }
                    }
                }
            } else {
                onActivityResult(ACTIVITY_RESULT_REQUEST_MEDIA_PROJECTION, Activity.RESULT_CANCELED, null)
            }
        } else {
            onActivityResult(ACTIVITY_RESULT_REQUEST_MEDIA_PROJECTION, Activity.RESULT_OK, screenCaptureIntent)
        }
    }

    /**
     * 设置当前录制的屏幕类型，并同步给旋转模块
     * @param screen 屏幕类型
     */
    private fun currentScreen(@Screen screen: Int) {
        // Every screen change is also passed to rotateUnit, so the rotation code uses the same
        // screen.
        currentScreen = screen
        rotateUnit.currentScreen(screen)
    }

    /**
     * 开始副屏的录制操作
     * 每次调用都会创建新的录制器，并初始化和开始录制
     */
    private fun startPresentationRecorder() {
        // Callers such as changescreen stop the previous recorder before calling this. This
        // instance serves as both the data callback and the display callback, and frame control is
        // turned on by overriding isFrameControl.
        mPresentationRecorder = object : PresentationRecorder(
            Utils.getApp(),
            recordParam,
            this@MirrorUnit,
            this@MirrorUnit
        ) {
            /**
             * 启用帧控制
             */
            override fun isFrameControl(): Boolean {
                return true
            }
        }.apply {
            startup()
            play()
        }
    }

    /**
     * 开始主屏的录制操作
     * 每次调用都会创建新的录制器，并初始化和开始录制
     */
    private fun startGlobalRecorder() {
        // Uses the current mediaProjection, which is null unless permission has been granted;
        // unlike the secondary recorder, it is given no display callback.
        mGlobalRecorder = object : GlobalRecorder(
            recordParam,
            this@MirrorUnit,
            mediaProjection
        ) {
            /**
             * 启用帧控制
             */
            override fun isFrameControl(): Boolean {
                return true
            }
        }.apply {
            startup()
            play()
        }
    }

    /**
     * With no recorder the block runs at once. Otherwise the block is registered as the recorder's
     * callback before pause and shutdown, so it runs when that recorder invokes the callback.
     */
    private fun stopRecorder(mAbstractRecorder: AbstractRecorder?, block: () -> Unit) {
        if (mAbstractRecorder == null) {
            block.invoke()
        } else {
            mAbstractRecorder.setRecorderCallback {
                block.invoke()
            }
            mAbstractRecorder.apply {
                pause()
                shutdown()
            }
        }
    }

    /**
     * Stops the secondary recorder and then the main one; each clears its own field in its
     * completion block. The coroutine then polls every 100 ms until both fields are null before it
     * runs block, so follow-up work starts only after both have reported completion; the wait has
     * no timeout.
     */
    private fun stopRecorder(isRelease: Boolean = false, block: () -> Unit = {}) {
        Coroutine.async {
            stopRecorder(mPresentationRecorder) {
                // The display and the projection are freed only for a full release; a plain stop
                // leaves them in place.
                if (isRelease) {
                    (mPresentationRecorder as? PresentationRecorder)?.releaseDisplay()
                }
                mPresentationRecorder = null
            }
            stopRecorder(mGlobalRecorder) {
                if (isRelease) {
                    (mGlobalRecorder as? GlobalRecorder)?.releaseMediaProjection()
                }
                mGlobalRecorder = null
            }
            delay(100)
            while (mPresentationRecorder != null || mGlobalRecorder != null) {
                delay(100)
            }
            block.invoke()
        }
    }

    /**
     * 释放资源
     */
    fun release(mirrorOff: Boolean = false) {
        // mirrorOff is reported only when asked for, and only after both recorders are gone.
        stopRecorder(true) {
            if (mirrorOff) {
                callback?.mirrorOff()
            }
        }
    }

    /**
     * Runs "ip neigh show", keeps every output line and picks one MAC-like field. With exactly one
     * line, the field at index 4 is taken directly; a shorter line throws, and the catch leaves
     * null. With several lines, only lines that have at least six fields, whose sixth field is
     * INCOMPLETE, DELAY or REACHABLE, and whose index-4 field is 17 characters long are used. Two
     * such lines with the same address give that address; two different addresses give null.
     */
    private fun getConnectedIP(): String? {
        var wifiMac: String? = null
        var br: BufferedReader? = null
        try {
            var result: String? = null
            val proc = Runtime.getRuntime().exec("ip neigh show")
            // waitFor blocks until the command ends, so the exitValue call below does not throw
            // for a running process; a non-zero exit returns null.
            proc.waitFor()
            // 是否执行成功
            val exitValue = proc.exitValue()
            if (exitValue != 0) {
                // 执行失败
                return null
            } else {
                br = BufferedReader(InputStreamReader(proc.inputStream, "UTF-8"))
                val resultList = mutableListOf<String>()
                // readLine strips the line terminator, so the split on newline always gives one
                // element and every line is kept.
                while (br.readLine().also { result = it } != null) {
                    val strArray =
                        result!!.split("\n")
                            .toTypedArray()
                    if (strArray.size == 1) {
                        resultList.add(strArray[0])
                    }
                }
                XLog.d("activateWithWifi resultList.size == ${resultList.size}")
                for ((index, r) in resultList.withIndex()) {
                    XLog.d("activateWithWifi result[$index] $r")
                }
                if (resultList.size == 1) {
                    val strArray = resultList[0].split(" ")
                        .toTypedArray()
                    wifiMac = strArray[4]
                } else {
                    wifiMac = resultList.asSequence()
                        .map {
                            it.split(" ")
                        }.filter {
                            it.size >= 6 && (it[5] == "INCOMPLETE" || it[5] == "DELAY" || it[5] == "REACHABLE")
                        }.map {
                            it[4]
                        }.filter {
                            it.length == 17
                        }.toSet().run {
                            if (size == 1) first()
                            else null
                        }
                    XLog.d("activateWithWifi $wifiMac")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            XLog.e("getConnectedIP $e")
        } finally {
            try {
                // Close failures are ignored, so they cannot replace the address that was already
                // computed.
                br?.close()
            } catch (e: IOException) {
            }
        }
        return wifiMac
    }
}

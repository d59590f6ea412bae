/*
 * Does all EGL and GL work for drawing into a given output Surface on one dedicated HandlerThread,
 * because an EGL context is current only on the thread that made it current. init, draw and
 * destroy only post messages. The handler thread then creates the display, an ES 2 context and a
 * window surface, asks MySurfaceRenderer for a texture, and wraps that texture in a SurfaceTexture
 * and an input Surface that is handed to the Callback. Each draw latches the newest image into
 * that texture, renders it and swaps it to the output Surface. Messages run in the order they are
 * posted, so the calls must come as init, then draws, then destroy.
 */
package com.galrevan.link.mirror.record.opengl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lie.assist.xlog.XLog;

public class MyEglHelper implements SurfaceTexture.OnFrameAvailableListener {

    private EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;

    private EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;

    private EGLSurface mEglSurface;

    /**
     * Has room for only one config. configs[0] is used for both the context and the window
     * surface.
     */
    private EGLConfig[] configs = new EGLConfig[1];

    private MySurfaceRenderer mySurfaceRenderer;

    private int mOESTextureId;

    private SurfaceTexture mSurfaceTexture;

    private Surface mSurface;

    private int mWidth;

    private int mHeight;

    /**
     * Passed unchanged to MySurfaceRenderer.
     */
    private boolean isGrey;

    /**
     * Input Surface backed by mSurfaceTexture. Whatever a producer writes into it becomes the
     * texture drawn on each render. It is created on the handler thread and reaches callers only
     * through Callback.
     */
    private Surface decodeSurface;

    private HandlerThread mHandlerThread;

    private Handler mHandler;

    private Callback callback;

    /**
     * SOURCE retention means the annotation is not kept in the class files. The int constants are
     * the Message.what codes that TextureHandler switches on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EGLMessage {
        //创建EGL
        int MSG_INIT = 100 ;
        //绘制数据
        int MSG_RENDER = 200 ;
        //释放EGL
        int MSG_DESTROY = 300 ;
    }

    /**
     * Starts the handler thread right away. No EGL object exists until the MSG_INIT message has
     * been handled.
     */
    public MyEglHelper(Surface surface, int width, int height, boolean isGrey) {
        this.mSurface = surface;
        this.mWidth = width;
        this.mHeight = height;
        this.isGrey = isGrey;
        mHandlerThread = new HandlerThread("MyEglHelper") ;
        mHandlerThread.start();
        mHandler = new TextureHandler(mHandlerThread.getLooper()) ;
    }

    /**
     * Must be set before MSG_INIT is handled. The field is read once on the handler thread, so a
     * later setter call means the input Surface is never delivered.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void notifyDecodeSurface(Surface surface);
    }

    /**
     * Returns at once and setup runs later on the handler thread. A caller can learn the input
     * Surface only through Callback.
     */
    public void init() {
        mHandler.sendEmptyMessage(EGLMessage.MSG_INIT) ;
    }

    /**
     * version becomes EGL_CONTEXT_CLIENT_VERSION, and the handler passes 2. On any failure this
     * logs eglGetError and returns before mySurfaceRenderer is set, so drawFrame then draws
     * nothing.
     */
    private void initEGLContext(int version) {
        //获取显示设备
        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            XLog.e("eglGetDisplay error: " + EGL14.eglGetError());
            return ;
        }
        //version中存放当前的版本号
        int versions[] = new int[2];
        versions[0] = 2;
        // eglInitialize writes the major EGL version into versions[0] and the minor into
        // versions[1]. The preset 2 is overwritten.
        if (!EGL14.eglInitialize(mEGLDisplay, versions, 0, versions, 1)) {
            XLog.e("eglInitialize error: " + EGL14.eglGetError());
            return ;
        }
        //构造需要的配置列表
        int[] attributes = {
                EGL14.EGL_BUFFER_SIZE, 32,
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                //EGL_RENDERABLE_TYPE 指定OpenGL ES的版本
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                //EGL_SURFACE_TYPE 值表明是必须的 配置
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
                EGL14.EGL_NONE
        };
        int[] configNum = new int[1];
        // Asks for at most one config with 8-bit RGBA, a 32-bit buffer, ES 2 rendering and
        // window-surface support.
        if (!EGL14.eglChooseConfig(mEGLDisplay, attributes, 0, configs, 0, configs.length, configNum, 0)) {
            XLog.e("eglChooseConfig error: " + EGL14.eglGetError());
            return ;
        }
        //创建上下文
        int[] contextAttributes = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, version,//Context属性列表，EGL14.EGL_CONTEXT_CLIENT_VERSION 此处是版本号2，代表2.0
                EGL14.EGL_NONE//属性列表结束标志
        };
        // No share context is given, so textures created here exist only in this context.
        mEGLContext = EGL14.eglCreateContext(mEGLDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY || mEGLContext == EGL14.EGL_NO_CONTEXT) {
            XLog.e("eglCreateContext error: " + EGL14.eglGetError());
            return ;
        }
        //创建EGLSurface
        int[] attrib_list = {
                EGL14.EGL_NONE
        };
        // Makes the caller's output Surface the draw target. eglSwapBuffers in drawFrame posts
        // each frame to it.
        mEglSurface = EGL14.eglCreateWindowSurface(mEGLDisplay, configs[0], mSurface, attrib_list, 0);
        if (mEglSurface == null) {
            XLog.e("mEglSurface is null") ;
            return ;
        }
        //绑定当前线程
        if (!EGL14.eglMakeCurrent(mEGLDisplay, mEglSurface, mEglSurface, mEGLContext)) {
            XLog.e("eglMakeCurrent error: " + EGL14.eglGetError());
            return ;
        }

        // Created only after eglMakeCurrent succeeded, so onSurfaceCreated runs with this context
        // current on this thread.
        mySurfaceRenderer = new MySurfaceRenderer(isGrey);
        mySurfaceRenderer.onSurfaceCreated();

        mOESTextureId = mySurfaceRenderer.getmTextureID();
        // Binds to the renderer's texture id. Frames queued to the SurfaceTexture become that
        // texture after updateTexImage.
        mSurfaceTexture = new SurfaceTexture(mOESTextureId);
        // Sets the buffer size used for frames queued through decodeSurface. For example, width
        // 1280 and height 720 give 1280x720 buffers.
        mSurfaceTexture.setDefaultBufferSize(mWidth, mHeight);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        decodeSurface = new Surface(mSurfaceTexture);
        if (null != callback) {
            callback.notifyDecodeSurface(decodeSurface);
        }
    }

    private final class TextureHandler extends Handler {
        public TextureHandler(Looper looper) {
            super(looper) ;
        }

        @Override
        public void handleMessage(Message msg) {
            // Unknown what codes are ignored.
            switch (msg.what) {
                case EGLMessage.MSG_INIT :
                    XLog.d("MSG_INIT start") ;
                    initEGLContext(2);
                    XLog.d("MSG_INIT end") ;
                    break ;
                case EGLMessage.MSG_RENDER :
                    // Must come before drawFrame. It latches the newest queued frame into the
                    // texture, and it has to run on the thread where the owning context is
                    // current, which is this handler thread.
                    updateTexImage() ;
                    drawFrame();
                    break ;
                case EGLMessage.MSG_DESTROY :
                    XLog.d("MSG_DESTROY start") ;
                    destroyEGL();
                    XLog.d("MSG_DESTROY end") ;
                    break ;
            }
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {

    }

    /**
     * Skips draws that arrive when setup never finished or after destroy has cleared mEglSurface.
     */
    private void drawFrame() {
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY
                || mEGLContext == EGL14.EGL_NO_CONTEXT
                || mEglSurface == null) {
            XLog.e("drawFrame NO NO NO return");
            return;
        }
        if (mySurfaceRenderer == null) {
            return;
        }
        mySurfaceRenderer.onDrawFrame(mSurfaceTexture);
        // Posts the rendered back buffer to the output Surface. Without it nothing becomes
        // visible.
        EGL14.eglSwapBuffers(mEGLDisplay, mEglSurface) ;
    }

    private void updateTexImage() {
        // Stays null until MSG_INIT gets as far as creating the SurfaceTexture.
        if (null != mSurfaceTexture) {
            mSurfaceTexture.updateTexImage() ;
        }
    }

    /**
     * Posts one render per call. If no new frame arrived in between, updateTexImage keeps the
     * current image and the same frame is drawn again.
     */
    public void draw() {
        mHandler.sendEmptyMessage(EGLMessage.MSG_RENDER) ;
    }

    /**
     * Releases the input Surface and SurfaceTexture and quits the handler thread, then unbinds the
     * context so that neither the surface nor the context is current on this thread while they are
     * destroyed. It then terminates the display.
     */
    private void destroyEGL() {
        if (null != decodeSurface) {
            decodeSurface.release();
            decodeSurface = null;
        }
        if (null != mSurfaceTexture) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        mHandlerThread.quit();
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(mEGLDisplay, mEglSurface);
        mEglSurface = null;
        EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
        mEGLContext = null;
        EGL14.eglTerminate(mEGLDisplay);
        mEGLDisplay = null;
    }

    /**
     * Queued behind any pending init and draw messages, so those run first.
     */
    public void destroy() {
        mHandler.sendEmptyMessage(EGLMessage.MSG_DESTROY) ;
    }
}

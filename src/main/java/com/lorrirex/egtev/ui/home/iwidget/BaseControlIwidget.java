/*
 * Base for the remote vehicle control buttons. It inflates a shared layout with a loading ring, an
 * icon and a title, and a subclass's init() sets the icon and title. idle() and inactive() then
 * move the widget between ready (status 1) and disabled (status 0). A subclass's click handler
 * sets status 2 and wraps its request in startLoading() and quicklyloading(). The static isLoading
 * flag is shared by every instance, so while one widget's command runs, every other widget's
 * isLoading() check refuses to start. An RxJava countdown and a pie-shaped reveal of the ring
 * image are also available.
 */
package com.lorrirex.egtev.ui.home.iwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.dialog.WhetherOpenFingerprintDialog;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.fingerprint.TansFingerprintIdentify;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 远控车辆的基础类
 */
public abstract class BaseControlIwidget extends FrameLayout {


    /**
     * 当前控件状态，定义了以下几种：
     * <ul>
     * <li>0：停用：不可点击，不显示加载动画</li>
     * <li>1：准备：可点击，不显示加载动画</li>
     * <li>2：操作中：点击提示仍在操作中，显示加载动画，加载动画结束前不能操作此控件</li>
     * </ul>
     */
    protected int status = 0;
    //当车辆在执行操作时，整个项目是不允许点击的
    protected static boolean isLoading = false;
    /**
     * Supplied through setViewModel(), and subclasses send their requests through it, so it must
     * be set before a ready widget is tapped.
     */
    protected BaseViewModel viewModel;
    protected ImageView imageViewLoading, imageViewIcon;
    protected TextView textViewTitle, textViewBackwards;

    /**
     * Stored by setIconAndTitle(); idle() shows the white image and inactive() shows the grey one.
     */
    protected int greyImageId, whiteImageId;
    /**
     * Holds the countdown subscription; inactive() and each new startBackwards() dispose it.
     */
    private Disposable disposable;
    /**
     * Main-thread handler used to run the after-loading listener and the bitmap update on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public BaseControlIwidget(Context context) {
        this(context, null);
    }

    public BaseControlIwidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated without a parent and then added with FrameLayout's default
     * match-parent params. init() runs last, from this constructor and before the subclass's field
     * initializers, so a subclass's init() may use only these views and base-class setters, not
     * its own fields.
     */
    public BaseControlIwidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ly_view_control, null, false);
        addView(view);
        imageViewLoading = view.findViewById(R.id.img_load);
        imageViewIcon = view.findViewById(R.id.img_icon);
        textViewTitle = view.findViewById(R.id.tv_title);
        init();
    }

    protected abstract void init();

    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 设置等待时间，单位：秒
     */
    public void setBackwardsSecond(int second) {
        // startBackwards() reads this value. For example, with 10 the text shows 10S down to 1S on
        // ticks 0–9 s, and the listener fires on the tick at 10 s.
        backwardsSecond = second;
    }

    /**
     * 子类进行数据初始化时，需要调用此方法，初始化icon + title
     *
     * @param greyImageId  未远控命令时，显示的图片Id
     * @param whiteImageId 有远控命令时，显示的图片Id
     * @param title        显示的文字
     */
    protected void setIconAndTitle(int greyImageId, int whiteImageId, String title) {
        this.greyImageId = greyImageId;
        this.whiteImageId = whiteImageId;
        imageViewIcon.setImageResource(greyImageId);
        textViewTitle.setText(title);
        textViewTitle.setTextColor(getResources().getColor(R.color.color_FF666666));
    }

    /**
     * 设置为准备状态，点击可使用远控
     */
    public boolean idle() {
        // A busy or already-ready widget is left alone and returns false, so a subclass adds its
        // click listener only on a real change. To get back to ready after an operation, a
        // subclass first sets status to 0.
        if (status == 2 || status == 1) {
            return false;
        }
        status = 1;
        imageViewLoading.setVisibility(View.GONE);
        imageViewIcon.setImageResource(whiteImageId);
        imageViewIcon.setVisibility(View.VISIBLE);
        textViewTitle.setTextColor(getResources().getColor(R.color.color_FF666666));
        textViewTitle.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * 设置为停用状态，不可点击，不可远控
     */
    public void inactive() {
        if (status == 0) {
            return;
        }
        // Disabling also stops a running countdown, and the doOnDispose in startBackwards() hides
        // its text.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        status = 0;
        // Dropping the listener is what makes a disabled widget ignore taps.
        setOnClickListener(null);
        imageViewLoading.setVisibility(View.GONE);
        imageViewIcon.setImageResource(greyImageId);
        imageViewIcon.setVisibility(View.VISIBLE);
        textViewTitle.setTextColor(getResources().getColor(R.color.color_FF666666));
        textViewTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载动画
     */
    protected void startLoading() {
        // Setting the shared flag blocks other widgets' commands until some widget calls
        // cancelLoading().
        isLoading = true;
        imageViewLoading.setVisibility(View.VISIBLE);
        imageViewIcon.setVisibility(View.GONE);
        ViewPropertyAnimator animate = imageViewLoading.animate();
        animate.setInterpolator(new LinearInterpolator());
        imageViewLoading.setRotation(0);
        // 36000° over 100000 ms with a linear interpolator gives 100 full turns at one turn per
        // second, which covers any normal request time.
        animate.rotation(36000f).setDuration(100000);
    }

    /**
     * 取消加载动画
     */
    protected void cancelLoading(AfterLoadingListener listener) {
        // The flag is cleared before anything else. The listener is posted rather than called, so
        // it runs on the main thread after the current callback returns, and a null listener is
        // allowed.
        isLoading = false;
        imageViewLoading.animate().cancel();
        imageViewIcon.setVisibility(View.VISIBLE);
        imageViewLoading.setVisibility(View.GONE);
        handler.post(() -> {
            if (listener != null)
                listener.afterLoading();
        });
    }

    /**
     * 取消加载等待
     */
    @Override
    protected void onDetachedFromWindow() {
        // Detaching a widget whose own loading is showing clears the shared flag, so a widget
        // removed in the middle of a request does not leave every other widget blocked.
        if (imageViewLoading.getVisibility() == View.VISIBLE)
            cancelLoading(null);
        super.onDetachedFromWindow();
    }

    /**
     * 接口返回数据后，取消加载动画
     */
    protected void quicklyloading(AfterLoadingListener listener) {
        // Ends the loading right away with no minimum display time; it is the same as
        // cancelLoading().
        cancelLoading(listener);
    }


    /**
     * 是否有别的远控命令在执行，如有，弹出Toast显示。没有，执行其他操作
     *
     * @return true表示有命令正在执行。false表示无执行命令，能继续执行其他命令
     */
    protected boolean isLoading() {
        // Callers return when this is true, and the toast shows only in that case.
        if (isLoading) {
            ToastUtil.show("当前车辆正执行其他远控命令，请稍后再试");
        }
        return isLoading;
    }

    /**
     * The view must already be laid out, because a bitmap of width or height 0 cannot be created.
     * A filled pie wedge is drawn from 12 o'clock (−90°) clockwise through sweepAngle. Then SRC_IN
     * keeps the ring bitmap only where the wedge is opaque; for example, a sweepAngle of 90
     * reveals the top-right quarter.
     */
    private void drawLoading() {
        Bitmap newBitmap = Bitmap
                .createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawArc(rectF, -90, sweepAngle, true, paint);
        // 取两层绘制交集。显示上层
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ly_bg_home_control);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        handler.post(() -> imageViewLoading.setImageBitmap(newBitmap));
    }

    private int backwardsSecond;
    private float sweepAngle;

    /**
     * Any earlier countdown is disposed first, so only one runs at a time. The interval ticks on a
     * new thread and is observed on the main thread, so the view updates are on the UI thread. The
     * listener must not be null, because it is called directly.
     */
    protected void startBackwards(AfterLoadingListener listener) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        imageViewIcon.setVisibility(View.GONE);
        textViewTitle.setVisibility(View.GONE);
        textViewBackwards.setVisibility(View.VISIBLE);
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnDispose(() -> {
            textViewBackwards.setVisibility(View.GONE);
        }).subscribe(new Observer<Long>() {

            // Copied when the observer is created, so a later setBackwardsSecond() does not change
            // a running countdown.
            private int tempNum = backwardsSecond;

            @Override
            public void onSubscribe(Disposable d) {

                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                if (tempNum != 0) {
                    textViewBackwards.setText(tempNum-- + "S");
                } else {
                    // Disposing first stops further ticks and hides the countdown text through
                    // doOnDispose, and only then does the listener run.
                    disposable.dispose();
                    listener.afterLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 远控成功后，再显示是否开启指纹对话框
     */
    protected void showOpenFingerprintDialog() {
        // The dialog is offered only when fingerprint hardware is available, a fingerprint is
        // enrolled, and the cached history for the current numUserName says it has not been set.
        TansFingerprintIdentify tansIdentify = new TansFingerprintIdentify(getContext());
        if (tansIdentify.isHardwareEnable() && tansIdentify.isRegisteredFingerprint()) {
            LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
            if (!longCacheBean.hasSetFingerprintHistory.get(longCacheBean.numUserName)) {
                WhetherOpenFingerprintDialog dialog = new WhetherOpenFingerprintDialog(getContext(), tansIdentify);
                dialog.show();
            }
        }
    }

    /**
     * Called on the main thread after loading is cancelled or after the countdown reaches zero.
     */
    protected interface AfterLoadingListener {
        void afterLoading();
    }

}

/*
 * Drives a voice-assistant overlay that holds two copies of the same UI: a normal set under
 * normalLayout and a guide set under guideLayout. Each set has a large and a small panel. Every
 * phase method (startRecognition, recognitionText, analysis, speak) updates both sets together, so
 * switching with isGuide shows current state at once. Visibility moves from the big panel to the
 * small one in speak or showSmallView, and begin and close reset it to the big panel. Clicks on
 * close buttons and icons in either set go to the VoiceViewManager singleton.
 */
package com.galrevan.autolink.newvoice.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.newvoice.event.VoiceEvent;
import com.galrevan.autolink.newvoice.manager.VoiceViewManager;

import org.greenrobot.eventbus.EventBus;

public class VoiceView extends ConstraintLayout implements View.OnClickListener {
    Context context;
    TextView textView;
    TextView bigStatusTV;
    ImageView bigGrowIV;
    RelativeLayout bigCloseLayout;
    ConstraintLayout bigVoiceLayout;
    ImageView bigVoiceIcon;


    TextView smallStatusTV;
    ImageView smallGrowIV;
    RelativeLayout smallCloseLayout;
    ConstraintLayout smallVoiceLayout;
    ImageView smallVoiceIcon;

    TextView guideTextView;
    TextView guideBigStatusTV;
    ImageView guideBigGrowIV;
    RelativeLayout guideBigCloseLayout;
    ConstraintLayout guideBigVoiceLayout;
    ImageView guideBigVoiceIcon;

    TextView guideSmallStatusTV;
    ImageView guideSmallGrowIV;
    RelativeLayout guideSmallCloseLayout;
    ConstraintLayout guideSmallVoiceLayout;
    ImageView guideSmallVoiceIcon;

    /**
     * Top-level containers for the two sets; isGuide keeps exactly one of them visible.
     */
    ConstraintLayout normalLayout;
    ConstraintLayout guideLayout;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Ids are used directly, and listeners below are attached without null checks. Every id
        // looked up here must therefore exist in view_voice, or init throws a
        // NullPointerException.
        View view = LayoutInflater.from(context).inflate(R.layout.view_voice, this, true);
        textView = view.findViewById(R.id.voiceTV);
        bigStatusTV = view.findViewById(R.id.bigStatusTV);
        smallStatusTV = view.findViewById(R.id.smallStatusTV);
        bigGrowIV = view.findViewById(R.id.voiceGrowIcon);
        smallGrowIV = view.findViewById(R.id.smallVoiceGrowIcon);
        bigCloseLayout = view.findViewById(R.id.bigCloseVoiceBtn);
        smallCloseLayout = view.findViewById(R.id.smallCloseVoiceBtn);
        bigVoiceLayout = view.findViewById(R.id.bigVoiceLayout);
        smallVoiceLayout = view.findViewById(R.id.smallVoiceLayout);
        normalLayout = view.findViewById(R.id.normalLayout);
        bigVoiceIcon = view.findViewById(R.id.voiceIcon);
        smallVoiceIcon = view.findViewById(R.id.smallVoiceIcon);
        // Eight views share this one listener, and onClick tells them apart by id.
        bigVoiceIcon.setOnClickListener(this);
        smallVoiceIcon.setOnClickListener(this);
        bigCloseLayout.setOnClickListener(this);
        smallCloseLayout.setOnClickListener(this);

        guideTextView = view.findViewById(R.id.guideVoiceTV);
        guideBigStatusTV = view.findViewById(R.id.guideBigStatusTV);
        guideSmallStatusTV = view.findViewById(R.id.guideSmallStatusTV);
        guideBigGrowIV = view.findViewById(R.id.guideVoiceGrowIcon);
        guideSmallGrowIV = view.findViewById(R.id.guideSmallVoiceGrowIcon);
        guideBigCloseLayout = view.findViewById(R.id.guideBigCloseVoiceBtn);
        guideSmallCloseLayout = view.findViewById(R.id.guideSmallCloseVoiceBtn);
        guideBigVoiceLayout = view.findViewById(R.id.guideBigVoiceLayout);
        guideSmallVoiceLayout = view.findViewById(R.id.guideSmallVoiceLayout);
        guideLayout = view.findViewById(R.id.guideLayout);
        guideBigVoiceIcon = view.findViewById(R.id.guideVoiceIcon);
        guideSmallVoiceIcon = view.findViewById(R.id.guideSmallVoiceIcon);
        guideBigCloseLayout.setOnClickListener(this);
        guideSmallCloseLayout.setOnClickListener(this);
        guideSmallVoiceIcon.setOnClickListener(this);
        guideBigVoiceIcon.setOnClickListener(this);

    }

    public void setText(String text) {
        // Both text views get the same text, so toggling isGuide never shows stale text. Unlike
        // the presentation view, no leading line break is added.
        this.textView.setText(text);
        this.guideTextView.setText(text);
    }

    public void setText(SpannableString text) {
        this.textView.setText(text);
        this.guideTextView.setText(text);
    }

    public void begin() {
        // Resets both sets to the large panel, undoing an earlier showSmallView or speak.
        bigVoiceLayout.setVisibility(View.VISIBLE);
        guideBigVoiceLayout.setVisibility(View.VISIBLE);
        smallVoiceLayout.setVisibility(View.INVISIBLE);
        guideSmallVoiceLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 正在听...
     */
    public void startRecognition() {
        bigStatusTV.setText("正在听...");
        smallStatusTV.setText("正在听...");
        // Big and small panels both get listening GIFs even though only one is visible. A later
        // switch to the small panel then already shows listening animation without loading again.
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_big_listen1.gif").into(bigVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_grow1.gif").into(bigGrowIV);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_small_listen2.gif").into(smallVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/small_grow1.gif").into(smallGrowIV);
        //导航
        guideBigStatusTV.setText("正在听...");
        guideSmallStatusTV.setText("正在听...");
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_big_listen3.gif").into(guideBigVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_grow3.gif").into(guideBigGrowIV);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_big_listen3.gif").into(guideSmallVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_grow3.gif").into(guideSmallGrowIV);
    }

    public void recognitionText() {
        // Reloads the listening GIFs only on the big panels, makes them visible and hides the
        // small ones. The status texts keep their previous values.
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_big_listen1.gif").into(bigVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_grow1.gif").into(bigGrowIV);
        bigVoiceLayout.setVisibility(View.VISIBLE);
        smallVoiceLayout.setVisibility(View.INVISIBLE);

        //导航
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_big_listen3.gif").into(guideBigVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_grow3.gif").into(guideBigGrowIV);
        guideBigVoiceLayout.setVisibility(View.VISIBLE);
        guideSmallVoiceLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 解析
     */
    public void analysis() {
        //大屏加载动画
        bigStatusTV.setText("正在解析...");
        // Only the big panels change during analysis. The small panels keep the GIFs and text they
        // last had.
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_big_download1.gif").into(bigVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_loading1.gif").into(bigGrowIV);

        //导航大屏加载动画
        guideBigStatusTV.setText("正在解析...");
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_big_download3.gif").into(guideBigVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_loading3.gif").into(guideBigGrowIV);
    }

    /**
     * 服务回复音
     */
    public void speak() {
        //车机屏动画
        smallStatusTV.setText("正在说...");
        // Speaking always shows the small panel. The big panels are hidden but keep their analysis
        // GIFs until a later phase reloads them.
        bigVoiceLayout.setVisibility(View.INVISIBLE);
        smallVoiceLayout.setVisibility(View.VISIBLE);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_small_speek2.gif").into(smallVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/small_grow1.gif").into(smallGrowIV);

        //导航车机屏动画
        guideSmallStatusTV.setText("正在说...");
        // The guide set switches panels the same way, so whichever container isGuide shows ends on
        // its small panel.
        guideBigVoiceLayout.setVisibility(View.INVISIBLE);
        guideSmallVoiceLayout.setVisibility(View.VISIBLE);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_big_speek3.gif").into(guideSmallVoiceIcon);
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_grow3.gif").into(guideSmallGrowIV);
    }

    public void close() {
        // The whole view is hidden first. Both sets are then reset to big-visible and
        // small-hidden, so the view reopens on the large panel. After that, stop speaking, cancel
        // recognition and start wakeup are posted in that order.
        setVisibility(View.INVISIBLE);
        bigVoiceLayout.setVisibility(View.VISIBLE);
        smallVoiceLayout.setVisibility(View.INVISIBLE);
        guideBigVoiceLayout.setVisibility(View.VISIBLE);
        guideSmallVoiceLayout.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.STOP_SPEAKING));
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.CANCEL_RECOGNITION));
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.START_WAKEUP));
    }

    public void showSmallView() {
        // Performs the same visibility switch as speak, without changing text or animations.
        bigVoiceLayout.setVisibility(View.INVISIBLE);
        smallVoiceLayout.setVisibility(View.VISIBLE);
        guideBigVoiceLayout.setVisibility(View.INVISIBLE);
        guideSmallVoiceLayout.setVisibility(View.VISIBLE);
    }

    public void isGuide(boolean isGuide) {
        // INVISIBLE rather than GONE keeps both containers laid out, and the hidden set keeps
        // getting every phase update.
        if (isGuide) {
            guideLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.INVISIBLE);
        } else {
            guideLayout.setVisibility(View.INVISIBLE);
            normalLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id =view.getId();
        // All four close buttons, from both sets and both sizes, lead to the same manager close.
        // Big icons map to clickBigIcon and small icons to clickSmallIcon, and any other id does
        // nothing.
        if (id == R.id.bigCloseVoiceBtn || id == R.id.smallCloseVoiceBtn || id == R.id.guideBigCloseVoiceBtn || id == R.id.guideSmallCloseVoiceBtn) {
            VoiceViewManager.getInstance().close();
        } else if (id == R.id.voiceIcon || id == R.id.guideVoiceIcon) {
            VoiceViewManager.getInstance().clickBigIcon();
        } else if (id == R.id.smallVoiceIcon || id == R.id.guideSmallVoiceIcon) {
            VoiceViewManager.getInstance().clickSmallIcon();
        }
    }
}

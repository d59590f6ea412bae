/*
 * Shows one voice-assistant panel whose status text, icon GIF and glow GIF change with each phase:
 * startRecognition or recognitionText while listening, analysis while parsing, and speak while
 * replying. Every layout and view id passes through PluginManager.transform before use, and
 * onClick maps clicked ids back with unTransform, so the two calls must stay paired. Clicks go to
 * the PresentationVoiceViewManager singleton, while close hides the view and posts voice events on
 * EventBus. setLocation moves the inner container between a centred and an end-aligned placement.
 */
package com.galrevan.autolink.newvoice.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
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
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.skinmanager.PluginManager;

import org.greenrobot.eventbus.EventBus;

public class PresentationVoiceView extends ConstraintLayout implements View.OnClickListener {
    Context context;
    TextView textView;
    TextView bigStatusTV;
    ImageView bigGrowIV;
    RelativeLayout bigCloseLayout;
    ImageView bigVoiceIcon;

    /**
     * Inner ConstraintLayout whose constraints setLocation rewrites; begin only reads its size for
     * logging.
     */
    private ConstraintLayout presentationVoiceViewLocation;


    public PresentationVoiceView(Context context) {
        this(context, null);
    }

    public PresentationVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PresentationVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this container itself, so the lookups below
        // search the inflated children through it.
        View view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.presentation_view_voice), this, true);
        textView = view.findViewById(PluginManager.getInstance().transform(R.id.voiceTV));
        bigStatusTV = view.findViewById(PluginManager.getInstance().transform(R.id.bigStatusTV));
        bigGrowIV = view.findViewById(PluginManager.getInstance().transform(R.id.voiceGrowIcon));
        bigCloseLayout = view.findViewById(PluginManager.getInstance().transform(R.id.bigCloseVoiceBtn));
        bigVoiceIcon = view.findViewById(PluginManager.getInstance().transform(R.id.voiceIcon));
        // Listeners are attached only when these ids resolve in the inflated layout, so a layout
        // without the icon or the close button has no click target there.
        if (bigVoiceIcon != null){
            bigVoiceIcon.setOnClickListener(this);
        }
        if (bigCloseLayout != null) {
            bigCloseLayout.setOnClickListener(this);
        }
        presentationVoiceViewLocation = view.findViewById(PluginManager.getInstance().transform(R.id.presentationVoiceViewLocation));
    }

    public void setText(String text) {
        // The String overload puts a line break first, pushing the text down one line. The
        // SpannableString overload sets the text as given, so callers building spans must add any
        // spacing themselves.
        this.textView.setText("\n" + text);
    }

    public void setText(SpannableString text) {
        this.textView.setText(text);
    }

    public void begin() {
        // Only makes the whole view visible. Icon and glow keep whatever the last phase method
        // loaded.
        setVisibility(View.VISIBLE);
        Log.e("DTQ","width = "+ presentationVoiceViewLocation.getWidth() + "  heifht = "+presentationVoiceViewLocation.getHeight());
    }

    public void setCanClickOutside(boolean isCan) {

    }

    /**
     * 唤醒，识别中...
     */
    public void startRecognition() {
        bigStatusTV.setText("正在听...");
        // Glide is bound to the application instance, so these requests follow the application
        // lifecycle rather than that of the hosting screen.
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_listen.gif").into(bigVoiceIcon);
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) bigGrowIV.getLayoutParams();
        // When either PluginManager check is true, the glow is sized 489x50 pixels, otherwise
        // 624x74. The existing params object is changed and then reapplied with setLayoutParams so
        // that the new size triggers a layout pass.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()){
            layoutParams.width = 489;
            layoutParams.height = 50;
        }else {
            layoutParams.width = 624;
            layoutParams.height = 74;
        }
        bigGrowIV.setLayoutParams(layoutParams);

        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_grow1.gif").into(bigGrowIV);
    }

    public void recognitionText() {
        // Shows the same listening visuals as startRecognition but leaves the status text
        // untouched. It also forces the view visible, so it works on a hidden panel.
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_listen.gif").into(bigVoiceIcon);
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) bigGrowIV.getLayoutParams();
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()){
            layoutParams.width = 489;
            layoutParams.height = 50;
        }else {
            layoutParams.width = 624;
            layoutParams.height = 74;
        }
        bigGrowIV.setLayoutParams(layoutParams);

        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/big_grow1.gif").into(bigGrowIV);

        setVisibility(View.VISIBLE);
    }

    /**
     * 解析
     */
    public void analysis() {
        bigStatusTV.setText("正在解析...");
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_loading.gif").into(bigVoiceIcon);
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) bigGrowIV.getLayoutParams();
        // Analysis uses a wider, flatter glow than listening and speaking: 638x23 or 926x34 pixels
        // instead of 489x50 or 624x74.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()){
            layoutParams.width = 638;
            layoutParams.height = 23;
        }else {
            layoutParams.width = 926;
            layoutParams.height = 34;
        }
        bigGrowIV.setLayoutParams(layoutParams);

        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/grow2.gif").into(bigGrowIV);
    }

    public void speak() {
        bigStatusTV.setText("正在说...");
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/icon_speak.gif").into(bigVoiceIcon);
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) bigGrowIV.getLayoutParams();
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()){
            layoutParams.width = 489;
            layoutParams.height = 50;
        }else {
            layoutParams.width = 624;
            layoutParams.height = 74;
        }
        bigGrowIV.setLayoutParams(layoutParams);
        // Speaking reuses the listening glow size but loads a different glow GIF.
        Glide.with(MyApplication.getInstance()).asGif().load("file:///android_asset/small_grow1.gif").into(bigGrowIV);
    }

    public void close() {
        // INVISIBLE rather than GONE keeps the panel's space in the parent layout. The three
        // events that follow are posted in a fixed order: stop speaking, cancel recognition, then
        // start wakeup.
        setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.STOP_SPEAKING));
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.CANCEL_RECOGNITION));
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.START_WAKEUP));
    }

    public void setLocation(PresentationVoiceViewManager.VoiceViewLocation voiceViewLocation) {
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) presentationVoiceViewLocation.getLayoutParams();
        // CENTER anchors top, start and end to the parent with no right margin, which centres it
        // horizontally. END unsets the start constraint and keeps a 10 pixel right margin, so the
        // panel sits against the end edge. Any other value leaves the params unchanged, but they
        // are still reapplied.
        switch (voiceViewLocation) {
            case CENTER:
                layoutParams.topToTop = LayoutParams.PARENT_ID;
                layoutParams.startToStart = LayoutParams.PARENT_ID;
                layoutParams.endToEnd = LayoutParams.PARENT_ID;
                layoutParams.rightMargin = 0;
                break;
            case END:
                layoutParams.topToTop = LayoutParams.PARENT_ID;
                layoutParams.startToStart = LayoutParams.UNSET;
                layoutParams.endToEnd = LayoutParams.PARENT_ID;
                layoutParams.rightMargin = 10;
                break;
            default:
                break;
        }
        // Reapplying the params is what requests a new layout. Changing fields on the existing
        // object alone would not move the view.
        presentationVoiceViewLocation.setLayoutParams(layoutParams);
        presentationVoiceViewLocation.invalidate();
    }

    @Override
    public void onClick(View view) {
        // The id is mapped back with unTransform so it can be compared against plain R.id
        // constants. Comparing view.getId() directly would miss whenever transform returned a
        // different id. An unmatched id does nothing.
        int id =PluginManager.getInstance().unTransform(view.getId());
        if (id == R.id.bigCloseVoiceBtn) {
            PresentationVoiceViewManager.getInstance().close();
        } else if (id == R.id.voiceIcon || id == R.id.guideVoiceIcon) {
            PresentationVoiceViewManager.getInstance().clickBigIcon();
        }
    }
}

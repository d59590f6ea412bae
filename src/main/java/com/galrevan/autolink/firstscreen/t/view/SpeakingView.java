/*
 * The speaker's avatar at the head of the speaking queue, in a ring that shows how much of the
 * speaking time is left. Its views come from view_speaking, bound by SpeakingView_ViewBinding.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galrevan.autolink.R;

public class SpeakingView extends FrameLayout {

    @BindView(R.id.speakingIV)
    ImageView speakingIV;
    @BindView(R.id.progressView)
    CircularProgressView progressView;

    public SpeakingView(Context context) {
        this(context, null);
    }

    public SpeakingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_speaking, this, true);
        ButterKnife.bind(this);
    }

    /** Shows the speaker's avatar in a circle, or the default avatar when it can't be loaded. */
    public void setSpeakingUrl(String url) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        speakingIV.setImageResource(R.drawable.icon_login_default);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(speakingIV);
    }

    /** Seconds of speaking time left, out of the team's limit. */
    public void setProgress(int left, int limit) {
        progressView.setProgress(limit, left);
    }
}

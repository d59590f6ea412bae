/*
 * Adapter of the open conversation on the car's WeChat screen. Text and red-packet items show their
 * text, voice items a "tap to play" line whose icon blinks while the message plays (setAnimation),
 * status items (type 3) a centred line. setImage(true) shows red packets as opened.
 */
package com.galrevan.autolink.weixin.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.weixin.bean.ItemMessageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ItemMessageData items into rows of item_weixin_msg, each with an icon and a content line.
 * The icon is chosen per row from the item's type and isAudio. Two adapter-wide flags change how
 * every red-packet or voice row looks. They take effect only when rows are bound again, so callers
 * set them and then notify. Taps are mapped to positions through the given RecyclerView and
 * reported with this adapter as the source object.
 */
public class WeixinMsgAdaper extends RecyclerView.Adapter<WeixinMsgAdaper.ViewHolder> {

    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object adpt, int post);
    }

    private final RecyclerView recyclerView;
    private List<ItemMessageData> data = new ArrayList<>();
    private onRecyclerItemClickerListener itemListener;
    /**
     * One flag for all voice rows at once. When it is true, every visible voice item blinks, not
     * just the one being played.
     */
    private boolean isAnimation = false;
    /**
     * Likewise global: true swaps the icon of every type-1 row to the opened red packet.
     */
    private boolean isImage = false;

    public WeixinMsgAdaper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setData(List<ItemMessageData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemListener(onRecyclerItemClickerListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Whether voice items show as playing; callers call notifyDataSetChanged afterwards.
     */
    public void setAnimation(boolean isAnimation) {
        this.isAnimation = isAnimation;
    }

    /**
     * Whether red packets show as opened; callers call notifyDataSetChanged afterwards.
     */
    public void setImage(boolean isImage) {
        this.isImage = isImage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weixin_msg, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolved at tap time because holders move between positions. NO_POSITION, seen
                // while the list is changing, is ignored.
                int position = recyclerView.getChildAdapterPosition(v);
                if (itemListener != null && position != RecyclerView.NO_POSITION) {
                    itemListener.onRecyclerItemClick(v, WeixinMsgAdaper.this, position);
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemMessageData item = data.get(position);
        holder.tvContent.setText(item.getContent());
        // Gravity is set on every bind, not only for type 3. A recycled view that last showed a
        // centred status line would otherwise keep that centring for a normal message.
        holder.tvContent.setGravity(item.getType() == 3 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        // Clearing comes first because a recycled holder may still run the blink it got as a voice
        // row. Only the audio branch below starts the blink again.
        holder.ivIcon.clearAnimation();
        // Type 1 is tested before isAudio, so an item that is type 1 and also audio shows the
        // red-packet icon and never blinks.
        if (item.getType() == 1) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(isImage ? R.drawable.wx_msg_redpacket_open : R.drawable.wx_msg_redpacket);
        } else if (item.isAudio()) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.drawable.wx_msg_voice);
            if (isAnimation) {
                holder.ivIcon.startAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.blink));
            }
        } else {
            // Hidden with GONE so the text takes the icon's space, and so a recycled view does not
            // keep an earlier row's icon.
            holder.ivIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_msg_icon);
            tvContent = itemView.findViewById(R.id.tv_msg_content);
        }
    }
}

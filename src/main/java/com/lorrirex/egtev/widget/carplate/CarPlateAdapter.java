/*
 * Feeds a RecyclerView with one button for each entry of a fixed array of plate province
 * characters and reports which one was tapped. Each view holder wires its button's click handler
 * once. Binding only rewrites the button's text and tag, and the click handler reads the tag back
 * and passes it to the listener set through setListener.
 */
package com.lorrirex.egtev.widget.carplate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;

public class CarPlateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnProvinceClickListener {
        void onPlateClicked(String number);
    }

    /**
     * Read at click time, not at bind time, so a listener set or replaced after the list is shown
     * still takes effect; while it is null, taps are ignored.
     */
    private OnProvinceClickListener mListener;

    public OnProvinceClickListener getListener() {
        return mListener;
    }

    public void setListener(OnProvinceClickListener listener) {
        this.mListener = listener;
    }
    /**
     * Its length is the item count and each position indexes it directly, so there are 31 items,
     * and reordering the array reorders the buttons.
     */
    private String[] provinceArray = { "京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫", "川",
        "渝", "辽", "吉", "黑", "皖", "鄂", "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津", "贵", "云", "桂", "琼", "青", "新", "藏"};// 简称数组

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.ly_item_car_plate, parent, false);
        return new CarPlateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CarPlateViewHolder.
        CarPlateViewHolder vh1 = (CarPlateViewHolder) holder;
        configureHolder(vh1, position);
    }

    @Override
    public int getItemCount() {
        return provinceArray.length;
    }

    private void configureHolder(CarPlateViewHolder holder, int position) {
        if (holder != null) {
            holder.mNumberButton.setText(provinceArray[position]);
            // The tag is what the click handler sends, so it is reset on every bind; otherwise a
            // recycled holder would report its old character.
            holder.mNumberButton.setTag(provinceArray[position]);
        }
    }

    public class CarPlateViewHolder extends RecyclerView.ViewHolder {

        Button mNumberButton;

        public CarPlateViewHolder(@NonNull View itemView) {
            super(itemView);
            mNumberButton = (Button) itemView.findViewById(R.id.button);
            mNumberButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onPlateClicked((String) v.getTag());
                    }
                }
            });
        }
    }
}

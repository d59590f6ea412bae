/*
 * A RecyclerView that configures itself to lay the province buttons out in a 7-column grid and
 * relay a tapped character to an outside listener. Every constructor ends in init, which installs
 * the layout manager and the adapter. The adapter's callback forwards through clickListener to
 * whatever listener setlistener last stored.
 */
package com.lorrirex.egtev.widget.carplate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarPlateChooseView extends RecyclerView {

    private CarPlateAdapter mAdapter;
    private OnCarPlateClickListener listener;

    public interface OnCarPlateClickListener {
        void carPlateChoose(String plate);
    }

    /**
     * Field initializers run before the constructor bodies call init, so this is already non-null
     * when it is handed to the adapter.
     */
    private CarPlateAdapter.OnProvinceClickListener clickListener = new CarPlateAdapter.OnProvinceClickListener() {
        @Override
        public void onPlateClicked(String plate) {
            if (listener!= null) {
                listener.carPlateChoose(plate);
            }
        }
    };

    public CarPlateChooseView(Context context) {
        super(context);
        init(null, 0);
    }

    public CarPlateChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CarPlateChooseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // With 31 items and 7 columns, the grid has four full rows and a fifth row of three.
        setLayoutManager(new GridLayoutManager(getContext(), 7));
        mAdapter = new CarPlateAdapter();
        mAdapter.setListener(clickListener);
        setAdapter(mAdapter);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public OnCarPlateClickListener getListener() {
        return listener;
    }

    public void setlistener(OnCarPlateClickListener listener) {
        this.listener = listener;
    }
}

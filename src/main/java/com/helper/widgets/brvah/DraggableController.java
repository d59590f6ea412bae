/*
 * Drag to reorder for a quick adapter: a touch on the row's drag handle starts the drag; each
 * move swaps the two items in the adapter's list and tells the drag listener.
 */
package com.helper.widgets.brvah;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.helper.widgets.brvah.listener.OnItemDragListener;

import java.util.Collections;

public class DraggableController {

    private final BaseQuickAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * The id of the drag handle view inside each row; rows without such a view are not hooked in
     * initView.
     */
    private int toggleViewId;
    private boolean itemDragEnabled;
    private OnItemDragListener onItemDragListener;

    public DraggableController(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /** Rows start a drag when their view toggleViewId is touched. */
    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId) {
        this.itemTouchHelper = itemTouchHelper;
        this.toggleViewId = toggleViewId;
        this.itemDragEnabled = true;
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }

    /** Called for each bound row: hooks its drag handle. */
    @SuppressLint("ClickableViewAccessibility")
    public void initView(final BaseViewHolder holder) {
        // Nothing is hooked until enableDragItem has supplied the ItemTouchHelper.
        if (itemTouchHelper == null || !itemDragEnabled) {
            return;
        }
        View toggle = holder.getView(toggleViewId);
        if (toggle == null) {
            return;
        }
        // Drags start only from this touch on the handle, since the callback switches long-press
        // dragging off.
        toggle.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && itemDragEnabled) {
                itemTouchHelper.startDrag(holder);
            }
            // Returning false leaves the touch unconsumed, so the handle's own click or touch
            // handling still runs.
            return false;
        });
    }

    /**
     * Both drag positions are item indexes, the adapter position minus the header row.
     */
    private int itemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
    }

    private boolean inRange(int position) {
        return position >= 0 && position < adapter.getData().size();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null && itemDragEnabled) {
            onItemDragListener.onItemDragStart(viewHolder, itemPosition(viewHolder));
        }
    }

    @SuppressWarnings("unchecked")
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = itemPosition(source);
        int to = itemPosition(target);
        // Moves involving the header or footer row, which fall outside the item list, change no
        // data.
        if (inRange(from) && inRange(to)) {
            if (from < to) {
                // Swapping neighbours one step at a time moves the dragged item and shifts the
                // items between by one, like a remove and insert: from 1 to 4 swaps (1,2), (2,3),
                // (3,4), leaving the old items 2, 3 and 4 at 1, 2 and 3.
                for (int i = from; i < to; i++) {
                    Collections.swap(adapter.getData(), i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(adapter.getData(), i, i - 1);
                }
            }
            // The move is announced with adapter positions, which still include the header row.
            adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        // The listener is told even when no swap happened, with the indexes as computed.
        if (onItemDragListener != null && itemDragEnabled) {
            onItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null && itemDragEnabled) {
            onItemDragListener.onItemDragEnd(viewHolder, itemPosition(viewHolder));
        }
    }
}

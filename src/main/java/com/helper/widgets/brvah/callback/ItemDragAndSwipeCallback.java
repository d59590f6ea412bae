/*
 * ItemTouchHelper callback that hands row drags of a quick adapter to its DraggableController;
 * the adapter's header and footer rows never move, and rows drop only over rows of their type.
 */
package com.helper.widgets.brvah.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.DraggableController;

public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    private final DraggableController controller;
    /**
     * All four directions by default, so rows can be dragged both in lists and in grids.
     */
    private int dragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

    public ItemDragAndSwipeCallback(DraggableController controller) {
        this.controller = controller;
    }

    public void setDragMoveFlags(int dragMoveFlags) {
        this.dragMoveFlags = dragMoveFlags;
    }

    /**
     * True for the adapter's header and footer rows, which must neither be dragged nor start the
     * controller's drag callbacks.
     */
    private static boolean isAdapterRow(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        return type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start only when DraggableController's handle calls startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Header and footer rows get no movement flags, so they can never be picked up.
        if (isAdapterRow(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(dragMoveFlags, 0);
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Rows drop only over rows of the same view type, so in a sectioned adapter items cannot
        // be dropped onto section heads, and nothing drops onto the header or footer row.
        return current.getItemViewType() == target.getItemViewType();
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        controller.onItemDragMoving(source, target);
        // The swap is always reported as done, so ItemTouchHelper keeps following the dragged row.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when the state becomes idle, so it is checked before use.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null && !isAdapterRow(viewHolder)) {
            controller.onItemDragStart(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Called after the drop, once super has reset the row's view, so the listener sees the
        // final position.
        if (!isAdapterRow(viewHolder)) {
            controller.onItemDragEnd(viewHolder);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

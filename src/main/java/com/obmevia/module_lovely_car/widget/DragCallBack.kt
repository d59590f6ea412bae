/*
 * Drag handling of the tile reorder dialog: a tile dragged over another (in any direction of the
 * grid) changes places with it in the list being edited, and the adapter shows the move; the
 * adapter's fixed position never moves. Drags start from the adapter's long-press hand-off.
 */
package com.obmevia.module_lovely_car.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.module_lovely_car.ui.main.DragItemAdapter
import java.util.Collections

class DragCallBack(private val adapter: DragItemAdapter, private val list: MutableList<FunctionItemEntity>) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.bindingAdapterPosition == adapter.fixedPosition) {
            return makeMovementFlags(0, 0)
        }
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from < 0 || to < 0 || to == adapter.fixedPosition) {
            return false
        }
        // the dialog hands the adapter a new list each time it opens; the list this callback was
        // made with changes along with it
        Collections.swap(adapter.data, from, to)
        if (list !== adapter.data && from < list.size && to < list.size) {
            Collections.swap(list, from, to)
        }
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = false
}

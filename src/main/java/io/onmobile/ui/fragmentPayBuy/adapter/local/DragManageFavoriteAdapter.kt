/*
 * Drag callback for an ItemTouchHelper over a MenuAdapterLocal. While staus is false, any row can
 * be dragged in all four directions, and each step of the drag goes to swapItems. When staus is
 * true, getMovementFlags returns 0, so dragging is off.
 */
package io.onmobile.ui.fragmentPayBuy.adapter.local

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragManageFavoriteAdapter(adapter:MenuAdapterLocal, status : Boolean): ItemTouchHelper.Callback() {

    var nameAdapter : MenuAdapterLocal = adapter
    var staus : Boolean = status

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        nameAdapter.swapItems(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    /**
     * No swipe directions are ever put in the flags, so this is never reached with a swipe to
     * handle.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if(!staus){
            makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                ItemTouchHelper.START or ItemTouchHelper.END or
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        }else
            0
    }

}

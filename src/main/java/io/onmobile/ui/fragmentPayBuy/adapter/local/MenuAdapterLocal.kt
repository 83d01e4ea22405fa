/*
 * Editable form of the favorites menu. It picks rows, layouts and holders the same way MenuAdapter
 * does, using MenuHolderLocal and MenuMoreHolderLocal. It also reorders its list through
 * swapItems, which a DragManageFavoriteAdapter calls during a drag. After each accepted move, the
 * whole list is sent to the PayBuyView given through setAdapterView.
 */
package io.onmobile.ui.fragmentPayBuy.adapter.local

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.ui.fragmentPayBuy.PayBuyView
import java.util.Collections
import javax.inject.Inject

class MenuAdapterLocal @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<FavoriteMenu, BaseItemRecyclerViewHolder<*>>(
        activity
    ) {

    override fun getItemResourceLayout(viewType: Int): Int {
        if(viewType == VIEW_TYPE_ITEM){
            return R.layout.item_menu
        }
        return if(viewType == VIEW_TYPE_LOADING) R.layout.item_menu_more else viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return if(viewType == VIEW_TYPE_ITEM){
            MenuHolderLocal(
                context,
                getView(parent, viewType),
                itemClickListener,
                longItemClickListener
            )
        }else{
            MenuMoreHolderLocal(
                context,
                getView(parent, viewType),
                itemClickListener,
                longItemClickListener
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position].mId == "more") VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    /**
     * While this is null, moves still reorder the list but are not reported anywhere.
     */
    private var payBuyView: PayBuyView? = null

    fun setAdapterView(payBuyView: PayBuyView){
        this.payBuyView = payBuyView
    }

    fun swapItems(fromPosition: Int, toPosition: Int) {
        // The last index is pinned: a move from it or onto it is dropped without touching data or
        // notifying.
        if(fromPosition != data.size-1 && toPosition != data.size-1){
            println("From position : $fromPosition")

            println("To position : $toPosition")

            // Adjacent swaps move one element and slide the rest by one place. For example, moving
            // 1 to 3 swaps (1,2) and then (2,3), so item 1 ends at 3 and the old items 2 and 3
            // move up to 1 and 2.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }

            for(a in 0 until data.size){
                println("Data Hasil : ${data[a]}")
            }

            // data is already reordered here, so the RecyclerView animates the move and later
            // binds see the new order.
            notifyItemMoved(fromPosition, toPosition)

            // The full reordered list is passed on with the tag "favorite".
            payBuyView?.onDataItem(data, "favorite")
        }
    }
}

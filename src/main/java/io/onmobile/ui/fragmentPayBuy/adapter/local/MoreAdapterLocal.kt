/*
 * Adapter for a reorderable list of FavoriteMenu items, where every row is inflated from item_menu
 * and bound by MoreHolderLocal, whatever its view type. After swapItems reorders the list, it
 * reports the whole new list to the PayBuyView given to setAdapterView, tagged "more".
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

class MoreAdapterLocal @Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<FavoriteMenu, BaseItemRecyclerViewHolder<*>?>(activity) {

    private var payBuyView: PayBuyView? = null

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_menu
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        val view = getView(parent, viewType)
        return MoreHolderLocal(context, view, itemClickListener, longItemClickListener)
    }

    /**
     * Items whose mId is exactly "more" get VIEW_TYPE_LOADING and all others get VIEW_TYPE_ITEM.
     * The list must be set and must hold an item at this position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data!![position]!!.mId == "more") {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun setAdapterView(payBuyView: PayBuyView) {
        this.payBuyView = payBuyView
    }

    /**
     * Moves rather than swaps: adjacent swaps carry the item one step at a time. For example,
     * moving 1 to 3 swaps 1 with 2, then 2 with 3, so the old items at 2 and 3 each shift up one
     * place.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        println("From position : $fromPosition")
        println("To position : $toPosition")
        if (fromPosition < toPosition) {
            var i = fromPosition
            while (i < toPosition) {
                Collections.swap(data, i, i + 1)
                i++
            }
        } else {
            var i = fromPosition
            while (i > toPosition) {
                Collections.swap(data, i, i - 1)
                i--
            }
        }
        for (i in 0 until data!!.size) {
            println("Data Hasil : " + data!![i])
        }
        notifyItemMoved(fromPosition, toPosition)

        //Memanggil interface untuk memberikan data menu baru
        payBuyView?.onDataItem(data!!, "more")
    }

}

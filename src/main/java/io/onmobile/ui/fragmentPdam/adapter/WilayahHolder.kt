/*
 * Binds one region row: it shows the entry's title, attaches the shared child adapter to a nested
 * list and makes the card toggle that list. Tapping the card rotates the expand arrow and expands
 * or collapses the nested list to match.
 */
package io.onmobile.ui.fragmentPdam.adapter

import android.content.Context
import android.view.View

import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.FirstMenu
import io.onmobile.util.ViewAnimation
import kotlinx.android.synthetic.main.item_wilayah.view.*

class WilayahHolder (
    mContext: Context, itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    val childWilayahAdapter: ChildWilayahAdapter?
):BaseItemRecyclerViewHolder<FirstMenu>(
    mContext, itemView, itemClickListener, longItemClickListener
) {
    override fun bind(data: FirstMenu?) {
        itemView.rvItem.setUpAsList()
        itemView.rvItem.adapter = childWilayahAdapter

        val list_data: ArrayList<FirstMenu> = ArrayList()
        list_data.add(FirstMenu("Kota Bandung", "", ""))
        list_data.add(FirstMenu("Kota Semarang", "", ""))
        list_data.add(FirstMenu("Kota Subang", "", ""))

        // Clearing before adding makes each bind replace the shared adapter's contents with these
        // three entries instead of appending to them.
        childWilayahAdapter?.clear()
        childWilayahAdapter?.addAll(list_data)
        itemView.cardWilayah.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val button = itemView.btnExpand
                toggleSectionTrans(button, itemView.rvItem)
            }

        })
        itemView.textTitle.text = data?.title



    }

    private fun toggleSectionTrans(bt: View, lyt: View) {
        val show = toggleArrow(bt)
        if (show) {
            ViewAnimation.expand(lyt)
        } else {
            ViewAnimation.collapse(lyt)
        }
    }

    // A rotation of 0 means closed, so the arrow turns to 180 over 200 ms and the method returns
    // true to expand. Any other angle, including one caught mid-animation, turns it back to 0 and
    // returns false.
    private fun toggleArrow(view: View): Boolean {
        return if (view.rotation == 0F) {
            view.animate().setDuration(200).rotation(180F)
            true
        } else {
            view.animate().setDuration(200).rotation(0F)
            false
        }
    }

}

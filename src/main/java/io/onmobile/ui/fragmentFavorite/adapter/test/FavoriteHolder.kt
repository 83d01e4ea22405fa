/*
 * Binds one favorite section: its title, a nested list of its SRCLItem entries, and an arrow
 * button that expands or collapses that list. bind() empties and refills the holder's own
 * ItemAdapter on every rebind, then sets the expand listener. A click rotates the arrow, and the
 * arrow's new direction decides whether the inner list expands or collapses. Expanded state lives
 * only in the arrow's rotation.
 */
package io.onmobile.ui.fragmentFavorite.adapter.test

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listFavorite.HeaderFavorite
import io.onmobile.util.ViewAnimation
import io.onmobile.util.customview.CustomRecyclerView

class FavoriteHolder constructor(mContext: Context, itemView: View,
                        itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                        longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
                        private val itemAdapter: ItemAdapter)
    : BaseItemRecyclerViewHolder<HeaderFavorite>(mContext, itemView, itemClickListener, longItemClickListener) {

    /**
     * Created once per holder and reused across every rebind of its inner list.
     */
    private val  viewPool =  RecyclerView.RecycledViewPool()

    override fun bind(data: HeaderFavorite?) {
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.title
        val rvChild = itemView.findViewById<CustomRecyclerView>(R.id.rvChildFavorite)
        rvChild.setUpAsList()
        // Clearing first keeps a recycled holder from showing the previous section's items; addAll
        // receives null when data or its sRCL is null.
        itemAdapter.clear()
        itemAdapter.addAll(data?.sRCL)
        rvChild.setAdapter(itemAdapter)
        rvChild.setRecycledViewPool(viewPool)

        // Rotation is not reset on rebind, so a recycled holder keeps the arrow angle it had for
        // its previous section.
        itemView.findViewById<ImageButton>(R.id.btnExpand).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                toggleSectionTrans(
                    itemView.findViewById<ImageButton>(R.id.btnExpand),
                    itemView.findViewById<CustomRecyclerView>(R.id.rvChildFavorite)
                )
            }
        })
    }

    /**
     * view is the arrow and expand is the inner list.
     */
    private fun toggleSectionTrans(view: View, expand: View) {
        val show = toggleArrow(view)
        if (show) {
            ViewAnimation.expand(expand)
        } else {
            ViewAnimation.collapse(expand)
        }
    }


    // Rotates the arrow and returns true when it now points to the expanded state
    private fun toggleArrow(view: View): Boolean {
        // A tap during the 200 ms turn reads an angle that is not exactly 0, so the arrow turns
        // back to 0 and the list collapses.
        return if (view.rotation == 0f) {
            view.animate().setDuration(200).rotation(180f)
            true
        } else {
            view.animate().setDuration(200).rotation(0f)
            false
        }
    }

}

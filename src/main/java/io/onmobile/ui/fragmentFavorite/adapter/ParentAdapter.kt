/*
 * Shows each HeaderFavorite as a titled section that holds its own nested list of SRCLItem rows,
 * built by a new ChildAdapter on every bind. All child lists share one view pool. The expand
 * button rotates its arrow and expands or collapses that section's list.
 */
package io.onmobile.ui.fragmentFavorite.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.R
import io.onmobile.data.model.response.listFavorite.HeaderFavorite
import io.onmobile.ui.fragmentFavorite.FavoriteView
import io.onmobile.util.ViewAnimation
import io.onmobile.util.customview.CustomRecyclerView

class ParentAdapter(private val parents: List<HeaderFavorite>, private val favoriteView: FavoriteView.Favorite):
    RecyclerView.Adapter<ParentAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: CustomRecyclerView = itemView.findViewById(R.id.rvChildFavorite)
        val textView: TextView = itemView.findViewById(R.id.textTitle)
        val btnExpanded : ImageButton = itemView.findViewById(R.id.btnExpand)
    }

    /**
     * A single pool serves every nested list, so child row views that leave one section can be
     * reused in another instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false))

    override fun getItemCount(): Int = parents.size

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = parents[position]
        holder.textView.text = favorite.title
        // show the child items as a list
        val layoutManager = holder.recyclerView
        layoutManager.setUpAsList()
        // Every child adapter gets the same favoriteView, so row actions from all sections reach
        // one handler.
        layoutManager.adapter = ChildAdapter(favorite.sRCL,favoriteView)
        // add a recycled view pool
        layoutManager.setRecycledViewPool(viewPool)

        holder.btnExpanded.setOnClickListener {
            toggleSectionTrans(holder.btnExpanded, holder.recyclerView)
        }
    }

    private fun toggleSectionTrans(btnExpanded: View, layoutSection: View) {
        val show = toggleArrow(btnExpanded)
        if (show) {
            ViewAnimation.expand(layoutSection)
        } else {
            ViewAnimation.collapse(layoutSection)
        }
    }

    /**
     * The direction depends on the current rotation. At 0 the arrow animates to 180 over 200 ms
     * and the method returns true to expand. Any other value, including a partial angle while an
     * animation runs, turns it back to 0 and returns false to collapse.
     */
    private fun toggleArrow(view: View): Boolean {
        return if (view.rotation == 0f) {
            view.animate().setDuration(200).rotation(180f)
            true
        } else {
            view.animate().setDuration(200).rotation(0f)
            false
        }
    }
}

/*
 * A RecyclerView with helpers that install a linear or grid layout manager and an item decoration
 * spreading a dp spacing across columns. The decoration computes each cell's offsets from its
 * adapter position and the spanCount passed in, which must match the grid's span count for the
 * columns to line up.
 */
package io.onmobile.util.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView set up in one call as a vertical list or a grid, with even spacing. */
class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        RecyclerView(context, attrs, defStyle) {

    fun setUpAsList() {
        layoutManager = LinearLayoutManager(context)
    }

    fun setUpAsGrid(spanCount: Int) {
        layoutManager = GridLayoutManager(context, spanCount)
    }

    /** Spacing of [em] dp around each cell; with [gridChecked] the outer edges get it too. */
    fun setUpItemDecoration(spanCount: Int, em: Int, gridChecked: Boolean) {
        // Converts dp to pixels and truncates.
        val spacing = (em * resources.displayMetrics.density).toInt()
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                val position = parent.getChildAdapterPosition(view)
                val column = position % spanCount
                if (gridChecked) {
                    // With edges, spacing 12 and 3 columns, column 0 gets left 12 and right 4,
                    // column 1 gets 8 and 8, and column 2 gets 4 and 12. Every gap and both outer
                    // edges come to 12.
                    outRect.left = spacing - column * spacing / spanCount
                    outRect.right = (column + 1) * spacing / spanCount
                    if (position < spanCount) outRect.top = spacing
                    outRect.bottom = spacing
                } else {
                    // Without edges, the same numbers give column 0 left 0 and right 8, column 1
                    // gets 4 and 4, and column 2 gets 8 and 0. Only rows after the first get a top
                    // gap.
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                    if (position >= spanCount) outRect.top = spacing
                }
            }
        })
    }
}

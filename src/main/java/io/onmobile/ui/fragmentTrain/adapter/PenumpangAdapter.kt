/*
 * Lists the passengers being booked and uses two row kinds. An item whose type is "dewasa" gets
 * the adult layout and PenumpangDewasaHolder, and every other item gets the infant layout and
 * PenumpangBayiHolder. Holders copy the BookTrainView reference when they are created, so
 * setupView must run before rows are built for their edits to reach the view.
 */
package io.onmobile.ui.fragmentTrain.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.cekKai.DataPenumpang
import io.onmobile.ui.fragmentTrain.TrainView
import javax.inject.Inject

class PenumpangAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<DataPenumpang, BaseItemRecyclerViewHolder<*>>(activity) {

    private val VIEW_TYPE_ITEM_BAYI = 1
    private var VIEW_TYPE_ITEM_DEWASA = 0
    private var trainView: TrainView.BookTrainView? = null
    override fun getItemResourceLayout(viewType: Int): Int {
        // Only 0 and 1 come from getItemViewType. Any other value would be returned unchanged as
        // if it were a layout id.
        return if (viewType == VIEW_TYPE_ITEM_DEWASA) {
            R.layout.item_penumpang_dewasa
        } else {
            if (viewType == VIEW_TYPE_ITEM_BAYI) {
                R.layout.item_penumpang_bayi
            } else viewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemRecyclerViewHolder<*> {

        // Any view type other than the adult one builds an infant holder.
        return if (viewType == VIEW_TYPE_ITEM_DEWASA) {
            PenumpangDewasaHolder(
                this.context,
                this.getView(parent, viewType),
                this.itemClickListener,
                this.longItemClickListener,
                this.trainView
            )
        } else {
            PenumpangBayiHolder(
                this.context,
                this.getView(parent, viewType),
                this.itemClickListener,
                this.longItemClickListener,
                this.trainView
            )
        }
    }


    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, so "Dewasa" or a null type is treated as an
        // infant.
        return if (data[position].type == "dewasa") {
            VIEW_TYPE_ITEM_DEWASA
        } else {
            VIEW_TYPE_ITEM_BAYI

        }
    }

    fun setupView(trainView: TrainView.BookTrainView) {
        this.trainView = trainView
    }
}

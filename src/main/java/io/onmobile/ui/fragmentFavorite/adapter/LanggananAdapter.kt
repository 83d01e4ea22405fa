/*
 * Supplies the rows for the subscription list. The base adapter inflates item_report through
 * getView, and each LanggananHolder gets the base's context and its click and long-click
 * listeners, which may be null.
 */
package io.onmobile.ui.fragmentFavorite.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.listFavorite.ListItemLangganan
import javax.inject.Inject

class LanggananAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<ListItemLangganan, LanggananHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanggananHolder {
        return LanggananHolder(context, getView(parent, viewType), itemClickListener, longItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_report
    }
}

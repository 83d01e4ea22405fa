/*
 * Shows ItemBm items as NotifHolder rows and passes each holder the injected Preferences together
 * with the base adapter's click and long-click listeners.
 */
package io.onmobile.ui.activityNotification

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.broadcastAds.ItemBm

import javax.inject.Inject

class NotifAdapter @Inject constructor(
    activity: Activity,private val preferences: Preferences
    ) :BaseAdapterItemReyclerView<ItemBm, NotifHolder>(activity){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifHolder {
        return NotifHolder(
            context
            , getView(parent, viewType)
            , itemClickListener
            , longItemClickListener,preferences)
    }
    /**
     * Every viewType maps to item_notification, so all rows use one layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_notification
    }
}

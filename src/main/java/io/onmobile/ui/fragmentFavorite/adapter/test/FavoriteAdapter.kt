/*
 * Supplies the outer list of the favorites screen, where every HeaderFavorite row uses one layout
 * and is bound by a FavoriteHolder. Each holder receives an ItemAdapter from the provider at the
 * moment it is created, and uses it for its nested list.
 */
package io.onmobile.ui.fragmentFavorite.adapter.test

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listFavorite.HeaderFavorite
import javax.inject.Inject
import javax.inject.Provider

/**
 * Lists favorite sections as HeaderFavorite rows; each FavoriteHolder it creates gets its own
 * ItemAdapter from the injected provider.
 */
class FavoriteAdapter @Inject constructor(activity: Activity, private val itemAdapterProvider : Provider<ItemAdapter>)
    : BaseAdapterItemReyclerView<HeaderFavorite, BaseItemRecyclerViewHolder<*>>(activity){

    /**
     * Every view type maps to the same row layout, so viewType has no effect here.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_favorite
    }

    /**
     * Runs once per created holder, not once per bind, so each holder keeps the ItemAdapter it got
     * here through all later rebinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return FavoriteHolder(context,
            getView(parent, viewType),
            itemClickListener, longItemClickListener,itemAdapterProvider.get())
    }

}

/*
 * Declares the callbacks a favorites presenter drives, split between a Favorite screen and a
 * Langganan screen that both extend MvpView.
 */
package io.onmobile.ui.fragmentFavorite

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.listFavorite.ResponseListFavorite
import io.onmobile.data.model.response.listFavorite.ResponseListLangganan
import io.onmobile.data.model.response.listFavorite.SRCLItem

import java.util.ArrayList

interface FavoriteView {

    interface Favorite : MvpView {
        fun onDetail(data: String?, id: String?, mName: String?)

        /**
         * Receives the raw response along with the items the presenter parsed from its SRCL
         * string. That list is empty, not null, when SRCL is missing.
         */
        fun onDataFavorite(data: ResponseListFavorite, dataItem: ArrayList<SRCLItem>?)

        fun onDelete(data: String?)

        fun onDeleteSuccess(data: ResponseListFavorite)

        fun onLoadingDelete()

        fun onDismissLoadingDelete()

        fun onAdapterAction(data: SRCLItem?, status: String?)
    }

    interface Langganan : MvpView {
        fun onDataLangganan(data: ResponseListLangganan?, status: String?)

        fun onLoadingCreate()

        fun onDismissLoadingCreate()
    }

}

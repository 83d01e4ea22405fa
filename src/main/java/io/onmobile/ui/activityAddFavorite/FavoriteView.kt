/*
 * MVP view contract adding the callback that receives an add-favorite response.
 */
package io.onmobile.ui.activityAddFavorite

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseAddFavorite

interface FavoriteView : MvpView {
    fun onAddFavorite(data: ResponseAddFavorite)
}

/*
 * Decides how each biller input field is shown: as an edit-text row or as a spinner row, by
 * reading the "type" in the field's aTTR JSON. getItemViewType picks the view type,
 * getItemResourceLayout maps it to a layout, and onCreateViewHolder builds the matching holder.
 * Holders receive billerView, and ItemHolder also receives billerCode, when they are created. So
 * setItemView and setBillerCode must run before rows are first created; holders built earlier keep
 * the old values.
 */
package io.onmobile.ui.fragmentBiller.adapter

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

import com.google.gson.Gson

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.biller.field.AttrItem
import io.onmobile.data.model.response.biller.field.DataItemFieldBiller
import io.onmobile.ui.fragmentBiller.BillerView

import javax.inject.Inject

import org.json.JSONException

class ItemAdapter @Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<DataItemFieldBiller, BaseItemRecyclerViewHolder<*>>(activity) {
    /**
     * Stays null until setItemView is called. Holders given null skip every BillerView callback.
     */
    private var billerView: BillerView? = null
    private var billerCode:String?= null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return when (viewType) {
            // Only ItemHolder gets billerCode; ItemSpinnerHolder is never told which biller it
            // serves.
            VIEW_TYPE_ITEM -> ItemHolder(context, getView(parent, viewType), itemClickListener, longItemClickListener,billerView,billerCode)
            else -> ItemSpinnerHolder(context, getView(parent, viewType), itemClickListener, longItemClickListener,billerView)
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_ITEM -> R.layout.item_edit_text
            // VIEW_TYPE_LOADING is the type getItemViewType returns for "option" fields, so those
            // rows get the spinner layout. Any other view type is used directly as the layout
            // resource.
            VIEW_TYPE_LOADING -> R.layout.item_biller_spinner
            else -> viewType
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null or empty aTTR skips parsing and falls through to the edit-text row.
        if (data[position].aTTR != "" && data[position].aTTR != null) {
            try {
                val jsonObject = data[position].aTTR.toString()
                val attrItem = Gson().fromJson<AttrItem>(jsonObject, AttrItem::class.java)
                // For example, {"type":"option",...} gives VIEW_TYPE_LOADING, while
                // {"type":"text"} or any other type gives VIEW_TYPE_ITEM.
                when (attrItem.type) {
                    "option" -> return VIEW_TYPE_LOADING
                    else -> return VIEW_TYPE_ITEM
                }
            } catch (e: JSONException) {
                Log.e("parsing_json", e.toString())
            }
        }
        return VIEW_TYPE_ITEM
    }

    fun setItemView(billerView: BillerView){
        this.billerView =  billerView
    }

    fun setBillerCode(billerCode:String){
        this.billerCode =  billerCode
    }

}

/*
 * Renders ListModulItem entries as item_modul rows that hold the module name and an icon set by
 * GeneralMethod.changeStaticIcon from that name. Row views are recycled through a tagged
 * ViewHolder, so findViewById runs only when a row is first inflated.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import io.onmobile.R
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.ui.generic.GeneralMethod

class ModulAdapter(dataSet: ArrayList<ListModulItem>, mContext: Activity) : ArrayAdapter<ListModulItem>(mContext, R.layout.item_modul, dataSet) {

    /**
     * Kept as an Activity and passed to changeStaticIcon; the inherited context is used only for
     * inflating.
     */
    internal var mContext: Activity

    init {
        this.mContext = mContext
    }

    private class ViewHolder {
        var txtModul: TextView? = null
        var img: ImageView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val viewHolder: ViewHolder
        var convertView = convertView
        if (convertView == null) {
            viewHolder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.item_modul, parent, false)
            viewHolder.txtModul = convertView!!.findViewById(R.id.txtModul)
            viewHolder.img = convertView.findViewById(R.id.img)


            // The holder is stored on the view's tag, which is how the else branch gets it back
            // when the view is reused.
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        // Any exception while binding is printed to standard output, and the row is returned as it
        // stands.
        try {
            viewHolder.txtModul!!.text = item!!.modulname
            val title = item.modulname.toString()
            val img = viewHolder.img
            GeneralMethod.changeStaticIcon(title, img!!,mContext)


        } catch (e: Exception) {
            val str = "error : $e"
            println(str)
        }

        return convertView
    }


}

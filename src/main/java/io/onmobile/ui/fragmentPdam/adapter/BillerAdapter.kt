/*
 * Binds biller entries to rows of an adapter-backed list view, showing each entry's name and a
 * checked or unchecked icon chosen by its status. A row is inflated only when no recycled view is
 * passed in, and its two child views are cached in a ViewHolder kept as the row's tag.
 */
package io.onmobile.ui.fragmentPdam.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import io.onmobile.R
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam

class BillerAdapter(dataSet: ArrayList<DetailItemBillerPdam>, internal var mContext: Activity) : ArrayAdapter<DetailItemBillerPdam>(mContext, R.layout.item_biller_pdam, dataSet) {
    /**
     * Holds the title and icon views for one inflated row, so recycled rows skip the findViewById
     * lookups.
     */
    private class ViewHolder{
        internal var textBiller: TextView? = null
        internal var img: ImageView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dataModel = getItem(position)
        val viewHolder: BillerAdapter.ViewHolder
        val result: View
        if (convertView == null) {
            viewHolder = BillerAdapter.ViewHolder()
            val inflater = LayoutInflater.from(context)
            result = inflater.inflate(R.layout.item_biller_pdam, parent, false)
            viewHolder.textBiller = result.findViewById(R.id.title)
            viewHolder.img = result.findViewById(R.id.icFlag)
            result.tag = viewHolder
        }else {
            // A recycled view is taken to be a row built by this adapter, so its tag is read back
            // as this ViewHolder.
            viewHolder = convertView.tag as BillerAdapter.ViewHolder
            result = convertView
        }

         // If the item, title view or status is null, the assertions throw; the error is printed
         // and the row keeps whatever it showed before.
         try{
             viewHolder.textBiller!!.text = dataModel!!.nAME
             if(dataModel!!.status!!){
                 viewHolder.img?.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_ceklis))
             }else{
                 viewHolder.img?.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_not_ceklis))
             }
         }catch (e : Exception){
             println("error : "+e.toString())
         }

        return result
    }

}

/*
 * Binds an "option" biller field to a Spinner. It lists the choices parsed from the field's aTTR
 * JSON and reports the id of each selection to BillerView with the row's adapter position. bind
 * clears the previous choices and adapter, parses the new choices into dataQuanta, installs them
 * through setupSpinnerBiller, then preselects the entry whose id equals the stored value.
 * dataQuanta is shared by parsing, the adapter and the selection listener, so parsing must finish
 * before setupSpinnerBiller runs.
 */
package io.onmobile.ui.fragmentBiller.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.QuantaItem
import io.onmobile.data.model.response.biller.field.DataItemFieldBiller
import io.onmobile.ui.fragmentBiller.BillerView

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ItemSpinnerHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    billerView: BillerView?
) : BaseItemRecyclerViewHolder<DataItemFieldBiller>(mContext,itemView,itemClickListener,longItemClickListener){
    private val dataQuanta = ArrayList<QuantaItem>()
    private val billerView = billerView
    override fun bind(data: DataItemFieldBiller?) {
        // Recycled holders would otherwise keep the previous field's choices and adapter.
        dataQuanta.clear()
        itemView.findViewById<Spinner>(R.id.spinnerBiller)?.adapter = null
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.lABEL

        if (data?.mANDATORY == "1"){
            itemView.findViewById<TextView>(R.id.textStatus).text = "*Wajib Diisi"
        }else{
            itemView.findViewById<TextView>(R.id.textStatus).text = "*Optional"
        }

        try {
            // If data or aTTR is null this yields the text "null". JSONObject rejects that with
            // JSONException, which is caught below, so the spinner stays empty.
            val jsonObject = data?.aTTR.toString()
            val jsonObject1 = JSONObject(jsonObject)
            // "data" is read as JSON text and parsed into its own object. A missing key also ends
            // up in the catch below.
            parseJson(JSONObject(jsonObject1.getString("data")))
            // Must run after parsing, so the adapter is built from the filled list.
            setupSpinnerBiller()
            // For example, with a stored value of "B" and option ids A, B, C, the spinner selects
            // index 1. With no match, the spinner keeps its default position.
            if (!dataQuanta.isEmpty() && data?.value != ""){
                for (i in 0 until dataQuanta.size){
                    if (data?.value == dataQuanta[i].id){
                        // Stops at the first match, so when ids repeat the earliest one wins.
                        itemView.findViewById<Spinner>(R.id.spinnerBiller).setSelection(i)
                        break
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e("parsing_json", e.toString())
        }
    }

    private fun setupSpinnerBiller(){
        // With no options the spinner is left without an adapter, as reset in bind, so a recycled
        // spinner shows no older choices.
        if (dataQuanta.isNotEmpty()) {
            val adapter = SpinnerOptionAdapter(mContext, dataQuanta)
            itemView.findViewById<Spinner>(R.id.spinnerBiller)?.adapter = adapter
        }
        itemView.findViewById<Spinner>(R.id.spinnerBiller)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                position: Int,
                arg3: Long
            ) {

                // The position indexes dataQuanta directly, because the adapter was built from
                // this same list.
                if (dataQuanta.isNotEmpty()){
                    if (billerView!=null)
                        // Reports the chosen option's id, not its shown text, as the field's
                        // value.
                        billerView.onChangeValue(adapterPosition, dataQuanta[position].id)
                }

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }
    }

    // Collects every leaf key/value pair of the option JSON into dataQuanta.
    private fun parseJson(`object`: JSONObject?) {
        // Same traversal as in ItemHolder: nested objects and arrays are walked depth-first. An
        // entry that cannot be read is logged and skipped, and the remaining keys are still
        // processed.
        if (`object` != null) {
            val iterator = `object`.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                try {
                    if (`object`.get(key) is JSONArray) {
                        val array = `object`.getJSONArray(key)
                        for (i in 0 until array.length()) {
                            parseJson(array.getJSONObject(i))
                        }
                    } else if (`object`.get(key) is JSONObject) {
                        parseJson(`object`.getJSONObject(key))
                    } else {
                        dataQuanta.add(QuantaItem(key, `object`.getString(key)))
                        System.out.println("test_user" + key + ":" + `object`.getString(key))
                    }
                } catch (e: Throwable) {
                    try {
                        System.out.println("test_user" + key + ":" + `object`.getString(key))
                    } catch (e1: Exception) {
                    }
                    e.printStackTrace()
                }
            }
        }
    }

}

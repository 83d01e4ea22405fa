/*
 * Binds one biller input field to an EditText row. The field's aTTR JSON sets its length limit,
 * input type and focusability, and each text change is reported to BillerView with the row's
 * adapter position. For "option" fields the EditText cannot be typed in. Tapping it hands the
 * parsed choices to BillerView.showDataOption, which does the choosing. parseJson fills
 * dataQuanta, which the click handler reads later at tap time.
 */
package io.onmobile.ui.fragmentBiller.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.QuantaItem
import io.onmobile.data.model.response.biller.field.AttrItem
import io.onmobile.data.model.response.biller.field.DataItemFieldBiller
import io.onmobile.ui.fragmentBiller.BillerView

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ItemHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    private val billerView: BillerView?,
    private var billerCode: String?
) : BaseItemRecyclerViewHolder<DataItemFieldBiller>(
    mContext,
    itemView,
    itemClickListener,
    longItemClickListener
) {

    /**
     * Filled only for "option" fields and read when the field is tapped, so it must stay in step
     * with the last bind.
     */
    private val dataQuanta = ArrayList<QuantaItem>()

    override fun bind(data: DataItemFieldBiller?) {

        // Removes any length limit left by the row's previous bind before this field's limit is
        // applied.
        itemView.findViewById<EditText>(R.id.etContent).filters = arrayOf<InputFilter>()
        if (data?.aTTR != "" && data?.aTTR != null) {
            try {
                val jsonObject = data.aTTR.toString()
                val attrItem: AttrItem = Gson().fromJson(jsonObject, AttrItem::class.java)
                when (attrItem.type) {
                    "text" -> {
                        // For example, a maxlength of 16 installs LengthFilter(16), so typing
                        // stops at 16 characters.
                        if (attrItem.data?.maxlength != null) {
                            itemView.findViewById<EditText>(R.id.etContent).filters =
                                arrayOf<InputFilter>(
                                    InputFilter.LengthFilter(
                                        attrItem.data?.maxlength?.toInt() ?: 0
                                    )
                                )
                        }
                    }
                    "option" -> {
                        // Parsed again with org.json because parseJson walks JSONObject trees. The
                        // "data" member is read as JSON text and parsed into its own object. A
                        // missing "data" throws JSONException, which skips the input-type steps
                        // below.
                        val jsonObject1 = JSONObject(jsonObject)
                        dataQuanta.clear()
                        parseJson(JSONObject(jsonObject1.getString("data")))
                        // With focus disabled, a tap runs the click listener instead of opening
                        // the keyboard.
                        itemView.findViewById<EditText>(R.id.etContent).isFocusable = false
                        itemView.findViewById<EditText>(R.id.etContent).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                // Shows the labelled option list for this row. BillerView receives
                                // the EditText itself, so it can write the chosen value into it.
                                if (billerView != null) {
                                    billerView.showDataOption(
                                        dataQuanta,
                                        data.lABEL.toString(),
                                        itemView.findViewById(R.id.etContent)
                                    )
                                }
                            }
                        })
                    }
                }
                // Applies to "text" and "option" fields alike. A data type of "number" gives a
                // numeric keyboard; no data or any other type gives plain text.
                when (attrItem.data) {
                    null -> {
                        itemView.findViewById<EditText>(R.id.etContent).inputType =
                            InputType.TYPE_CLASS_TEXT
                    }
                    else -> {
                        if (attrItem.data?.type == "number") {
                            itemView.findViewById<EditText>(R.id.etContent).inputType =
                                InputType.TYPE_CLASS_NUMBER
                        } else {
                            itemView.findViewById<EditText>(R.id.etContent).inputType =
                                InputType.TYPE_CLASS_TEXT
                        }
                    }
                }
            } catch (e: JSONException) {
                // Steps after the failing one are skipped, so the field keeps the input type it
                // already had.
                Log.e("parsing_json", e.toString())
            }
        } else {
            // A field without attributes is made focusable again, undoing the "option" setting on
            // a recycled view.
            itemView.findViewById<EditText>(R.id.etContent).isFocusable = true
        }
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.lABEL
        // Only "1" marks the field as mandatory; any other value, including null, shows the
        // optional label.
        if (data?.mANDATORY == "1") {
            itemView.findViewById<TextView>(R.id.textStatus).text = "*Wajib Diisi"
        } else {
            itemView.findViewById<TextView>(R.id.textStatus).text = "*Optional"
        }

        // For these two biller codes this runs after the attribute-based choice, so it overrides
        // it and allows signed decimal numbers.
        if (billerCode == "60019" || billerCode == "60008"){
            itemView.findViewById<EditText>(R.id.etContent).inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        }
        // Restores the stored value, or clears the field so a recycled row does not show another
        // field's text.
        if (data?.value != null) {
            itemView.findViewById<EditText>(R.id.etContent).setText(data.value)
        } else {
            itemView.findViewById<EditText>(R.id.etContent).setText("")
        }

        // Each bind adds a new watcher. onTextChanged reports the full current text with the row
        // position as it is when the change happens.
        itemView.findViewById<EditText>(R.id.etContent)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, p0: Int, p1: Int, p2: Int) {
                    if (billerView != null) {
                        billerView.onChangeValue(adapterPosition, s.toString())
                    }
                }

            })
    }

    // Collects every leaf key/value pair of the option JSON into dataQuanta.
    private fun parseJson(`object`: JSONObject?) {
        // Walks nested objects and arrays depth-first, in the order keys() returns them. For
        // example, {"list":[{"A":"Alpha"},{"B":"Beta"}]} adds QuantaItem("A","Alpha") and then
        // QuantaItem("B","Beta").
        if (`object` != null) {
            val iterator = `object`.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                try {
                    if (`object`.get(key) is JSONArray) {
                        val array = `object`.getJSONArray(key)
                        for (i in 0 until array.length()) {
                            // An array element that is not an object throws here. This ends the
                            // loop for this key, and the catch below moves on to the next key.
                            parseJson(array.getJSONObject(i))
                        }
                    } else if (`object`.get(key) is JSONObject) {
                        parseJson(`object`.getJSONObject(key))
                    } else {
                        dataQuanta.add(QuantaItem(key, `object`.getString(key)))
                        System.out.println("test_user" + key + ":" + `object`.getString(key))
                    }
                } catch (e: Throwable) {
                    // Logs the key and its value when they can be read, then the stack trace. The
                    // outer loop then continues with the remaining keys.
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

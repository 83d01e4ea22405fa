/*
 * Binds one transaction row of a RecyclerView list. It shows the title, a colour-coded amount and
 * a reformatted time, then decides whether the detail button, progress bar, refresh icon and error
 * text appear. The row's SRCL text is in one of three states: JSON detail that is parsed into
 * caption and data pairs for a nested list, text containing ERRORDATA that is shown as a message,
 * or text containing REFRESH that shows the progress bar. Taps on share, email, print and refresh,
 * and a detail tap when no detail is loaded, go to ReportView.onActionItem with the adapter
 * position and an action string. The detail button's tag, compared with the show and hide string
 * resources, records whether the detail panel is open.
 */
package io.onmobile.ui.activityReport.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listTrans.RESItem
import io.onmobile.data.model.response.listTrans.detail.ResponseDetailHistoryTrans
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem
import io.onmobile.ui.activityReport.ReportView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.customview.CustomRecyclerView

import org.json.JSONArray
import org.json.JSONException

class ReportHolder(
    mContext: Context, itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    val reportView: ReportView?
) : BaseItemRecyclerViewHolder<RESItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    /**
     * Created once per holder and handed to the nested detail list on every bind, so that list's
     * item views can be reused when this holder is rebound to another row.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Holders are recycled, so any view a branch below does not touch keeps the visibility, text
     * or tag left by the previous row bound to this holder.
     */
    override fun bind(data: RESItem?) {
        itemView.findViewById<TextView>(R.id.textNameProduct).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.mOD
        // Type "D" rows show the amount in red, wrapped in parentheses around the setKursIndo
        // result. Every other type, including null data, shows it plain in blue.
        if (data?.tYPE == "D") {
            itemView.findViewById<TextView>(R.id.textPrice).setTextColor(Color.RED)
            // Calling toString on a null amount gives the text "null", and that text is what
            // setKursIndo receives.
            itemView.findViewById<TextView>(R.id.textPrice).text = "( ${GeneralMethod.setKursIndo(data?.aMT.toString())} )"
        } else {
            itemView.findViewById<TextView>(R.id.textPrice).setTextColor(Color.BLUE)
            itemView.findViewById<TextView>(R.id.textPrice).text = GeneralMethod.setKursIndo(data?.aMT.toString())
        }

        // Input is expected in "yyyy-MM-dd HH:mm:ss.SSS" form and is rewritten as day/month/year
        // with seconds, dropping the milliseconds.
        itemView.findViewById<TextView>(R.id.textDate).text = GeneralMethod.changeFormatDates("yyyy-MM-dd HH:mm:ss.SSS", data?.tIME.toString(), "dd/MM/yyyy HH:mm:ss")
        // Calling trim().toString() on a null code yields "null", not "", so the separate null
        // test is what catches a missing code. Otherwise the button is hidden for a blank code,
        // the code "00001", or type "C".
        if (data?.cODE?.trim().toString() == "" || data?.cODE == null || data.cODE?.trim().toString() == "00001" || data.tYPE == "C") {
            itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.btnDetail).visibility = View.GONE
        } else {
            System.out.println("hide_btn_Refresh")

            if (itemView.findViewById<ImageView>(R.id.btnRefresh).visibility == View.VISIBLE)  itemView.findViewById<ImageView>(R.id.btnRefresh).visibility = View.GONE
            itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.btnDetail).visibility = View.VISIBLE
        }

        // adapterPosition is read when the click happens, not at bind time, so the action targets
        // the row's current position.
        itemView.findViewById<ImageButton>(R.id.btnShare).setOnClickListener { reportView?.onActionItem(adapterPosition, "share") }
        itemView.findViewById<ImageButton>(R.id.btnSendEmail).setOnClickListener { reportView?.onActionItem(adapterPosition, "email") }
        itemView.findViewById<Button>(R.id.btnCetak).setOnClickListener { reportView?.onActionItem(adapterPosition, "cetak") }
        itemView.findViewById<ImageView>(R.id.btnRefresh).setOnClickListener {
            reportView?.onActionItem(adapterPosition, "refresh")
            System.out.println("on_refresh_data_report")
        }

        // SRCL holds either the detail JSON or an ERRORDATA / REFRESH marker
        val dataItem = arrayListOf<SRCLHistoryItem>()
        // Detail is parsed only when SRCL is non-empty and contains neither marker. The marker
        // checks ignore case.
        if (data?.sRCL != null && data.sRCL != "" && data.sRCL?.contains("ERRORDATA", true)?.not() == true &&
            data.sRCL?.contains("REFRESH", true)?.not() == true) {

            // SRCL is decoded into a response model whose own sRCL field holds the detail array as
            // a string, so there are two levels of JSON.
            val srcl_json = ResponseDetailHistoryTrans().convertJsonToModel(data.sRCL)

            // A null or "[]" inner value skips this whole block, leaving the panel, progress bar
            // and button tag as the previous bind left them.
            if (srcl_json?.sRCL != null && srcl_json.sRCL != "[]") {
                // Create a JSONArray from the String
                val jarray = try { JSONArray(srcl_json.sRCL) } catch (e: JSONException) { JSONArray() }

                for (i in 0 until jarray.length()) {
                    // Entries that are not JSON objects, such as plain strings or numbers, are
                    // skipped.
                    val `object` = jarray.optJSONObject(i) ?: continue

                    if (!`object`.isNull("CAPTION")) {
                        val valueCapt = `object`.getString("CAPTION")

                        // Entries whose caption contains "SW REF", in any case, are left out of
                        // the detail list.
                        if (valueCapt.contains("SW REF", true).not()) {


                            // A null or whitespace-only DATA becomes "". Other values are kept
                            // untrimmed: "  " gives "", while " 5 " stays " 5 ".
                            val data_value: String? = if (!`object`.isNull("DATA")) {
                                if (`object`.getString("DATA").trim().isNotEmpty()) `object`.getString("DATA") else ""
                            } else ""


                            val caption_value: String? = if (!`object`.isNull("CAPTION")) {
                                if (`object`.getString("CAPTION").trim().isNotEmpty()) `object`.getString("CAPTION") else ""
                            } else ""


                            val modeldata = SRCLHistoryItem(
                                    dATA = data_value, cAPTION = caption_value
                            )

                            dataItem.add(modeldata)
                        }
                    }
                }

                itemView.findViewById<ConstraintLayout>(R.id.layoutDetail).visibility = View.VISIBLE
                itemView.findViewById<CustomRecyclerView>(R.id.rvContentDetail).setUpAsList()

                itemView.findViewById<CustomRecyclerView>(R.id.rvContentDetail).apply {
                    setUpAsList()
                    adapter  = DetailReportAdapter(dataItem)
                    setRecycledViewPool(viewPool)
                }

                if (itemView.findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE) itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                if (itemView.findViewById<TextView>(R.id.textInfo).visibility == View.VISIBLE) itemView.findViewById<TextView>(R.id.textInfo).visibility = View.GONE

                // When at least one item was kept and the button still reads "show", it is
                // switched to the hide state. This keeps the button in step with the panel made
                // visible above.
                if (dataItem.isNotEmpty()) {
                    if (itemView.findViewById<TextView>(R.id.btnDetail).tag == mContext.getString(R.string.show)) {
                        itemView.findViewById<TextView>(R.id.btnDetail).tag = mContext.getString(R.string.hide)
                        itemView.findViewById<TextView>(R.id.btnDetail).text = mContext.getString(R.string.detil_transaksi)
                        itemView.findViewById<TextView>(R.id.btnDetail).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_left_arrow_round), null)
                    }
                }
            }

        } else {

            if (data?.sRCL.toString().contains("ERRORDATA", true)) {
                if (itemView.findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE) itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                if (itemView.findViewById<ConstraintLayout>(R.id.layoutDetail).visibility == View.VISIBLE) itemView.findViewById<ConstraintLayout>(R.id.layoutDetail).visibility = View.GONE
                if (itemView.findViewById<ImageView>(R.id.btnRefresh).visibility == View.GONE) itemView.findViewById<ImageView>(R.id.btnRefresh).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textInfo).text = data?.sRCL?.replace("ERRORDATA", "")
                itemView.findViewById<TextView>(R.id.textInfo).visibility = View.VISIBLE
            } else if (data?.sRCL.toString().contains("REFRESH", true)) {
                // Only the progress bar is changed here. The panel, text and button keep whatever
                // state they already had.
                itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                // Reached for null or empty SRCL, which hides the panel, the info text and the
                // refresh icon.
                itemView.findViewById<ConstraintLayout>(R.id.layoutDetail).visibility = View.GONE
                if (itemView.findViewById<TextView>(R.id.textInfo).visibility == View.VISIBLE) itemView.findViewById<TextView>(R.id.textInfo).visibility = View.GONE
                if (itemView.findViewById<ImageView>(R.id.btnRefresh).visibility == View.VISIBLE) itemView.findViewById<ImageView>(R.id.btnRefresh).visibility = View.GONE
            }
        }

        // The listener captures this bind's data, and the next bind replaces it, so a tap always
        // checks the row currently shown.
        itemView.findViewById<TextView>(R.id.btnDetail).setOnClickListener  {
            if (it.tag == mContext.getString(R.string.show)) {
                if (data?.sRCL != null && data.sRCL != "" && data.sRCL.toString().contains("ERRORDATA", true).not() && data.sRCL.toString().contains("REFRESH", true).not()) {

                    itemView.findViewById<TextView>(R.id.btnDetail).tag = mContext.getString(R.string.hide)
                    itemView.findViewById<TextView>(R.id.btnDetail).text = mContext.getString(R.string.detil_transaksi)
                    itemView.findViewById<TextView>(R.id.btnDetail).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_left_arrow_round), null)
                    itemView.findViewById<ConstraintLayout>(R.id.layoutDetail).visibility = View.VISIBLE
                } else {
                    reportView?.onActionItem(adapterPosition, "refresh")
                }
            } else {
                // Any tag other than the show string, including a null tag on a fresh view, counts
                // as open, so the tap closes the panel.
                itemView.findViewById<TextView>(R.id.btnDetail).tag = mContext.getString(R.string.show)
                itemView.findViewById<TextView>(R.id.btnDetail).text = mContext.getString(R.string.lihat_detil_transaksi)
                itemView.findViewById<TextView>(R.id.btnDetail).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_right_arrow_round), null)
                if (itemView.findViewById<ConstraintLayout>(R.id.layoutDetail).visibility == View.VISIBLE) itemView.findViewById<ConstraintLayout>(R.id.layoutDetail).visibility = View.GONE

            }
        }


    }

}

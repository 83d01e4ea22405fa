/*
 * Fills one group row from a LISTGROUPItem and routes its options menu back to the screen. Each
 * bind writes the text fields and sets the option button and progress bar from the process code
 * and request flag. It also turns the status code into a label and looks up the biller name in the
 * PDAM list kept in Preferences. Menu choices go to the GroupView as the holder's position plus an
 * action string, and that view decides what each action does.
 */
package io.onmobile.ui.activityCollective.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.ui.activityCollective.CollectiveView

class GroupHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    private val collectiveView: CollectiveView.GroupView?,
    val mPreferences: Preferences?
): BaseItemRecyclerViewHolder<LISTGROUPItem>(mContext, itemView, itemClickListener, longItemClickListener) {

    @SuppressLint("SetTextI18n")
    override fun bind(data: LISTGROUPItem?) {
        // Every value pair prefers the CPMEPCG field and falls back to the CPMWAUCG one only when
        // the first is null.
        itemView.findViewById<TextView>(R.id.textValueName).text = data?.CPMEPCGNAME ?: data?.CPMWAUCGNAME
        itemView.findViewById<TextView>(R.id.textValueKontak).text = data?.CPMEPCGCONTACT ?: data?.CPMWAUCGCONTACT
        itemView.findViewById<TextView>(R.id.textValueTelepon).text = data?.CPMEPCGCPHONE ?: data?.CPMWAUCGCPHONE
        // A null item or a null totalMember shows the literal text "null", because toString runs
        // on the nullable value.
        itemView.findViewById<TextView>(R.id.textValueAnggota).text = data?.totalMember.toString()
        itemView.findViewById<TextView>(R.id.textValueInqTerakhir).text = data?.CPMEPCGLASTINQ ?: data?.CPMWAUCGLASTINQ
        itemView.findViewById<TextView>(R.id.textValueTerakhirBayar).text = data?.CPMEPCGLASTPAY ?: data?.CPMWAUCGLASTPAY
        // Together with the two blocks below, the progress bar shows when statusRequest is true or
        // the process code is 1 or 3. The option button shows only when neither holds. For
        // example, process 2 with no request shows the button, and process 3 shows the spinner.
        if((data?.CPMEPCGPROSES ?: data?.CPMWAUCGPROSES) == 1 || (data?.CPMEPCGPROSES ?: data?.CPMWAUCGPROSES) == 3){
            itemView.findViewById<Button>(R.id.btnOption).visibility = View.GONE
        }else{
            itemView.findViewById<Button>(R.id.btnOption).visibility = View.VISIBLE
        }

        if (data?.statusRequest == true) {
            itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            if(itemView.findViewById<Button>(R.id.btnOption).visibility == View.VISIBLE){
                itemView.findViewById<Button>(R.id.btnOption).visibility = View.GONE
            }
        } else {
            itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }

        // This runs after the request check, so a process code of 1 or 3 keeps the progress bar
        // visible even when statusRequest is false.
        if((data?.CPMEPCGPROSES ?: data?.CPMWAUCGPROSES) == 1 || (data?.CPMEPCGPROSES ?: data?.CPMWAUCGPROSES) == 3){
            itemView.findViewById<Button>(R.id.btnOption).visibility = View.GONE
            if(itemView.findViewById<ProgressBar>(R.id.progressBar).visibility == View.GONE){
                itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
        }

        // Status 1 maps to "Inquiry" and 2 maps to "Bayar". Any other value, null included, maps
        // to "-".
        if((data?.CPMEPCGSTATUS ?: data?.CPMWAUCGSTATUS) == 1){
            itemView.findViewById<TextView>(R.id.textValueStatus).text = "Inquiry"
        }else if((data?.CPMEPCGSTATUS ?: data?.CPMWAUCGSTATUS) == 2){
            itemView.findViewById<TextView>(R.id.textValueStatus).text = "Bayar"
        }else{
            itemView.findViewById<TextView>(R.id.textValueStatus).text = "-"
        }

        // Each bind sets a new listener, which replaces the one left by whatever item this
        // recycled view showed before.
        itemView.findViewById<Button>(R.id.btnOption).setOnClickListener {
            val popup = PopupMenu(mContext, itemView.findViewById<Button>(R.id.btnOption))
            popup.inflate(R.menu.option_menu_group)
            try {
                // Force the popup to show the menu icons
                val fieldMPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                fieldMPopup.isAccessible = true
                // If the field or method is missing, the exception is only printed. The finally
                // block still wires up and shows the menu, just without forced icons.
                val mPopup = fieldMPopup[popup]
                mPopup.javaClass
                    .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(mPopup, true)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.btnEditGroup -> {
                            // adapterPosition is read when the menu item is clicked, not at bind
                            // time, so it matches the row's current place in the adapter.
                            collectiveView?.onAction(adapterPosition, "edit")
                        }
                        R.id.btnDeleteGroup -> {
                            collectiveView?.onAction(adapterPosition, "delete")
                        }
                        R.id.btnListMember -> {
                            collectiveView?.onAction(adapterPosition, "list_member")
                        }
                        R.id.btnTransGroup -> {
                            collectiveView?.onAction(adapterPosition, "transaction")
                        }
                    }
                    // Returning false reports the click to PopupMenu as not consumed; the action
                    // has already been dispatched above.
                    false
                }
                popup.show()
            }
        }

        // With no biller, the label, value and dot views are all hidden. Otherwise they start
        // visible, with "-" shown until a name is found.
        val biller = data?.CPMEPCGBILLER ?: data?.CPMWAUCGBILLER
        if(biller == null){
            itemView.findViewById<TextView>(R.id.textBiller).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textValueBiller).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textDot8).visibility = View.GONE
        }else{
            itemView.findViewById<TextView>(R.id.textBiller).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textValueBiller).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textDot8).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textValueBiller).text = "-"
            try {
                // A biller string of two characters or fewer skips the lookup, which leaves the
                // views visible with the value "-".
                if(biller.length>2){
                    val parseBiller = biller.substring(0, 2)
                    // Billers starting with "87" are looked up by name in the PDAM biller list
                    if (parseBiller == "87") {
                        mPreferences?.billerPdam?.let { pdamList ->
                            for ((index) in pdamList.withIndex()) {
                                val item = pdamList[index]
                                // The code is parsed to an int and back, so leading zeros drop
                                // out: a code of "087001" matches biller "87001". A non-numeric
                                // code throws, which ends the loop in the catch below and leaves
                                // "-" shown.
                                if(biller == Integer.parseInt(item.cODE.toString())
                                        .toString()){
                                    itemView.findViewById<TextView>(R.id.textValueBiller).text = item.nAME
                                    break
                                }
                            }
                        }
                    }else{
                        // Any other prefix hides the biller views again.
                        itemView.findViewById<TextView>(R.id.textBiller).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.textValueBiller).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.textDot8).visibility = View.GONE
                    }
                }
            }catch (e: Exception){
                println(e.message)
            }
        }
    }

}

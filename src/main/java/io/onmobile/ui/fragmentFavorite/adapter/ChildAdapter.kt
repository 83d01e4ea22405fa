/*
 * Binds a list of SRCLItem entries into item_child_favorite rows and sends every user action back
 * to the FavoriteView.Favorite passed in. Each bind fills the title, an id label and MDESC, then
 * wires three handlers. Delete sends REF to onDelete, a tap on the row calls onDetail, and the
 * more button opens a popup whose two entries call onAdapterAction with "riwayat" or "trx". The
 * popup uses the Context saved when a holder is created.
 */
package io.onmobile.ui.fragmentFavorite.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.R
import io.onmobile.data.model.response.listFavorite.SRCLItem
import io.onmobile.ui.fragmentFavorite.FavoriteView

class ChildAdapter(private val children: List<SRCLItem>, val favoriteView: FavoriteView.Favorite) : RecyclerView.Adapter<ChildAdapter.ViewHolder>() {

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView =
            itemView.findViewById(R.id.textTitle)
        val textWilayah : TextView = itemView.findViewById(R.id.textWilayah)
        val textId:TextView = itemView.findViewById(R.id.textId)
        val btnDelete: ImageButton = itemView.findViewById(R.id.btnDelete)
        val contentView: ConstraintLayout = itemView.findViewById(R.id.contentView)
        val btnMore: ImageButton = itemView.findViewById(R.id.btnMore)
    }

    /**
     * Set in onCreateViewHolder, which runs before any bind, so it is filled before the more
     * button can be pressed; it holds the context of the last parent that created a holder.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.item_child_favorite, parent, false))
    }

    override fun getItemCount(): Int = children.size

    @SuppressLint("SetTextI18n", "RestrictedApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val child = children[position]
        // A null DESC fails this equals check and goes to the else branch, so only an exact empty
        // string shows "-".
        if (child.DESC.equals("")) {
            holder.textView.setText("-")
        } else {
            holder.textView.setText(child.DESC)
        }

        // toString runs on the nullable result, so a null IDINPUT gives the text "null" rather
        // than an empty label; the same holds for MNAME.
        var id = child.IDINPUT?.trim().toString()
        val mName = child.MNAME?.trim().toString()

        // The id is rewritten only for this MNAME value, and only the first matching prefix is
        // replaced, e.g. "mpbb123" shows as "PBB123".
        if (mName.equals("85000")) {
            if (id.contains("mpbb", true)) {
                id = id.replace("mpbb","PBB")
            } else if (id.contains("mbphtb", true)) {
                id = id.replace("mbphtb", "BPHTB")
            } else if (id.contains("m9pajak",true)) {
                id = id.replace("m9pajak", "9 Pajak")
            }
        }

        holder.textId.text = id
        holder.textWilayah.text = child.MDESC
        holder.btnDelete.setOnClickListener {
            favoriteView.onDelete(child.REF)
        }

        // The detail call passes the trimmed raw id, not the rewritten label, and strips every
        // whitespace character from MNAME, not just the ends.
        holder.contentView.setOnClickListener {
            favoriteView.onDetail(
                child.MDESC,
                child.IDINPUT?.trim().toString(),
                child.MNAME?.trim()?.replace("\\s".toRegex(),"")
            )
        }

        holder.btnMore.setOnClickListener {
            try {
                val popup = PopupMenu(mContext, holder.btnMore)
                popup.inflate(R.menu.option_menu_fav)
                val shareMenuItemClickListener = PopupMenu.OnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.riwayatTrx -> {
                            favoriteView.onAdapterAction(child, "riwayat")
                        }
                        R.id.trxNew -> {
                            favoriteView.onAdapterAction(child, "trx")
                        }
                    }

                    // Returning false reports the menu click as not consumed once the callback has
                    // run.
                    false
                }
                // Uses reflection on the popup's internal helper to make menu icons visible. If
                // the field or method is not found, the error is only printed, and the finally
                // block still attaches the listener and shows the menu.
                try {
                    val fieldPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                    fieldPopup.isAccessible = true
                    val mPopup = fieldPopup.get(popup)
                    mPopup.javaClass
                        .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                        .invoke(mPopup, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    popup.setOnMenuItemClickListener(shareMenuItemClickListener)
                    popup.show() //showing popup menu
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }
}

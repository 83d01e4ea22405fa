package io.onmobile.bills

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.ui.fragmentPayBuy.PayBuyChildFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentPayBuy.adapter.MenuAdapter
import io.onmobile.ui.main.MainActivity
import org.robolectric.shadows.ShadowDialog

/** The seed agent who logs in (stubs/server/seed.json). */
const val UID = "081234567890"

/** From the main screen: the PayBuy tab, then the product's tile in its menu grid; returns the product screen. */
fun AppRunner.openProduct(menuId: String): Fragment {
    val main = activity as MainActivity
    main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navBuy
    follow(1000)
    val payBuy = main.supportFragmentManager.findFragmentById(R.id.content) as PayBuyFragment
    val child = payBuy.childFragmentManager.findFragmentById(R.id.contentsFragment) as PayBuyChildFragment
    val grid = child.requireView().findViewById<RecyclerView>(R.id.rvMenu)
    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    grid.layout(0, 0, 1080, 4000)
    val position = (grid.adapter as MenuAdapter).getData().indexOfFirst { it.mId == menuId }
    grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    follow()
    return child.childFragmentManager.findFragmentById(R.id.contentsChild)!!
}

fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

fun Fragment.text(id: Int): String = view<TextView>(id).text.toString()

fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

fun latestAlertMessage(): String = latestAlert().findViewById<TextView>(android.R.id.message)!!.text.toString()

/** Answers the latest alert (a confirmation, an error, the session dialog) with its positive button, then lets the app run. */
fun AppRunner.answerYes() {
    latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    follow()
}

/** Clicks a view, then lets the app run its calls. */
fun AppRunner.tap(view: View) {
    view.performClick()
    follow()
}

/*
 * A shared touch listener that makes any touched view focusable, including in touch mode, without
 * consuming the touch.
 */
package io.onmobile.ui.activityReceipt

import android.view.MotionEvent
import android.view.View

object FocusableTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return false
    }
}

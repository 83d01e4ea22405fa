/*
 * Confirm-button handler for the review prompt. It saves today's review date with a true flag,
 * opens the app's Play Store page in a new task, and then dismisses the dialog.
 */
package io.onmobile.ui.generic

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.ReviewAppsModel

class ReviewAppsConfirmListener(private val preferences : Preferences?,
                                private val activity: Activity,
                                private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val reviewAppsModel = ReviewAppsModel(GeneralMethod.getCurrentDateReview(), true)
        // If preferences are null, nothing is saved, but the store page still opens.
        if (preferences != null) {
            preferences.saveReviewApps(reviewAppsModel)
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("http://play.google.com/store/apps/details?id=io.onmobile")
        activity.startActivity(intent)
        dialog.dismiss()
    }
}

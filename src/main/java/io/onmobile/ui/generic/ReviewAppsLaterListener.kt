/*
 * "Later" handler for the review prompt. It saves today's review date with a false flag, skipping
 * the save if preferences are null, then dismisses the dialog without opening anything.
 */
package io.onmobile.ui.generic

import android.app.Dialog
import android.view.View
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.ReviewAppsModel

class ReviewAppsLaterListener(private val preferences : Preferences?,
                              private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val reviewAppsModel = ReviewAppsModel(GeneralMethod.getCurrentDateReview(), false)
        if (preferences != null) {
            preferences.saveReviewApps(reviewAppsModel)
        }
        dialog.dismiss()
    }
}

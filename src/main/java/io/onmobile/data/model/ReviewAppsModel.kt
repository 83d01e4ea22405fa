/*
 * Pairs a review date string with a boolean status, both required.
 */
package io.onmobile.data.model

class ReviewAppsModel (
        var date_review_apps: String,
        var status_review_apps: Boolean
){
}

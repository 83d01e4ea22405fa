/*
 * Empty lambda of type () -> Unit; invoking it does nothing.
 */
package io.onmobile.ui.activityCollective.detailCollective

val onExportDataLambda = {
}

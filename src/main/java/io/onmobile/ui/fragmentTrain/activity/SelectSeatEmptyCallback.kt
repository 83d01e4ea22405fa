/*
 * Object form of a no-argument callback whose invoke does nothing.
 */
package io.onmobile.ui.fragmentTrain.activity

internal object SelectSeatEmptyCallback : () -> Unit {

    override fun invoke() {}

}

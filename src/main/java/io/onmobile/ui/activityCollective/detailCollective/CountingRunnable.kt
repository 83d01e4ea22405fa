/*
 * Reposts itself every 5 seconds through the given Handler, counting runs in a shared IntRef.
 */
package io.onmobile.ui.activityCollective.detailCollective

import android.os.Handler

import kotlin.jvm.internal.Ref

class CountingRunnable(
        private val count: Ref.IntRef,
        private val handler: Handler
) : Runnable {
    override fun run() {
        println("test_aja_ya : Run test count: ${count.element}")
        // Post-increment: starting from 0, runs 0 to 4 repost, and run 5 stops.
        if (count.element++ < 5) {
            // re-run again
            handler.postDelayed(this, 5 * 1000)
        }
    }
}

/*
 * Subcomponent, built with a CollectiveModule, that fills the @Inject fields of
 * CollectiveJobScheduler; it carries no scope annotation.
 */
package io.onmobile.injection.component

import io.onmobile.ui.activityCollective.CollectiveJobScheduler
import io.onmobile.injection.module.CollectiveModule
import dagger.Subcomponent

/** Injects the collective refresh job. */
@Subcomponent(modules = [CollectiveModule::class])
interface CollectiveComponent {

    fun inject(scheduler: CollectiveJobScheduler)
}

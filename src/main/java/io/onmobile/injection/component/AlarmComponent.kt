/*
 * Subcomponent, built with an AlarmModule, that fills the @Inject fields of AlarmReceiver.
 */
package io.onmobile.injection.component

import io.onmobile.util.alarm.AlarmReceiver
import io.onmobile.injection.module.AlarmModule
import dagger.Subcomponent

/** Injects the alarm receiver. */
@Subcomponent(modules = [AlarmModule::class])
interface AlarmComponent {

    fun inject(receiver: AlarmReceiver)
}

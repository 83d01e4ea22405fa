/*
 * Exposes the three singletons so that ConfigPersistentComponent, which depends on this component,
 * can inject them; each call returns the same instance.
 */
package io.onmobile.injection.component

import dagger.Component
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.injection.module.AppModule
import io.onmobile.util.RxEventBus
import javax.inject.Singleton

/** The app-wide singletons every screen's component depends on. */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun preferences(): Preferences

    fun dataManager(): DataManager

    fun eventBus(): RxEventBus
}

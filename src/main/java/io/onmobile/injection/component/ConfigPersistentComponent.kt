/*
 * Depends on AppComponent, so everything it creates can use Preferences, DataManager and
 * RxEventBus. Each factory method takes the module for its subcomponent. @ConfigPersistent objects
 * are shared among all subcomponents made from one instance. BaseFragment builds a new instance on
 * every fragmentComponent call.
 */
package io.onmobile.injection.component

import dagger.Component
import io.onmobile.injection.ConfigPersistent
import io.onmobile.injection.module.ActivityModule
import io.onmobile.injection.module.AlarmModule
import io.onmobile.injection.module.CollectiveModule
import io.onmobile.injection.module.FragmentModule

/**
 * Lives as long as its activity's id (see BaseActivity), so its objects survive configuration
 * changes; it hands out the activity, fragment, alarm and collective subcomponents.
 */
@ConfigPersistent
@Component(dependencies = [AppComponent::class])
interface ConfigPersistentComponent {

    fun activityComponent(activityModule: ActivityModule): ActivityComponent

    fun fragmentComponent(fragmentModule: FragmentModule): FragmentComponent

    fun alarmComponent(alarmModule: AlarmModule): AlarmComponent

    fun collectiveComponent(collectiveModule: CollectiveModule): CollectiveComponent
}

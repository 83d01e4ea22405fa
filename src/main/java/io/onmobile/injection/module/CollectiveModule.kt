/*
 * Dagger module holding a CollectiveJobScheduler; it declares no provider methods.
 */
package io.onmobile.injection.module

import dagger.Module

import io.onmobile.ui.activityCollective.CollectiveJobScheduler

@Module
class CollectiveModule(val activity: CollectiveJobScheduler)

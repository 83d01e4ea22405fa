/*
 * Dagger module holding an AlarmReceiver; it declares no provider methods.
 */
package io.onmobile.injection.module

import dagger.Module

import io.onmobile.util.alarm.AlarmReceiver

@Module
class AlarmModule(val activity: AlarmReceiver)

/*
 * Dagger module that hands out the activity it was built with, both as a plain Activity and as an
 * @ActivityContext Context.
 */
package io.onmobile.injection.module

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

import io.onmobile.injection.ActivityContext

@Module
class ActivityModule(private val mActivity: Activity) {

    @Provides
    fun provideActivity(): Activity {
        return mActivity
    }

    @Provides
    @ActivityContext
    fun providesContext(): Context {
        return mActivity
    }
}

/*
 * Dagger module exposing its activity as Activity and as @ActivityContext Context, like
 * ActivityModule but with internal provider methods.
 */
package io.onmobile.injection.module

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

import io.onmobile.injection.ActivityContext

@Module
class FragmentModule(private val mActivity: Activity) {

    @Provides
    internal fun provideActivity(): Activity {
        return mActivity
    }

    @Provides
    @ActivityContext
    internal fun providesContext(): Context {
        return mActivity
    }
}

/*
 * Base for fragments: it inflates the layout the subclass names and keeps the host activity from
 * onAttach. fragmentComponent builds a new ConfigPersistentComponent from the application's
 * AppComponent on every call and returns its fragment subcomponent. It therefore yields nothing
 * until onAttach has run.
 */
package io.onmobile.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.onmobile.OnMobileApplication
import io.onmobile.injection.component.DaggerConfigPersistentComponent
import io.onmobile.injection.component.FragmentComponent
import io.onmobile.injection.module.FragmentModule

/** A screen part showing the layout of [getLayout], with its activity and its Dagger component. */
abstract class BaseFragment : Fragment() {

    var mActivity: Activity? = null

    abstract fun getLayout(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    fun fragmentComponent(): FragmentComponent? {
        // Before onAttach, or with no activity set, null is returned instead of a component.
        val activity = mActivity ?: return null
        return DaggerConfigPersistentComponent.builder()
                .appComponent(OnMobileApplication[activity].component)
                .build()
                .fragmentComponent(FragmentModule(activity))
    }
}

/*
 * Runs as a scheduled background job that, when started, posts an event keyed "request_group" onto
 * the app's RxEventBus and at once reports the job done. onCreate builds a Dagger component from
 * the application's component, derives a collective component from it and injects rxEventBus into
 * this service. That has to happen before onStartJob, which reads the lateinit bus.
 */
package io.onmobile.ui.activityCollective

import android.app.job.JobParameters
import android.app.job.JobService
import android.widget.Toast

import io.onmobile.OnMobileApplication
import io.onmobile.data.model.EventBus
import io.onmobile.injection.component.CollectiveComponent
import io.onmobile.injection.component.ConfigPersistentComponent
import io.onmobile.injection.component.DaggerConfigPersistentComponent
import io.onmobile.injection.module.CollectiveModule
import io.onmobile.util.RxEventBus

import javax.inject.Inject

class CollectiveJobScheduler : JobService() {
    private var configPersistentComponent: ConfigPersistentComponent? = null
    private var mCollectiveComponent: CollectiveComponent? = null
    @Inject
    lateinit var rxEventBus : RxEventBus

    override fun onCreate() {
        super.onCreate()
        println("on_create_colllective_job")
        if (configPersistentComponent == null) {
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .appComponent(OnMobileApplication.get(applicationContext)
                            .component)
                    .build()
        }
        mCollectiveComponent = configPersistentComponent
                ?.collectiveComponent(CollectiveModule(this))
        // This is the only place rxEventBus is set, so onStartJob depends on the component chain
        // above being non-null.
        mCollectiveComponent?.inject(this)
        println("on_create_colllective_job_1")
    }

    override fun onStopJob(param: JobParameters?): Boolean {
        Toast.makeText(applicationContext,"Job Canclled ",Toast.LENGTH_SHORT).show()
        // Returning false tells the scheduler not to reschedule this job after it is stopped.
        return false
    }

    override fun onStartJob(param: JobParameters?): Boolean {
        // The event reaches anyone subscribed to this bus, such as a presenter that has called
        // doSubscribeRxEventBus on the same bus.
        val eventBus = EventBus.newBuilder().key("request_group").build()
        rxEventBus.post(eventBus)
        // The work is a single synchronous post, so the job is marked finished with no reschedule,
        // and false is returned because nothing keeps running.
        jobFinished(param,false)
        return false
    }
}

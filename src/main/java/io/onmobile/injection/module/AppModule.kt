/*
 * Supplies RestService and RestServiceToken to AppComponent. @Singleton means each client is built
 * once, from the Application passed to the module, and is then reused for the life of that
 * component.
 */
package io.onmobile.injection.module

import android.app.Application
import dagger.Module
import dagger.Provides
import io.onmobile.data.remote.RestService
import io.onmobile.data.remote.RestServiceToken
import javax.inject.Singleton

/** Builds the two REST clients from the application. */
@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideAppService(): RestService {
        return RestService.Creator.newRestService(application)
    }

    @Provides
    @Singleton
    fun provideAppServiceToken(): RestServiceToken {
        return RestServiceToken.Creator.newRestServiceToken(application)
    }
}

/*
 * Retrofit turns this interface into an HTTP client. Both calls take their full URL from the
 * caller through @Url, which replaces RestService.ENDPOINT for that request.
 * Creator.newRestServiceToken builds the client with Gson parsing and RxJava 2 return types, and
 * AppModule keeps a single instance of it.
 */
package io.onmobile.data.remote

import android.content.Context

import io.onmobile.data.model.response.ResponseToken
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 * The unsigned calls to the server: the connection check (a GET on the server URL) and the
 * OAuth 2.0 token (a form POST to the same URL).
 */
interface RestServiceToken {

    /**
     * Completable ignores the reply body and reports only success or an error.
     */
    @GET
    fun checkedConnection(@Url url: String): Completable

    @FormUrlEncoded
    @POST
    fun getToken(@Url url: String?, @Field("grant_type") grantType: String): Observable<ResponseToken>

    object Creator {

        fun newRestServiceToken(context: Context): RestServiceToken {
            // This OkHttpClient is built here with no interceptors, with 100-second connect and
            // read timeouts.
            val client = OkHttpClient().newBuilder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .build()
            return Retrofit.Builder()
                    .baseUrl(RestService.ENDPOINT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(RestServiceToken::class.java)
        }
    }
}

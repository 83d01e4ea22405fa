/*
 * Turns a failed call's throwable into an error string for MvpView.onFailed, or suppresses the
 * report. handlerErrorPresenter resolves a message through handleError, then uses checkedError to
 * drop "Connection reset" failures and sends "0011" for the two parse-failure messages.
 * handleError prefers the indonesian text from a ResponseError body and otherwise falls back to
 * fixed texts or the raw message. checkedErrorConnection is a stricter check that also rejects
 * both parse messages.
 */
package io.onmobile.util

import io.onmobile.base.MvpView
import io.onmobile.data.model.error.ResponseError

object RetrofitError {

    /**
     * Only reports when the message lacks "Connection reset"; that case produces no callback. Both
     * "End of input" and "Expected BEGIN_OBJECT" map to code "0011". A null throwable or null
     * message matches none of them.
     */
    fun handlerErrorPresenter(mvpView: MvpView, throwableRetrofit: Throwable?) {
        println("error_retrofit ${throwableRetrofit?.message}")
        val errorRetrofit = handleError(throwableRetrofit)
        if (checkedError(throwableRetrofit)) {
            when {
                throwableRetrofit?.message?.contains("End of input", true) == true -> {
                    mvpView.onFailed("0011")
                }
                throwableRetrofit?.message?.contains("Expected BEGIN_OBJECT", true) == true -> {
                    mvpView.onFailed("0011")
                }
                else -> {
                    mvpView.onFailed(errorRetrofit)
                }
            }
        }
        println("return_http_code $")
    }

    /**
     * Case-insensitive; a null throwable or message returns true.
     */
    fun checkedError(t: Throwable?): Boolean {
        return if (t?.message?.contains("Connection reset", true) == true) {
            false
        } else true
    }

    /**
     * Returns false if any of the three phrases appears, ignoring case; a null throwable or
     * message returns true.
     */
    fun checkedErrorConnection(t: Throwable?): Boolean {
        return if (t?.message?.contains("Connection reset", true) == true || t?.message?.contains("Expected BEGIN_OBJECT", true) == true || t?.message?.contains("End of input", true) == true) {
            false
        } else true
    }

    private fun handleError(e: Throwable?): String? {
        return try {
            // A null throwable or one that is not a RetrofitException fails this cast, so control
            // goes to the catch block.
            val errorResponse = (e as RetrofitException).getErrorBodyAs(ResponseError::class.java)
            // The body's indonesian text may itself be null.
            if (errorResponse != null) errorResponse.errorMessage?.indonesian else "Transaksi tidak dapat diproses"
        } catch (ex: Exception) {
            println("error_retrofit_hander ${e?.message}")
            // Plain substring checks on the message, so "HTTP 404 Not Found" gives "Page not
            // found"; 404 is tested before 502.
            if (e?.message?.contains("404", true) == true) {
                return "Page not found"
            }
            if (e?.message?.contains("502", true) == true) {
                return "Bad Gateway, Please Try Again Later"
            }
            e?.message
        }
    }
}

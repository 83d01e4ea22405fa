/*
 * Wraps one value under key v for Gson serialization.
 */
package io.onmobile.data.model

import com.google.gson.annotations.SerializedName

data class PostRequest<T> (
        @SerializedName("v")
        var v: T? = null
){
    override fun toString(): String {
        // Built by hand, so a String v prints unquoted and null prints as null.
        return "{\"v\":$v}"
    }
}

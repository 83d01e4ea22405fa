/*
 * Describes a favorite menu entry stored in Realm and keyed by title, which can also be passed
 * between Android components as a Parcelable.
 */
package io.onmobile.data.model.dataLocal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteMenu(@PrimaryKey var title : String? = null,
                        var mId : String?=null,
                        var type : String? = null,
                        var mIconName : String? = null,
                        var code: String? = null) : RealmObject(), Parcelable {

    /**
     * Gives the fields as JSON text instead of the data class form.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun describeContents(): Int = 0
    /**
     * Writes the five fields in constructor order; createFromParcel reads them back in the same
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(mId)
        writeString(type)
        writeString(mIconName)
        writeString(code)
    }
    companion object CREATOR : Parcelable.Creator<FavoriteMenu> {
        override fun createFromParcel(parcel: Parcel): FavoriteMenu = with(parcel) {
            FavoriteMenu(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                  )
        }
        /**
         * Makes an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<FavoriteMenu?> = arrayOfNulls(size)
    }
}

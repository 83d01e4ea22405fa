/*
 * Holds coordinates as nullable strings defaulting to null, allowing a no-argument constructor.
 */
package io.onmobile.data.model

class CurrentLocationUser  ( var latitude_user : String? =null,  var longitude_user : String? =  null){
}

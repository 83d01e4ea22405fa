/*
 * Plain biller code and name holder that is not stored in Realm; both constructor arguments are
 * required.
 */
package io.onmobile.data.model.dataLocal.caching

class BillerPdam(
    var codeBillerPdam: String?,
    var nameBillerPdam: String?
)

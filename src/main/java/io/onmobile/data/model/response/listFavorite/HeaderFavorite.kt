/*
 * Pairs an optional title with a non-null list of SRCLItem entries.
 */
package io.onmobile.data.model.response.listFavorite

class HeaderFavorite(
    var title: String?,
    var sRCL: List<SRCLItem>
)

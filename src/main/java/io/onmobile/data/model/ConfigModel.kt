/*
 * Pairs two mutable, non-null strings: nameBank and linkUrl.
 */
package io.onmobile.data.model

class ConfigModel (
        var nameBank: String,
        var linkUrl: String
) {
}

/*
 * One help entry: an optional title and its text, both nullable and mutable.
 */
package io.onmobile.data.model.help

class ContentHelp(
    var titleContent:String?,
var content: String?
){
}

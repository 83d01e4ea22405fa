/*
 * Help section that groups a nullable title with its ContentHelp entries.
 */
package io.onmobile.data.model.help

class Help(
        var title:String?,
        var contentItem: List<ContentHelp>?
){
}

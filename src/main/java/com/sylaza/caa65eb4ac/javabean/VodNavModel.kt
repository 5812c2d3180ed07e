/*
 * Describes one navigation tab: two sets of active and normal icons, a title, a type and a version
 * range.
 */
package com.sylaza.caa65eb4ac.javabean

data class VodNavModel(
    var ico_active: String? = "",
    var ico_normal: String? = "",
    var ico_active2: String? = "",
    var ico_normal2: String? = "",
    var title: String? = "",
    var type: String? = "",
    var version_max: String? = "",
    var version_min: String? = "",
)

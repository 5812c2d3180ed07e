/*
 * Mutable box for one visibility flag, true by default.
 */
package app.model

class VisibleFlag {
    var visible: Boolean = true
}

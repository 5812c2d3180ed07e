/*
 * Mutable box for one enabled flag, true by default.
 */
package app.model

class EnabledFlag {
    var enabled: Boolean = true
}

/*
 * Mutable box for a single integer count, starting at 0.
 */
package app.model

class CountHolder {
    var count: Int = 0
}

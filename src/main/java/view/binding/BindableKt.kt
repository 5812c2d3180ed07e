/*
 * Runs block between bind() and unbind(), in that order.
 */
package view.binding

inline fun Bindable.withBinding(block: () -> Unit) {
    bind()
    block()
    unbind()
}

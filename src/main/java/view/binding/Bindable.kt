package view.binding

/**
 * @desc : 可绑定的
 */
interface Bindable {
    /**
     * 绑定资源
     */
    public fun bind()

    /**
     * 解绑资源
     */
    public fun unbind()
}

package app.model

/**
 * The tab index defaults to 0, the first position.
 */
class ShowTabEvent {
    var index: Int = 0

    // 发送方用 setTab 写入要切换到的标签位置
    fun setTab(tab: Int) {
        index = tab
    }
}

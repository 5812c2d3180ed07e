/*
 * Event carrying one flag, which setShowLong writes into the loading field.
 */
package app.model

class ShowMangaEvent {
    var loading = false

    // 发送方写入的是否显示小说（长篇）标签：true 小说，false 漫画
    fun setShowLong(showLong: Boolean) {
        loading = showLong
    }
}

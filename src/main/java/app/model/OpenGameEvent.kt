package app.model

/**
 * The text defaults to an empty string and is never null.
 */
class OpenGameEvent {
    var text: String = ""

    // 发送方用 setEvent 写入事件 id，例如 "31"、"4102" 或 "oneLive"
    fun setEvent(event: String) {
        text = event
    }
}

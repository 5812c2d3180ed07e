package app.model

/**
 * The title starts null and the mode starts as special; both may be null.
 */
class EventMessage {
    // 标题
    var title: String? = null

    // 等级
    var level: Int = 0

    // 模式
    var mode: String? = "special"

}

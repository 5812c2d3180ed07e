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

    // 事件类型（9、10 打开首页的标签页，104 手机号绑定成功）；Java 调用方直接写字段
    @JvmField
    var type: Int = 0

    // 附带的文字，例如 pointPositionNo
    var message: String? = null

}

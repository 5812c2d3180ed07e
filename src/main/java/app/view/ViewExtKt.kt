package app.view

import android.view.View

fun View.setHeightByRatio(ratio: Float) {
    // 推迟到 view 完成布局后再设置，避免 width = 0 的情况
    post { applyHeightByRatio(this, ratio) }
}

private fun applyHeightByRatio(view: View, ratio: Float) {
    val w = view.width
    if (w <= 0 || ratio <= 0f) return
    // Height is width divided by ratio, e.g. width 1080 and ratio 1.5 give 720.
    val h = (w / ratio).toInt()
    // 保留原有的宽属性（比如 match_parent / wrap_content / 固定 dp）
    view.layoutParams = view.layoutParams.apply { height = h }
}

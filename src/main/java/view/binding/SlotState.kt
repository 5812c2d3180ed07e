/*
 * Shared base state: a fixed four-entry slot array and two indices starting at -1.
 */
package view.binding

/**
 * 四个槽位及当前、上一个索引（-1 表示未设置）
 */
abstract class SlotState {
    val slots = IntArray(4)
    var index = -1
    var lastIndex = -1
}

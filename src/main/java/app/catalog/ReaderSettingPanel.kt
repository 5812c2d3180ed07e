/*
 * Wires a reader settings layout to a Callback that owns the actual settings, and keeps the
 * controls and that state in sync. bind fills each control from the callback's current values
 * first, then attaches listeners that write user changes back and refresh the related display. The
 * font-size buttons support press-and-hold repetition through a main-thread Handler and per-press
 * state. Every click or slider release is also reported to a click-tracking helper.
 */
package app.catalog

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding
import com.sylaza.caa65eb4ac.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 阅读器设置面板（亮度、字体、间距、模式、自动翻页）。
 *
 * 仅依赖一个 [Callback] 与 View Binding。
 * 在 [bind] 中统一绑定所有控件事件并初始化显示。
 */
class ReaderSettingPanel(
    private val binding: LayoutReaderSettingBinding,
    private val callback: Callback,
) {

    /**
     * 面板所需的外部能力/状态。
     */
    interface Callback {
        /** 亮度 */
        fun setBrightness(value: Int)
        /** 当前字号 */
        var fontSize: Int
        /** 当前行间距（倍数，如 1.4f） */
        var lineSpacing: Float
        /** 当前翻页模式 */
        var readerMode: PageTurnMode
        /** 是否正在自动翻页 */
        val isAutoPage: Boolean
        /** 切换自动翻页状态 */
        fun toggleAutoPage()
    }

    /**
     * Built on first use. The pair order sets the iteration order for enabling, highlighting and
     * click binding, and each button carries the mode it selects.
     */
    private val modeButtons: List<Pair<TextView, PageTurnMode>> by lazy {
        listOf(
            binding.btnModeCover to PageTurnMode.COVER,
            binding.btnModeSimulate to PageTurnMode.SIMULATE,
            binding.btnModeSmooth to PageTurnMode.SMOOTH,
            binding.btnModeNone to PageTurnMode.NONE,
            binding.btnModeVertical to PageTurnMode.VERTICAL
        )
    }

    /** 绑定所有控件与初始显示 */
    fun bind(currentBrightness: Int) {
        // Each step sets its control's initial display before or along with attaching its
        // listener.
        bindBrightness(currentBrightness)
        bindFontButtons()
        bindLineSpacing()
        bindModes()
        bindAutoPageButton()
    }

    /** 启用/禁用所有翻页模式按钮并调整其透明度 */
    fun setModesEnabled(enabled: Boolean) {
        modeButtons.forEach { (btn, _) ->
            btn.isEnabled = enabled
            // Disabled buttons stay visible but are dimmed to 30% opacity.
            btn.alpha = if (enabled) 1f else 0.3f
        }
    }

    /** 刷新自动翻页按钮的文字 */
    fun updateAutoPageButton() {
        // Reads the callback state at call time, so after toggleAutoPage the label reflects the
        // new state.
        binding.btnAutoPage.setText(
            if (callback.isAutoPage) R.string.reader_auto_page_stop else R.string.reader_auto_page_start
        )
    }

    /** 刷新字号显示 */
    fun updateFontSizeText() {
        binding.tvFontSize.text = callback.fontSize.toString()
    }

    /** 高亮当前翻页模式按钮 */
    fun highlightMode(current: PageTurnMode) {
        for ((btn, mode) in modeButtons) {
            val selected = mode == current
            btn.setTextColor(ContextCompat.getColor(btn.context, R.color.color_999999))
            // Resource 0 removes the background, so only the button whose mode equals current
            // keeps the selected drawable.
            btn.setBackgroundResource(if (selected) R.drawable.bg_reader_mode_selected else 0)
        }
    }

    /** 长按重复执行间隔（毫秒） */
    private val repeatInterval = 300L
    /**
     * Bound to the main looper so the repeat steps run on the UI thread, where they update views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * repeatRunnable is the task for the current press, and repeatFired records whether it has run
     * at least once during that press.
     */
    private var repeatRunnable: Runnable? = null
    private var repeatFired = false

    private fun changeFontSize(delta: Int) {
        // Read-modify-write through the callback; no bounds are applied here.
        callback.fontSize += delta
        updateFontSizeText()
    }

    /** 取消长按重复任务 */
    fun cancelRepeat() {
        // Removes pending posts but keeps the reference, and only the latest press's task is
        // tracked.
        repeatRunnable?.let { handler.removeCallbacks(it) }
    }

    /** 处理字号调整按钮的触摸事件（长按重复） */
    private fun handleRepeatTouch(event: MotionEvent, delta: Int): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The first step runs 300 ms after press, and the task reposts itself every 300 ms
                // after that. Holding for 1 s runs steps at 300, 600 and 900 ms, so the font
                // changes by 3. A tap shorter than 300 ms runs none and leaves the change to the
                // click listener.
                repeatFired = false
                repeatRunnable = object : Runnable {
                    override fun run() {
                        repeatFired = true
                        changeFontSize(delta)
                        handler.postDelayed(this, repeatInterval)
                    }
                }
                handler.postDelayed(repeatRunnable!!, repeatInterval)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                repeatRunnable?.let { handler.removeCallbacks(it) }
                repeatRunnable = null
                // After repeats, the release is handled as a cancel so no extra click step follows.
                if (repeatFired) event.action = MotionEvent.ACTION_CANCEL
            }
        }
        // Returning false lets the button's own handling still see the event, including the click
        // detection. That is why rewriting the action to cancel suppresses the click.
        return false
    }

    private fun bindAutoPageButton() {
        updateAutoPageButton()
        binding.btnAutoPage.setOnClickListener {
            callback.toggleAutoPage()
            updateAutoPageButton()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun bindBrightness(currentBrightness: Int) {
        // The progress is set before the listener exists, and the fromUser check also ignores
        // programmatic changes, so initialization never calls setBrightness.
        binding.seekbarBrightness.progress = currentBrightness
        binding.seekbarBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) callback.setBrightness(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Reports once per drag, on release, not on every progress change.
            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar) { SensorsDataAutoTrackHelper.trackViewOnClick(seekBar) }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindFontButtons() {
        updateFontSizeText()
        binding.btnFontIncrease.setOnClickListener {
            changeFontSize(+1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.btnFontIncrease.setOnTouchListener { _, event ->
            handleRepeatTouch(event, +1)
        }
        binding.btnFontDecrease.setOnClickListener {
            changeFontSize(-1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.btnFontDecrease.setOnTouchListener { _, event ->
            handleRepeatTouch(event, -1)
        }
    }

    private fun bindLineSpacing() {
        // The stored multiplier need not equal a step, so it snaps to the nearest one. For
        // example, 1.32 gives progress 2. The progress is used directly as the table index.
        val idx = LineSpacing.indexOfNearest(callback.lineSpacing)
        binding.seekbarLineSpacing.progress = idx
        binding.seekbarLineSpacing.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress outside the table is clamped to the first or last step.
                if (fromUser) callback.lineSpacing = LineSpacing.spacingAt(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar) { SensorsDataAutoTrackHelper.trackViewOnClick(seekBar) }
        })
    }

    private fun bindModes() {
        highlightMode(callback.readerMode)
        modeButtons.forEach { (btn, mode) ->
            btn.setOnClickListener {
                // The new mode is written before the highlight is redrawn, using the clicked mode
                // rather than reading the callback back.
                callback.readerMode = mode
                highlightMode(mode)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}

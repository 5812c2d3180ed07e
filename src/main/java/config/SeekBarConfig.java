package config;

import com.sylaza.caa65eb4ac.ui.widget.ShortVideoLoadingSeekBar;

/**
 * 进度条配置：先取出进度条当前的最大值与进度，改动后由 build 一次写回进度条并重新布局。
 */
public class SeekBarConfig {

    public float max;
    public float progress;

    private final ShortVideoLoadingSeekBar seekBar;

    public SeekBarConfig(ShortVideoLoadingSeekBar seekBar) {
        this.seekBar = seekBar;
        this.max = seekBar.maximum;
        this.progress = seekBar.progress;
    }

    public SeekBarConfig max(float max) {
        this.max = max;
        return this;
    }

    /**
     * Writes the values back and keeps them in range (normalizeRange), then lays the bar out again.
     */
    public void build() {
        seekBar.maximum = max;
        seekBar.progress = progress;
        seekBar.normalizeRange();
        seekBar.requestLayout();
        seekBar.invalidate();
    }
}

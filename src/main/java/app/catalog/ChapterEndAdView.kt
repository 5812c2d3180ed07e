/*
 * Shows an ad image over the reader at the end of a chapter, either as a banner pinned near the
 * top or as a centered full-page card over a dimming mask. show stores the ad, sizes the card for
 * the chosen mode from the current container size, toggles the free and close actions, loads the
 * image and only then makes the root visible. reset hides the root and drops the ad. Taps on the
 * image, free and close views go to the listener. Sizing reads the measured root or its parent, so
 * it is most accurate once layout has run, and falls back to screen size otherwise.
 */
package app.catalog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.media.ImageLoader
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.LayoutReaderChapterEndAdBinding
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ChapterEndAdView(
    private val binding: LayoutReaderChapterEndAdBinding,
    private val callback: ChapterEndAdListener
) {
    interface ChapterEndAdListener {
        fun onAdClick(ad: NovelReaderAdInfoBean.ReaderAdItem)
        fun onFreeClick()
        fun onCloseClick()
    }

    enum class ChapterEndAdMode {
        BANNER,
        FULL_PAGE
    }

    private var currentAd: NovelReaderAdInfoBean.ReaderAdItem? = null

    init {
        binding.flChapterEndAdCard.setOnClickListener {
            // Card area blocks click-through only.
        }
        binding.ivChapterEndAdImage.setOnClickListener {
            // After reset clears currentAd, image taps do nothing.
            currentAd?.let(callback::onAdClick)
        }
        binding.tvChapterEndAdFree.setOnClickListener {
            callback.onFreeClick()
        }
        binding.tvChapterEndAdClose.setOnClickListener {
            callback.onCloseClick()
        }
    }

    fun reset() {
        currentAd = null
        binding.chapterEndAdRoot.visibility = View.GONE
    }

    fun show(
        ad: NovelReaderAdInfoBean.ReaderAdItem,
        mode: ChapterEndAdMode,
        isVip: Boolean,
        topInsetPx: Int? = null,
        placeBannerAboveBottomChrome: Boolean = false,
        bottomInsetPx: Int = 0
    ) {
        currentAd = ad
        applyLayout(
            mode,
            topInsetPx,
            placeBannerAboveBottomChrome,
            bottomInsetPx
        )
        // The free action appears only for VIP users; the close action appears only in full-page
        // mode, so a banner cannot be dismissed from here.
        binding.tvChapterEndAdFree.visibility = if (isVip) View.VISIBLE else View.GONE
        binding.tvChapterEndAdClose.visibility = if (mode == ChapterEndAdMode.BANNER) View.GONE else View.VISIBLE
        // The image is loaded after layout so it is scaled into the card's new size.
        ImageLoader.loadFitXY(binding.root.context, binding.ivChapterEndAdImage, ad.playAdUrl.orEmpty(), 0f)
        binding.chapterEndAdRoot.visibility = View.VISIBLE
    }

    private fun applyLayout(
        mode: ChapterEndAdMode,
        topInsetPx: Int?,
        placeBannerAboveBottomChrome: Boolean,
        bottomInsetPx: Int
    ) {
        val context = binding.root.context
        val cardLayoutParams = binding.flChapterEndAdCard.layoutParams as FrameLayout.LayoutParams
        val imageLayoutParams = binding.ivChapterEndAdImage.layoutParams as FrameLayout.LayoutParams
        val actionsLayoutParams = binding.llChapterEndAdActions.layoutParams as FrameLayout.LayoutParams
        val containerWidth = getContainerWidth()
        val containerHeight = getContainerHeight()
        val dp8 = context.resources.getDimensionPixelSize(R.dimen.dp_8)
        val dp10 = context.resources.getDimensionPixelSize(R.dimen.dp_10)
        when (mode) {
            ChapterEndAdMode.BANNER -> {
                if (placeBannerAboveBottomChrome) {
                    binding.vChapterEndAdMask.visibility = View.VISIBLE
                    binding.vChapterEndAdMask.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.reader_bg)
                    )
                } else {
                    binding.vChapterEndAdMask.visibility = View.GONE
                }
                // The banner leaves the root non-clickable so taps outside the card reach the
                // reader below; full-page mode sets it clickable to block the reader.
                binding.chapterEndAdRoot.isClickable = false
                binding.chapterEndAdRoot.isFocusable = false
                cardLayoutParams.gravity = Gravity.TOP
                cardLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Banner height follows a 375:90 width-to-height ratio, e.g. width 1080 gives
                // 1080*90/375 = 259.2, rounded to 259; dp_90 is used only if the width is not
                // positive.
                cardLayoutParams.height = scaleByRatio(containerWidth, 375, 90, context.resources.getDimensionPixelSize(R.dimen.dp_90))
                // A null inset falls back to dp_12 from the top.
                val bannerTopMargin = topInsetPx
                    ?: context.resources.getDimensionPixelSize(R.dimen.dp_12)
                cardLayoutParams.setMargins(0, bannerTopMargin, 0, 0)
                imageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                actionsLayoutParams.topMargin = dp8
            }

            ChapterEndAdMode.FULL_PAGE -> {
                binding.vChapterEndAdMask.visibility = View.VISIBLE
                binding.vChapterEndAdMask.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.reader_ad_mask)
                )
                binding.chapterEndAdRoot.isClickable = true
                binding.chapterEndAdRoot.isFocusable = true
                cardLayoutParams.gravity = Gravity.CENTER
                val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.dp_15)
                // Top margin is the larger of dp_30 and bottomInsetPx plus dp_8, with the sum
                // floored at 0.
                val topMargin = max(
                    context.resources.getDimensionPixelSize(R.dimen.dp_30),
                    max(0, bottomInsetPx + context.resources.getDimensionPixelSize(R.dimen.dp_8))
                )
                val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_96)
                // The max(1, ...) floors keep the available size positive when margins exceed the
                // container.
                val availableWidth = max(1, containerWidth - horizontalMargin * 2)
                val availableHeight = max(1, containerHeight - topMargin - bottomMargin)
                // Targets a 345:580 card. Example: availableWidth 1050 gives 1050*580/345 =
                // 1765.2, rounded to 1765; if availableHeight is 1600 this overflows, so the width
                // becomes 1600*345/580 = 951.7, rounded to 952, and the height is 1600.
                val fittedHeight = scaleByRatio(
                    containerWidth = availableWidth,
                    mainRatio = 345,
                    otherRatio = 580,
                    defaultValue = availableHeight
                )
                // When the ratio-fitted height overflows, keep the height and narrow the width instead.
                if (fittedHeight > availableHeight) {
                    val fittedWidth = max(1, (availableHeight.toFloat() * 345 / 580).roundToInt())
                    cardLayoutParams.width = min(fittedWidth, availableWidth)
                    cardLayoutParams.height = availableHeight
                } else {
                    cardLayoutParams.width = availableWidth
                    cardLayoutParams.height = fittedHeight
                }
                cardLayoutParams.setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
                imageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                actionsLayoutParams.topMargin = dp8 + dp10
            }
        }
        // Assigning the params back makes the views lay out again with the new sizes and margins.
        binding.flChapterEndAdCard.layoutParams = cardLayoutParams
        binding.ivChapterEndAdImage.layoutParams = imageLayoutParams
        binding.llChapterEndAdActions.layoutParams = actionsLayoutParams
    }

    /**
     * Returns containerWidth scaled by otherRatio/mainRatio, rounded and at least 1, or
     * defaultValue when any input is zero or negative.
     */
    private fun scaleByRatio(containerWidth: Int, mainRatio: Int, otherRatio: Int, defaultValue: Int): Int {
        return if (containerWidth <= 0 || mainRatio <= 0 || otherRatio <= 0) {
            defaultValue
        } else {
            max(1, (containerWidth.toFloat() * otherRatio / mainRatio).roundToInt())
        }
    }

    /**
     * Uses the root's height, then the parent's, then the screen height when neither has been
     * measured yet.
     */
    private fun getContainerHeight(): Int {
        val height = if (binding.chapterEndAdRoot.height > 0) {
            binding.chapterEndAdRoot.height
        } else {
            (binding.chapterEndAdRoot.parent as? View)?.height ?: 0
        }
        return if (height > 0) height else binding.root.resources.displayMetrics.heightPixels
    }

    private fun getContainerWidth(): Int {
        val width = if (binding.chapterEndAdRoot.width > 0) {
            binding.chapterEndAdRoot.width
        } else {
            (binding.chapterEndAdRoot.parent as? View)?.width ?: 0
        }
        return if (width > 0) width else binding.root.resources.displayMetrics.widthPixels
    }
}

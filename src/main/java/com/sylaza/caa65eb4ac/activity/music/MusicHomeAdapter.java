/*
 * Feeds a RecyclerView for a music home screen: an optional banner carousel row at position 0,
 * then one row per section whose cards are drawn into a container. setData copies banners and
 * sections into adapter-owned lists and rebinds everything, and getItemViewType, getItemCount and
 * getItem all shift positions by one only when banners are non-empty. The banner row owns a
 * ViewPager2 and a main-thread Handler that auto-advances pages, but only while the row is
 * attached to the window and the page is marked visible. The host must call setPageVisible as the
 * screen shows or hides and release when it is torn down. Banner, "more" and card clicks all go to
 * the HomeActionListener.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.media.DensityUtils;
import app.media.ImageLoader;

import com.bumptech.glide.Glide;
import com.sylaza.caa65eb4ac.R;
import com.google.android.material.card.MaterialCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class MusicHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_BANNER = 1;
    private static final int VIEW_TYPE_SECTION = 2;
    /**
     * Milliseconds between auto-scroll steps; every page selection restarts this full delay.
     */
    private static final long AUTO_SCROLL_DELAY = 3200L;
    /**
     * Banner height as a fraction of the content width; updatePagerHeight shows a worked value.
     */
    private static final float DEFAULT_PAGER_WIDTH_RATIO = 0.38260868f;

    /**
     * Converts dp to pixels with the given view's context; the nested holders use it for all their
     * sizes.
     */
    public final int dpToPx(View view, float dp) {
        return DensityUtils.dp2px(view.getContext(), dp);
    }

    /**
     * 首页点击事件统一出口。
     */
    public interface HomeActionListener {
        void onBannerSelected(MusicHomeData.MusicBanner banner);

        void onSectionMore(MusicHomeData.MusicSection section);

        /**
         * The section is passed along with the card so the listener knows which section the tap
         * came from.
         */
        void onCardSelected(MusicHomeData.MusicCardItem card, MusicHomeData.MusicSection section);
    }

    public final LayoutInflater inflater;
    public final HomeActionListener listener;
    /**
     * Filled only by setData; the caller's elements are added to these lists, so later changes to
     * the caller's lists do not alter rows.
     */
    public final List<MusicHomeData.MusicBanner> banners = new ArrayList<>();
    public final List<MusicHomeData.MusicSection> sections = new ArrayList<>();

    /**
     * Last bound banner row, kept so setPageVisible and release reach it; cleared in
     * onViewRecycled when that holder is recycled.
     */
    public BannerViewHolder bannerViewHolder;
    /**
     * Page visibility as last reported by the host; applied to the banner row on bind, on attach
     * and in setPageVisible.
     */
    public boolean pageVisible = false;
    /**
     * When true, the next banner bind jumps to page 0; that bind sets it back to false, so later
     * rebinds keep the current page.
     */
    public boolean resetOnBind = true;

    public MusicHomeAdapter(LayoutInflater inflater, HomeActionListener listener) {
        this.inflater = inflater;
        this.listener = listener;
    }

    /**
     * Cancels the pending auto-scroll and unregisters the page callback of the tracked banner row;
     * does nothing when no banner row is tracked.
     */
    public void release() {
        if (bannerViewHolder != null) {
            bannerViewHolder.release();
            bannerViewHolder = null;
        }
    }

    /**
     * Stores the flag so later binds and attaches honour it, and pushes it to the live banner row,
     * which starts or cancels its timer. Scrolling still needs the row attached as well.
     */
    public void setPageVisible(boolean visible) {
        pageVisible = visible;
        if (bannerViewHolder != null) {
            bannerViewHolder.setVisible(visible);
        }
    }

    /**
     * Null lists count as empty. With 2 banners and 3 sections the adapter reports 4 rows: the
     * banner at 0 and the sections at 1 to 3. resetBanner decides whether the next banner bind
     * returns to page 0.
     */
    public void setData(List<MusicHomeData.MusicBanner> newBanners, List<MusicHomeData.MusicSection> newSections, boolean resetBanner) {
        banners.clear();
        if (newBanners != null) {
            banners.addAll(newBanners);
        }
        sections.clear();
        if (newSections != null) {
            sections.addAll(newSections);
        }
        resetOnBind = resetBanner;
        // A full rebind is used because both the row count and the type of position 0 may change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The banner row exists only when at least one banner is present; otherwise position 0 is
        // the first section.
        if (!banners.isEmpty() && position == 0) {
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_SECTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BANNER) {
            View itemView = inflater.inflate(R.layout.item_music_home_banner_row, parent, false);
            return new BannerViewHolder(itemView);
        }
        View itemView = inflater.inflate(R.layout.item_music_home_section, parent, false);
        return new SectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // Track the holder that is actually bound so visibility changes and release reach the
            // row on screen.
            bannerViewHolder = bannerHolder;
            // The reset flag is read here, before it is cleared below.
            bannerHolder.refreshDots(banners, resetOnBind);
            bannerHolder.setVisible(pageVisible);
            // A reset happens once per setData; later binds, for example after scrolling the row
            // back into view, keep the user's page.
            resetOnBind = false;
        } else if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).bindSection(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // One row per section, plus one if any banner exists: 0 banners and 3 sections give 3, 2
        // banners and 3 sections give 4.
        return sections.size() + (banners.isEmpty() ? 0 : 1);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching marks the row attached and applies the current visibility, which schedules the
        // first step if scrolling is allowed.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).startAutoScroll(pageVisible);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops the timer while the row is off screen, so no page changes run on a detached pager.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).stopAutoScroll();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).stopAutoScroll();
            // Only forget the tracked holder if it is this one; a newer banner holder may already
            // be tracked.
            if (holder == bannerViewHolder) {
                bannerViewHolder = null;
            }
        }
        super.onViewRecycled(holder);
    }

    public final MusicHomeData.MusicSection getItem(int position) {
        // Maps an adapter position to a section index. With banners, position 1 gives section 0;
        // without banners, position 0 gives section 0. Only valid for section rows.
        return sections.get(position - (banners.isEmpty() ? 0 : 1));
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound to the main looper, so the auto-scroll task changes the pager on the UI thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final ViewPager2 pager;
        public final LinearLayout dotsContainer;
        public final BannerPagerAdapter adapter = new BannerPagerAdapter();
        /**
         * Moves one page forward and wraps: with 3 banners, page 2 goes to (2+1)%3 = 0. The state
         * is checked again at run time because it may have changed since posting, and that check
         * also rules out the modulo on 0 items.
         */
        public final Runnable autoScrollTask = new Runnable() {
            @Override
            public void run() {
                if (!isAutoScrollable()) {
                    return;
                }
                int nextPosition = (pager.getCurrentItem() + 1) % adapter.getItemCount();
                pager.setCurrentItem(nextPosition, true);
            }
        };
        /**
         * Every page change, from auto-scroll, a swipe or setCurrentItem, restarts the timer, so
         * the next step always comes a full delay after the latest page.
         */
        public final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
                scheduleNext();
            }
        };

        public boolean attached = false;
        public boolean visible = false;

        public BannerViewHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.vp_music_banner);
            dotsContainer = itemView.findViewById(R.id.layout_banner_dots);
            pager.setAdapter(adapter);
            // When the pager's first child is a RecyclerView, its nested scrolling is turned off
            // so it does not join the outer list's nested scrolling.
            View child = pager.getChildAt(0);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).setNestedScrollingEnabled(false);
            }
            // The height is set once, at creation, from the screen width.
            updatePagerHeight();
            pager.registerOnPageChangeCallback(pageCallback);
        }

        /**
         * Gives the banners to the page adapter, then picks the page: 0 on reset, otherwise the
         * current page clamped to the new last index. For example, page 4 with 3 banners becomes
         * page 2. A null or empty list stops the timer and clears the dots.
         */
        public void refreshDots(List<MusicHomeData.MusicBanner> banners, boolean resetPosition) {
            adapter.setBanners(banners);
            if (banners == null || banners.isEmpty()) {
                cancelScheduled();
                dotsContainer.removeAllViews();
                return;
            }

            int targetPosition = resetPosition ? 0 : Math.min(pager.getCurrentItem(), banners.size() - 1);
            buildDots(banners.size(), targetPosition);
            // Changing the page fires onPageSelected, which updates the dots and schedules; when
            // the page stays the same, the else branch does those two steps directly.
            if (pager.getCurrentItem() != targetPosition) {
                pager.setCurrentItem(targetPosition, false);
            } else {
                updateDots(targetPosition);
                scheduleNext();
            }
        }

        /**
         * True schedules the next step, which happens only if the row is also attached and has
         * more than one page; false cancels any pending step.
         */
        public void setVisible(boolean resumeVisible) {
            visible = resumeVisible;
            if (visible) {
                scheduleNext();
            } else {
                cancelScheduled();
            }
        }

        public void startAutoScroll(boolean resumeVisible) {
            attached = true;
            setVisible(resumeVisible);
        }

        public void stopAutoScroll() {
            attached = false;
            cancelScheduled();
        }

        /**
         * After this the pager no longer reports page changes to this holder, so swipes stop
         * updating dots and scheduling.
         */
        public void release() {
            cancelScheduled();
            pager.unregisterOnPageChangeCallback(pageCallback);
        }

        /**
         * All three conditions must hold, so a single banner never auto-scrolls.
         */
        public final boolean isAutoScrollable() {
            return attached && visible && adapter.getItemCount() > 1;
        }

        /**
         * Example: a 1080 px wide screen at density 3 gives 30 dp = 90 px, so the content is 990
         * px and 990 × 0.38260868 ≈ 378.8, rounded to 379 px. Math.max keeps the height at least 1
         * px.
         */
        public final void updatePagerHeight() {
            int contentWidth = itemView.getResources().getDisplayMetrics().widthPixels - dpToPx(itemView, 30f);
            int targetHeight = Math.max(1, Math.round(contentWidth * DEFAULT_PAGER_WIDTH_RATIO));
            ViewGroup.LayoutParams params = pager.getLayoutParams();
            params.height = targetHeight;
            pager.setLayoutParams(params);
        }

        /**
         * Cancelling first keeps at most one task pending, so repeated calls, such as setVisible
         * followed by onPageSelected, only restart the delay.
         */
        public final void scheduleNext() {
            cancelScheduled();
            if (!isAutoScrollable()) {
                return;
            }
            handler.postDelayed(autoScrollTask, AUTO_SCROLL_DELAY);
        }

        public final void cancelScheduled() {
            handler.removeCallbacks(autoScrollTask);
        }

        public final void buildDots(int count, int selectedPosition) {
            dotsContainer.removeAllViews();
            // 分页点不显示，仅清空并隐藏容器。
            dotsContainer.setVisibility(View.GONE);
        }

        /**
         * The selected dot is 14 dp wide and the others 6 dp. Each child's layout params are cast
         * to LinearLayout.LayoutParams, and the loop covers whatever children the container holds.
         */
        public final void updateDots(int selectedPosition) {
            for (int index = 0; index < dotsContainer.getChildCount(); index++) {
                View dot = dotsContainer.getChildAt(index);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
                params.width = dpToPx(itemView, index == selectedPosition ? 14f : 6f);
                dot.setLayoutParams(params);
                dot.setBackground(createDotDrawable(index == selectedPosition));
            }
        }

        /**
         * Builds a new rounded rectangle with a 3 dp corner radius, colored by selection, on each
         * call.
         */
        public final GradientDrawable createDotDrawable(boolean selected) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(dpToPx(itemView, 3f));
            drawable.setColor(Color.parseColor(selected ? "#8DFFD6" : "#4F4F4F"));
            return drawable;
        }

        /**
         * Keeps its own banner list, separate from the outer adapter's, refilled through
         * refreshDots.
         */
        public final class BannerPagerAdapter extends RecyclerView.Adapter<BannerPagerAdapter.BannerItemViewHolder> {

            public final List<MusicHomeData.MusicBanner> banners = new ArrayList<>();

            /**
             * A null list leaves the pager empty; any change triggers a full rebind of the pages.
             */
            public void setBanners(List<MusicHomeData.MusicBanner> newBanners) {
                banners.clear();
                if (newBanners != null) {
                    banners.addAll(newBanners);
                }
                notifyDataSetChanged();
            }

            @Override
            public BannerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates with the outer adapter's inflater.
                View itemView = inflater.inflate(R.layout.item_music_banner, parent, false);
                return new BannerItemViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(BannerItemViewHolder holder, int position) {
                holder.bindBanner(banners.get(position));
            }

            @Override
            public int getItemCount() {
                return banners.size();
            }

            public final class BannerItemViewHolder extends RecyclerView.ViewHolder {

                public final AppCompatImageView imageView;

                public BannerItemViewHolder(View itemView) {
                    super(itemView);
                    imageView = itemView.findViewById(R.id.iv_music_banner);
                }

                @SensorsDataInstrumented
                private void onBannerClick(MusicHomeData.MusicBanner item, View view) {
                    listener.onBannerSelected(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                /**
                 * Glide center-crops and then rounds the corners by 8 dp, and shows the default
                 * drawable while loading and on error. The click listener is replaced on each
                 * bind, so it always refers to the banner bound now.
                 */
                public void bindBanner(MusicHomeData.MusicBanner item) {
                    int radius = dpToPx(itemView, 8f);
                    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(radius))
                            .placeholder(R.drawable.shape_bg_default_news)
                            .error(R.drawable.shape_bg_default_news);
                    Glide.with(imageView)
                            .load(item.getImage())
                            .apply(options)
                            .into(imageView);
                    itemView.setOnClickListener(v -> onBannerClick(item, v));
                }
            }
        }
    }

    /**
     * Holds one section row: its title, its "more" button and the container that receives the
     * inflated cards.
     */
    public final class SectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final LinearLayout moreButton;
        public final LinearLayout cardsContainer;

        public SectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_section_title);
            moreButton = itemView.findViewById(R.id.layout_more);
            cardsContainer = itemView.findViewById(R.id.layout_section_content);
        }

        @SensorsDataInstrumented
        private void onMoreClick(MusicHomeData.MusicSection section, View view) {
            listener.onSectionMore(section);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Cards are rebuilt on every bind. removeAllViews drops the cards of whatever section this
         * recycled row showed before, then one inflated card per item is added in list order. An
         * empty card list leaves the container empty.
         */
        public void bindSection(MusicHomeData.MusicSection section) {
            titleView.setText(section.getTitle());
            styleHeader();
            moreButton.setOnClickListener(v -> onMoreClick(section, v));

            cardsContainer.removeAllViews();
            for (int index = 0; index < section.getCards().size(); index++) {
                MusicHomeData.MusicCardItem card = section.getCards().get(index);
                View cardView = inflater.inflate(R.layout.item_music_card, cardsContainer, false);
                bindCard(cardView, card, section, index == section.getCards().size() - 1);
                cardsContainer.addView(cardView);
            }
        }

        /**
         * Adjusts layout in code on every bind, and each step checks the params type first, so
         * other parent layouts are left as they are. The button's first child is treated as its
         * label and the second as its arrow.
         */
        public final void styleHeader() {
            titleView.setIncludeFontPadding(false);

            ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
            if (titleParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) titleParams;
                relativeLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                titleView.setLayoutParams(relativeLayoutParams);
            }

            ViewGroup.LayoutParams parentParams = moreButton.getLayoutParams();
            if (parentParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) parentParams;
                relativeLayoutParams.width = dpToPx(itemView, 35f);
                relativeLayoutParams.height = dpToPx(itemView, 21f);
                // Centres the 35×21 dp button vertically in the RelativeLayout header.
                relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                moreButton.setLayoutParams(relativeLayoutParams);
            }
            moreButton.setGravity(Gravity.CENTER_VERTICAL);

            if (moreButton.getChildCount() > 0 && moreButton.getChildAt(0) instanceof TextView) {
                ((TextView) moreButton.getChildAt(0)).setIncludeFontPadding(false);
            }
            if (moreButton.getChildCount() > 1) {
                View arrowView = moreButton.getChildAt(1);
                ViewGroup.LayoutParams arrowParams = arrowView.getLayoutParams();
                if (arrowParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) arrowParams;
                    linearLayoutParams.width = dpToPx(itemView, 8f);
                    linearLayoutParams.height = dpToPx(itemView, 8f);
                    linearLayoutParams.setMarginStart(dpToPx(itemView, 2f));
                    arrowView.setLayoutParams(linearLayoutParams);
                }
            }
        }
    }

    @SensorsDataInstrumented
    private void onCardClick(MusicHomeData.MusicCardItem card, MusicHomeData.MusicSection section, View view) {
        listener.onCardSelected(card, section);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sizes the card by section style: 1 gives a 90 dp square artwork, 2 gives 140 dp with a 40 dp
     * overlay, and any other value gives 107 dp with a 34 dp overlay. The card root is as wide as
     * the artwork.
     */
    public final void bindCard(View rootView, MusicHomeData.MusicCardItem card, MusicHomeData.MusicSection section, boolean lastCard) {
        LinearLayout contentRoot = rootView.findViewById(R.id.layout_card_root);
        MaterialCardView artworkCard = rootView.findViewById(R.id.card_artwork);
        AppCompatImageView imageView = rootView.findViewById(R.id.layout_artwork_content);
        TextView subtitleView = rootView.findViewById(R.id.tv_card_subtitle);
        TextView titleView = rootView.findViewById(R.id.tv_card_title);
        ImageView iconView = rootView.findViewById(R.id.iv_card_icon);
        View overlayView = rootView.findViewById(R.id.view_artwork_overlay);

        int widthDp = 107;
        int artworkHeightDp = 107;
        int overlayHeightDp = 34;
        if (section.getStyle() == 1) {
            widthDp = 90;
            artworkHeightDp = 90;
        } else if (section.getStyle() == 2) {
            widthDp = 140;
            artworkHeightDp = 140;
            overlayHeightDp = 40;
        }

        // The width follows the style; the height wraps the artwork and text below it.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(dpToPx(rootView, widthDp), LinearLayout.LayoutParams.WRAP_CONTENT);
        rootParams.rightMargin = dpToPx(rootView, lastCard ? 10f : 10f);
        contentRoot.setLayoutParams(rootParams);

        artworkCard.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(rootView, artworkHeightDp)
        ));
        artworkCard.setRadius(dpToPx(rootView, 8f));

        // 底部信息条高度随区块样式变化。
        ViewGroup.LayoutParams overlayParams = overlayView.getLayoutParams();
        overlayParams.height = dpToPx(rootView, overlayHeightDp);
        overlayView.setLayoutParams(overlayParams);

        titleView.setText(card.getTitle());
        // A null or empty subtitle is shown as a single space instead of nothing.
        subtitleView.setText(TextUtils.isEmpty(card.getSubtitle()) ? " " : card.getSubtitle());

        // A non-empty image URL loads through ImageLoader with an 8 dp radius; otherwise the
        // default drawable is shown.
        if (!TextUtils.isEmpty(card.getImage())) {
            ImageLoader.loadBookCover(rootView.getContext(), imageView, card.getImage(), 8f);
        } else {
            imageView.setImageResource(R.drawable.shape_bg_default_news);
        }

        rootView.setOnClickListener(v -> onCardClick(card, section, v));

        // Type strings "1" to "4" pick an icon and any other value clears it with resource 0. A
        // null type throws a NullPointerException, as with any switch on a String.
        switch (card.getType()) {
            case "1":
                iconView.setImageResource(R.mipmap.ic_music_playlist);
                break;
            case "2":
                iconView.setImageResource(R.mipmap.ic_music_album);
                break;
            case "3":
                iconView.setImageResource(R.mipmap.ic_music_singer);
                break;
            case "4":
                iconView.setImageResource(R.mipmap.ic_music_play);
                break;
            default:
                iconView.setImageResource(0);
                break;
        }
    }
}

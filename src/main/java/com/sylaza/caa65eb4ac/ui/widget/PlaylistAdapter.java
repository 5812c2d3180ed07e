/*
 * Backs a RecyclerView of playlist rows, each drawn from an immutable PlaylistItem whose playing
 * flag marks the current track, while the adapter's own playing flag says whether playback is
 * running. The current row gets a highlighted background, an indented scrolling marquee title and
 * the play and collect buttons; other rows show a static title and artist. Clicks go to a
 * PlaylistListener, and a custom touch handler detects a one-second hold by posting a timer on a
 * main-thread Handler, keeping per-row touch state in the PlaylistViewHolder. Play-state changes
 * use a payload so only the play icon is rebound.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylaza.caa65eb4ac.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    public static final int PLAYING_BG_COLOR = Color.parseColor("#262628");
    public static final int ITEM_BG_COLOR = Color.parseColor("#2A2A2C");
    /**
     * Payload passed to notifyItemChanged so the partial bind refreshes only the play icon.
     */
    public static final Object PAYLOAD_PLAY_STATE = "payload_play_state";

    public interface PlaylistListener {
        void onItemClick(@NonNull PlaylistItem item);

        void onPlayClick(@NonNull PlaylistItem item);

        void onCollectClick(@NonNull PlaylistItem item);

        void onSourceClick(@NonNull PlaylistItem item);

        void onRemoveClick(@NonNull PlaylistItem item);

        void onLongPress(@NonNull PlaylistViewHolder holder);
    }

    /**
     * Runs the delayed long-press runnables on the main thread; it is shared by every holder, and
     * each holder keeps its own runnable so it can cancel it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<PlaylistItem> items = new ArrayList<>();
    public PlaylistListener listener;
    /**
     * Whether the player is running, separate from which item is current; updatePlayIcon combines
     * it with PlaylistItem.playing.
     */
    public boolean playing;

    public void setListener(PlaylistListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given items into the adapter's own list, so later structural edits to newItems
     * are not seen, then redraws every row.
     */
    public void setItems(@NonNull List<PlaylistItem> newItems, boolean playing) {
        items.clear();
        items.addAll(newItems);
        this.playing = playing;
        notifyDataSetChanged();
    }

    /**
     * Does nothing when unchanged; otherwise only rows marked current are notified with the
     * play-state payload, so their icon flips without a full rebind.
     */
    public void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).playing) {
                notifyItemChanged(i, PAYLOAD_PLAY_STATE);
            }
        }
    }

    /**
     * Rebuilds every item with its index reset to its list position and playing true only at
     * position. For example, position 2 in a 4-item list marks only the third row, while -1 or any
     * out-of-range value leaves no row current. No payload is given, so every row is rebound in
     * full.
     */
    public void setPlayingPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            PlaylistItem item = items.get(i);
            items.set(i, new PlaylistItem(item.id, item.title, item.artist, i, i == position));
        }
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * Out-of-range positions are ignored. Removing first and then inserting at toPosition gives a
     * plain move, e.g. [A,B,C] moving 0 to 2 yields [B,C,A].
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition < 0 || fromPosition >= items.size() || toPosition < 0 || toPosition >= items.size()) {
            return;
        }
        PlaylistItem item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_playlist, parent, false);
        return new PlaylistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
        PlaylistItem item = items.get(position);
        // The current row uses the highlight colour for both title and artist; other rows use
        // white for the title and a grey for the artist.
        int playingColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.color_2FE6AF);
        int titleColor = item.playing ? playingColor : Color.WHITE;
        int artistColor = item.playing ? playingColor : ContextCompat.getColor(holder.itemView.getContext(), R.color.color_999999);

        holder.playingIndicator.setVisibility(item.playing ? View.VISIBLE : View.GONE);
        holder.itemRoot.setBackgroundColor(item.playing ? PLAYING_BG_COLOR : Color.TRANSPARENT);
        // The title start margin is 33dp for the current row and 15dp otherwise, applied only when
        // the params support margins.
        ViewGroup.LayoutParams titleParams = holder.titleContainer.getLayoutParams();
        if (titleParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) titleParams;
            margin.setMarginStart(dpToPx(holder.itemView, item.playing ? 33 : 15));
            holder.titleContainer.setLayoutParams(margin);
        }

        // For the current row, title and artist are merged into one coloured marquee text, focus
        // in touch mode is turned off, and scrolling is restarted through the selection state.
        if (item.playing) {
            holder.marqueeTitle.setVisibility(View.VISIBLE);
            holder.staticTitle.setVisibility(View.GONE);
            holder.marqueeTitle.setFocusableInTouchMode(false);
            holder.marqueeTitle.setText(buildTitleSpan(item.title, item.artist, playingColor));
            restartMarquee(holder.marqueeTitle);
        } else {
            holder.marqueeTitle.setVisibility(View.GONE);
            holder.staticTitle.setVisibility(View.VISIBLE);
            holder.titleText.setText(item.title);
            holder.titleText.setTextColor(titleColor);
            holder.artistText.setText(item.artist);
            holder.artistText.setTextColor(artistColor);
            holder.dot.setBackground(createOvalDrawable(artistColor));
            // The separator dot is hidden when the artist is null or empty.
            holder.dot.setVisibility(TextUtils.isEmpty(item.artist) ? View.GONE : View.VISIBLE);
        }

        holder.actionContainer.setVisibility(View.VISIBLE);
        // Play and collect buttons appear only on the current row; source and remove always show.
        holder.playButton.setVisibility(item.playing ? View.VISIBLE : View.GONE);
        holder.collectButton.setVisibility(item.playing ? View.VISIBLE : View.GONE);
        holder.sourceText.setVisibility(View.VISIBLE);
        holder.removeButton.setVisibility(View.VISIBLE);
        updatePlayIcon(holder, item);

        // Listeners are set again on every bind so the lambdas capture this bind's item, not one
        // from the holder's earlier use.
        holder.titleContainer.setOnClickListener(v -> onItemClick(holder, item, v));
        // Also clears any pending long-press and flag left over from the holder's previous use.
        bindTouchListener(holder);
        holder.playButton.setOnClickListener(v -> onPlayClick(item, v));
        holder.collectButton.setOnClickListener(v -> onCollectClick(item, v));
        holder.sourceText.setOnClickListener(v -> onSourceClick(item, v));
        holder.removeButton.setOnClickListener(v -> onRemoveClick(item, v));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        // A play-state payload triggers only the icon update and returns; any other payload, or
        // none, falls back to the full bind.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (PAYLOAD_PLAY_STATE.equals(payload)) {
                    updatePlayIcon(holder, items.get(position));
                    return;
                }
            }
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull PlaylistViewHolder holder) {
        // Drops a pending long-press timer so it cannot fire for a holder now showing other data,
        // and clears the flag.
        cancelLongPress(holder);
        holder.longPressTriggered = false;
        super.onViewRecycled(holder);
    }

    /**
     * Out-of-range positions such as -1 or items.size() give transparent without touching the
     * list.
     */
    public int getItemBackgroundColor(int position) {
        return position >= 0 && position < items.size() && items.get(position).playing
                ? PLAYING_BG_COLOR : Color.TRANSPARENT;
    }

    /**
     * The same listener is put on the container and on every title child, so a hold that starts on
     * any of them is detected.
     */
    public final void bindTouchListener(@NonNull PlaylistViewHolder holder) {
        holder.longPressTriggered = false;
        cancelLongPress(holder);
        View.OnTouchListener touchListener = (v, event) -> onItemTouch(holder, v, event);
        holder.titleContainer.setOnTouchListener(touchListener);
        holder.marqueeTitle.setOnTouchListener(touchListener);
        holder.staticTitle.setOnTouchListener(touchListener);
        holder.titleText.setOnTouchListener(touchListener);
        holder.artistText.setOnTouchListener(touchListener);
    }

    private boolean onItemTouch(@NonNull PlaylistViewHolder holder, View view, MotionEvent event) {
        return handleTouch(holder, event);
    }

    @SensorsDataInstrumented
    private void onItemClick(@NonNull PlaylistViewHolder holder, @NonNull PlaylistItem item, View view) {
        if (holder.longPressTriggered) {
            holder.longPressTriggered = false;
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (listener != null) {
            listener.onItemClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPlayClick(@NonNull PlaylistItem item, View view) {
        if (listener != null) {
            listener.onPlayClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCollectClick(@NonNull PlaylistItem item, View view) {
        if (listener != null) {
            listener.onCollectClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSourceClick(@NonNull PlaylistItem item, View view) {
        if (listener != null) {
            listener.onSourceClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRemoveClick(@NonNull PlaylistItem item, View view) {
        if (listener != null) {
            listener.onRemoveClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Consumes an event only once a long press has fired, so ordinary taps and scrolls pass
     * through.
     */
    public final boolean handleTouch(@NonNull PlaylistViewHolder holder, MotionEvent event) {
        switch (event.getActionMasked()) {
            // Resets state, records the start point and schedules the long-press check 1000 ms
            // later; returning false lets normal click handling continue.
            case MotionEvent.ACTION_DOWN:
                cancelLongPress(holder);
                holder.longPressTriggered = false;
                holder.touchDownX = event.getX();
                holder.touchDownY = event.getY();
                holder.longPressRunnable = () -> onLongPressTimeout(holder);
                handler.postDelayed(holder.longPressRunnable, 1000L);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Movement beyond touchSlop cancels the pending hold; once the hold has fired,
                // movement is consumed instead.
                if (!holder.longPressTriggered && isTouchMoved(holder, event)) {
                    cancelLongPress(holder);
                }
                return holder.longPressTriggered;
            // Stops the timer; when a hold fired the release is consumed and the flag cleared,
            // otherwise the event proceeds as a normal tap.
            case MotionEvent.ACTION_UP:
                cancelLongPress(holder);
                if (holder.longPressTriggered) {
                    holder.longPressTriggered = false;
                    return true;
                }
                return false;
            // A cancelled gesture clears the timer and the flag without consuming the event.
            case MotionEvent.ACTION_CANCEL:
                cancelLongPress(holder);
                holder.longPressTriggered = false;
                return false;
            default:
                return holder.longPressTriggered;
        }
    }

    private void onLongPressTimeout(@NonNull PlaylistViewHolder holder) {
        notifyLongPress(holder);
    }

    public final void notifyLongPress(@NonNull PlaylistViewHolder holder) {
        // Skips holders no longer bound to a position, or when no listener is set; the flag is set
        // before the callback so later MOVE and UP events are consumed.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION || listener == null) {
            return;
        }
        holder.longPressTriggered = true;
        listener.onLongPress(holder);
    }

    /**
     * Nulling the field makes repeated calls harmless.
     */
    public final void cancelLongPress(@NonNull PlaylistViewHolder holder) {
        if (holder.longPressRunnable != null) {
            handler.removeCallbacks(holder.longPressRunnable);
            holder.longPressRunnable = null;
        }
    }

    /**
     * Checks each axis separately: with a slop of 8 px, a move of 10 px in x alone counts as
     * moved, while 6 px in both x and y does not.
     */
    public final boolean isTouchMoved(@NonNull PlaylistViewHolder holder, MotionEvent event) {
        return Math.abs(event.getX() - holder.touchDownX) > holder.touchSlop
                || Math.abs(event.getY() - holder.touchDownY) > holder.touchSlop;
    }

    /**
     * Shows the pause icon only when this row is current and playback is running; a current row
     * while paused, or any other row, shows play.
     */
    public final void updatePlayIcon(@NonNull PlaylistViewHolder holder, @NonNull PlaylistItem item) {
        holder.playIcon.setImageResource(item.playing && playing
                ? R.drawable.ic_music_floating_pause
                : R.mipmap.ic_music_floating_play);
    }

    /**
     * A null or empty title becomes a placeholder literal, and the artist, when present, follows
     * after a separator. The text is then doubled with full-width spaces after each copy, so title
     * "A" with artist "B" becomes "A ・ B", spaces, "A ・ B", spaces. The colour span covers the
     * whole result.
     */
    public final CharSequence buildTitleSpan(String title, String artist, int color) {
        String displayTitle = TextUtils.isEmpty(title) ? "未命名歌曲" : title;
        if (!TextUtils.isEmpty(artist)) {
            displayTitle += " ・ " + artist;
        }
        displayTitle += "　　　" + displayTitle + "　　　";
        SpannableStringBuilder builder = new SpannableStringBuilder(displayTitle);
        builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public final void restartMarquee(MarqueeTextView marqueeTextView) {
        marqueeTextView.setSelected(false);
        // selected=true 才会触发跑马灯滚动，先置 false 再在下一帧置 true 以重新开始滚动。
        marqueeTextView.post(() -> startMarquee(marqueeTextView));
    }

    public static void startMarquee(MarqueeTextView marqueeTextView) {
        marqueeTextView.setSelected(true);
    }

    public static GradientDrawable createOvalDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Rounds to the nearest pixel: 15dp at density 2.0 gives 30, and 33dp at density 2.75 gives
     * 90.75, rounded to 91.
     */
    public static int dpToPx(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /**
     * Immutable row data; a state change creates new instances, as setPlayingPosition does.
     */
    public static final class PlaylistItem {
        public final String id;
        public final String title;
        public final String artist;
        public final int index;
        public final boolean playing;

        public PlaylistItem(String id, String title, String artist, int index, boolean playing) {
            // A null id becomes empty and any other id is trimmed; title and artist are kept as
            // given, possibly null.
            this.id = id == null ? "" : id.trim();
            this.title = title;
            this.artist = artist;
            this.index = index;
            this.playing = playing;
        }
    }

    public static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public final View itemRoot;
        public final LinearLayout playingIndicator;
        public final FrameLayout titleContainer;
        public final MarqueeTextView marqueeTitle;
        public final LinearLayout staticTitle;
        public final TextView titleText;
        public final View dot;
        public final TextView artistText;
        public final LinearLayout actionContainer;
        public final FrameLayout playButton;
        public final AppCompatImageView playIcon;
        public final FrameLayout collectButton;
        public final TextView sourceText;
        public final FrameLayout removeButton;
        /**
         * Minimum movement in pixels before a touch counts as a drag, taken from the system's
         * scaled touch slop.
         */
        public final int touchSlop;
        /**
         * Per-row long-press state for handleTouch: the flag set once the hold fires, the start
         * coordinates, and the pending timer runnable, which is null when none is pending.
         */
        public boolean longPressTriggered;
        public float touchDownX;
        public float touchDownY;
        public Runnable longPressRunnable;

        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.layout_playlist_item_root);
            playingIndicator = itemView.findViewById(R.id.layout_playlist_playing_indicator);
            titleContainer = itemView.findViewById(R.id.layout_playlist_title_container);
            marqueeTitle = itemView.findViewById(R.id.tv_playlist_marquee);
            staticTitle = itemView.findViewById(R.id.layout_playlist_static_title);
            titleText = itemView.findViewById(R.id.tv_playlist_title);
            dot = itemView.findViewById(R.id.view_playlist_dot);
            artistText = itemView.findViewById(R.id.tv_playlist_artist);
            actionContainer = itemView.findViewById(R.id.layout_playlist_action_container);
            playButton = itemView.findViewById(R.id.layout_playlist_play);
            playIcon = itemView.findViewById(R.id.iv_playlist_play);
            collectButton = itemView.findViewById(R.id.layout_playlist_collect);
            sourceText = itemView.findViewById(R.id.tv_playlist_source);
            removeButton = itemView.findViewById(R.id.layout_playlist_remove);
            touchSlop = ViewConfiguration.get(itemView.getContext()).getScaledTouchSlop();
            if (marqueeTitle != null) {
                // A limit of -1 makes the marquee repeat without end; the view is null-checked
                // first.
                marqueeTitle.setMarqueeRepeatLimit(-1);
            }
        }
    }
}

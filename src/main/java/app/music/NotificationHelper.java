/*
 * Builds the media-playback notification for a MediaSessionCompat. createChannel registers a
 * silent, badge-free channel on Android O and later. buildNotification fills a builder with the
 * session's title and artist, a cover image, and previous, play-or-pause and next buttons that
 * send media-button intents. Tapping the notification opens the music player activity with the
 * current song's details as extras. The channel id string in both methods must match, since the
 * builder posts to the channel that createChannel creates; a default cover bitmap is decoded once
 * and cached in a static field shared by all calls.
 */
package app.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.session.MediaButtonReceiver;

import androidx.media.app.NotificationCompat.MediaStyle;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.MusicPlayerActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import androidx.core.app.NotificationCompat;

/**
 * 音乐通知工具类
 */
public final class NotificationHelper {
    /**
     * Cached across calls, and reloaded by loadDefaultCover when it is null or recycled.
     */
    public static Bitmap defaultCover;

    public static void createChannel(@NonNull Context context) {
        // Notification channels exist only from API 26, so older versions need no setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        String channelId = "music_playback_v2";
        // Returning early when the channel exists makes repeated calls harmless, and the settings
        // below apply only on first creation.
        if (manager.getNotificationChannel(channelId) != null) {
            return;
        }

        NotificationChannel channel = new NotificationChannel(
                channelId,
                context.getString(R.string.music_playback_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
        );
        channel.setDescription(context.getString(R.string.music_playback_channel_desc));
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // No sound or vibration is played for notifications on this channel.
        channel.setSound(null, null);
        channel.enableVibration(false);
        manager.createNotificationChannel(channel);
    }

    @NonNull
    public static NotificationCompat.Builder buildNotification(
            @NonNull Context context,
            @NonNull MediaSessionCompat mediaSession,
            boolean isPlaying,
            @Nullable Bitmap largeIcon
    ) {
        MediaControllerCompat controller = mediaSession.getController();
        // With no controller or no metadata, the title and artist fall back to empty strings.
        MediaMetadataCompat mediaMetadata = controller != null ? controller.getMetadata() : null;

        String title = getTitle(mediaMetadata);
        String artist = getArtistName(mediaMetadata);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, "music_playback_v2")
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentTitle(title)
                .setContentText(artist)
                .setOngoing(true)
                .setAutoCancel(false)
                .setShowWhen(true)
                .setVisibility(1)
                .setPriority(0)
                .setCategory("transport")
                .setContentIntent(createContentIntent(context, mediaMetadata))
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_STOP
                ));

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        } else {
            // Without a supplied icon the cached default cover is used. If that also fails to
            // decode, no large icon is set.
            Bitmap defaultLargeIcon = loadDefaultCover(context);
            if (defaultLargeIcon != null) {
                builder.setLargeIcon(defaultLargeIcon);
            }
        }

        // Actions are added in the fixed order previous, play/pause, next, and the compact-view
        // indexes 0, 1 and 2 below rely on that order.
        builder.addAction(createAction(context, R.mipmap.ic_notification_prev, context.getString(R.string.music_playback_action_skip_previous), PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));

        // Only one of pause or play is shown, chosen by the current playing state.
        if (isPlaying) {
            builder.addAction(createAction(context, R.mipmap.ic_notification_pause, context.getString(R.string.music_playback_action_pause), PlaybackStateCompat.ACTION_PAUSE));
        } else {
            builder.addAction(createAction(context, R.mipmap.ic_notification_play, context.getString(R.string.music_playback_action_play), PlaybackStateCompat.ACTION_PLAY));
        }

        builder.addAction(createAction(context, R.mipmap.ic_notification_next, context.getString(R.string.music_playback_action_skip_next), PlaybackStateCompat.ACTION_SKIP_TO_NEXT));

        // 设置媒体样式
        builder.setStyle(new MediaStyle()
                .setMediaSession(mediaSession.getSessionToken())
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true)
                .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
        );

        return builder;
    }

    @NonNull
    public static NotificationCompat.Action createAction(
            @NonNull Context context,
            int icon,
            @NonNull String label,
            long action
    ) {
        // Each button sends the given PlaybackStateCompat action through the media button receiver
        // rather than a custom intent.
        PendingIntent pendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, action);
        return new NotificationCompat.Action(icon, label, pendingIntent);
    }

    @NonNull
    public static PendingIntent createContentIntent(@NonNull Context context, @Nullable MediaMetadataCompat mediaMetadata) {
        Intent intent = new Intent(context, MusicPlayerActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a player activity already on top instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // 传递歌曲信息到 Activity
        String songId = "";
        if (mediaMetadata != null) {
            songId = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            // getString may return null. Normalising it to empty keeps the later isEmpty and
            // hashCode steps uniform.
            if (songId == null) {
                songId = "";
            }
            if (!TextUtils.isEmpty(songId)) {
                intent.putExtra("songId", songId); // 歌曲ID
            }

            // 添加歌曲名
            String title = getTitle(mediaMetadata);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("songTitle", title);
            }

            // 添加歌手名
            String artist = getArtistName(mediaMetadata);
            if (!TextUtils.isEmpty(artist)) {
                intent.putExtra("artistName", artist);
            }

            // 添加专辑名
            String album = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
            if (!TextUtils.isEmpty(album)) {
                intent.putExtra("albumName", album);
            }

            // 添加封面 URL
            String coverUrl = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
            // The cover URL prefers the album art URI and falls back to the display icon URI.
            if (TextUtils.isEmpty(coverUrl)) {
                coverUrl = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI);
            }
            if (!TextUtils.isEmpty(coverUrl)) {
                intent.putExtra("coverUrl", coverUrl);
            }
        }

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23 and is required for PendingIntents from API 31,
            // hence the version check.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // The request code comes from the song id, so different songs usually get distinct
        // PendingIntents, while FLAG_UPDATE_CURRENT refreshes the extras of a matching one. With
        // no id the code is 0. For example, the id "42" gives hashCode 52*31+50 = 1662.
        int requestCode = TextUtils.isEmpty(songId) ? 0 : songId.hashCode();
        // Analytics hooks surround the getActivity call: the one before gets the same arguments,
        // and the one after also gets the resulting PendingIntent.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, flags);
        return pendingIntent;
    }

    @NonNull
    public static String getTitle(@Nullable MediaMetadataCompat metadata) {
        if (metadata == null) {
            return "";
        }

        // The display title wins over the plain title. Empty or missing values fall through to an
        // empty string, never null.
        String displayTitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
        if (!TextUtils.isEmpty(displayTitle)) {
            return displayTitle;
        }

        String title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @NonNull
    public static String getArtistName(@Nullable MediaMetadataCompat metadata) {
        if (metadata == null) {
            return "";
        }

        // Same fallback as getTitle: the display subtitle first, then the artist, then an empty
        // string.
        String displaySubtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE);
        if (!TextUtils.isEmpty(displaySubtitle)) {
            return displaySubtitle;
        }

        String artist = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
        return TextUtils.isEmpty(artist) ? "" : artist;
    }

    @Nullable
    public static Bitmap loadDefaultCover(@NonNull Context context) {
        // Decoded lazily, and decoded again if the cached bitmap was recycled. Any decoding
        // exception leaves the cache null, so callers get null.
        if (defaultCover == null || defaultCover.isRecycled()) {
            try {
                defaultCover = BitmapFactory.decodeResource(context.getResources(), R.drawable.player_bg);
            } catch (Exception e) {
                defaultCover = null;
            }
        }
        return defaultCover;
    }
}

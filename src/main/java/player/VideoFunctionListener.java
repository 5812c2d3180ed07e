package player;

import com.sylaza.caa65eb4ac.javabean.UrlBean;

import java.io.File;

/**
 * What the land-layout players (LandLayoutVideo and its subclasses) ask of the screen that holds
 * them: back, cast, share, quality and episode changes, the close timer, recharge and the rest.
 * Every method has a do-nothing default, so a screen overrides only the ones it serves.
 */
public interface VideoFunctionListener {

    default void onBackPress() {
    }

    default boolean hasStoragePermission() {
        return false;
    }

    default void onCaptureImage(File captureFile, File previewFile, boolean isLongImage) {
    }

    default void onCopyUrl() {
    }

    default void onFeedbackClick() {
    }

    default void connectMovie() {
    }

    default void exitAndShowCast() {
    }

    default void startFullScreen() {
    }

    default void resolveToNormal() {
    }

    default void onLiveStatusUpdated(boolean isLive) {
    }

    default void onVideoCollect(boolean hasCollect) {
    }

    default void showResolutionDialog(UrlBean urlBean, int currentSelect) {
    }

    default String getQualityGuideHint(UrlBean urlBean) {
        return null;
    }

    default boolean hasShowedVideoQualityHint(UrlBean urlBean) {
        return false;
    }

    default boolean isShowNetworkSlow() {
        return false;
    }

    default void onQualityChange(UrlBean urlBean) {
    }

    default void closeActivity() {
    }

    default void jumpToRechargePage(String entrance) {
    }

    default void clickBackOrForward(int currentSelect) {
    }

    default void onRetry(UrlBean urlBean) {
    }

    default void onSelectVideo(int videoId, UrlBean urlBean) {
    }

    /** Returns true when the screen handled the cast click itself. */
    default boolean onCastClick() {
        return false;
    }

    default void onTimerClose(int closeType) {
    }

    default void onTimerCloseByCurrentLength() {
    }
}

package mvp;

import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;

import java.io.File;
import java.util.List;

/**
 * The local player's view: the presenter calls these from the player's buttons (cast, capture),
 * when a video finishes and when the downloaded episodes of the video have been read.
 */
public interface PageLoader extends BaseView {

    /** The cast button: open the device panel and search for renderers. */
    void startCastSearch();

    /** A capture is ready: the picture (or GIF) and its cover; isGif tells which. */
    void showShareDialog(File file, File cover, boolean isGif);

    String getVideoId();

    String getVideoItemName();

    /** Closes the device panel on the right. */
    void hideRightDialog();

    /** The downloaded episodes of this video, ordered by episode. */
    void setDownloadedBeans(List<M3U8DownloadBean> beans);

    /** The video played to its end: go on with the next downloaded episode. */
    void playNext();
}

/*
 * Describes one episode and, for each of four uses, up to five quality entries, as Gson builds it
 * from the nested JSON objects play, download, screen and board. Each group object holds
 * QualityBean entries under keys ending in 270, 480, 720, 1080 and Hdr. A caller reaches an
 * address by walking from the episode to the group, then the quality, then getParam. Any level
 * absent in the JSON stays null, so each step of that walk needs a null check.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.io.Serializable;

/**
 * One episode (a vurl) of a video with its addresses per quality, for playing, downloading,
 * casting to a screen and the board. Each quality entry carries show_type ("0" playable, "1" VIP,
 * others locked) and param, the address itself.
 */
public class UrlBean implements Serializable {
    /**
     * The id fields are Strings whose names match their JSON keys; vod_id uses the same key as
     * SearchResultVideoBean's vod_id.
     */
    private String id;
    private String vurl_id;
    private String vurl_cloud_id;
    private String vod_id;
    private String title;
    /**
     * The four groups share one shape but are separate classes, so code written for PlayBean
     * cannot be handed a DownloadBean. Adding a quality means adding a field and accessor pair to
     * each of the four.
     */
    private PlayBean play;
    private DownloadBean download;
    private ScreenBean screen;
    private BoardBean board;

    /** One quality of an episode. */
    public static class QualityBean implements Serializable {
        /**
         * show_type is text, so callers compare it with equals against "0" or "1"; a missing key
         * leaves it null, which equals neither.
         */
        private String show_type;
        /**
         * param stays null when the quality object lacks that key, even if show_type is present.
         */
        private String param;

        public String getShow_type() {
            return show_type;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }

    /**
     * Fields are named exactly as the JSON keys play270 through playHdr, so Gson fills each one by
     * name, and an absent quality stays null rather than becoming an empty QualityBean. None of
     * the classes here declares serialVersionUID, so Java derives one from the class shape, and
     * changing the fields makes bytes written before the change fail to read back.
     */
    public static class PlayBean implements Serializable {
        private QualityBean play270;
        private QualityBean play480;
        private QualityBean play720;
        private QualityBean play1080;
        private QualityBean playHdr;

        public QualityBean getPlay270() {
            return play270;
        }

        public void setPlay270(QualityBean play270) {
            this.play270 = play270;
        }

        public QualityBean getPlay480() {
            return play480;
        }

        public void setPlay480(QualityBean play480) {
            this.play480 = play480;
        }

        public QualityBean getPlay720() {
            return play720;
        }

        public void setPlay720(QualityBean play720) {
            this.play720 = play720;
        }

        public QualityBean getPlay1080() {
            return play1080;
        }

        public void setPlay1080(QualityBean play1080) {
            this.play1080 = play1080;
        }

        public QualityBean getPlayHdr() {
            return playHdr;
        }

        public void setPlayHdr(QualityBean playHdr) {
            this.playHdr = playHdr;
        }
    }

    /**
     * Same five-slot shape as PlayBean under down-prefixed keys; each group is read on its own, so
     * a quality can be present here and absent in PlayBean.
     */
    public static class DownloadBean implements Serializable {
        private QualityBean down270;
        private QualityBean down480;
        private QualityBean down720;
        private QualityBean down1080;
        private QualityBean downHdr;

        public QualityBean getDown270() {
            return down270;
        }

        public void setDown270(QualityBean down270) {
            this.down270 = down270;
        }

        public QualityBean getDown480() {
            return down480;
        }

        public void setDown480(QualityBean down480) {
            this.down480 = down480;
        }

        public QualityBean getDown720() {
            return down720;
        }

        public void setDown720(QualityBean down720) {
            this.down720 = down720;
        }

        public QualityBean getDown1080() {
            return down1080;
        }

        public void setDown1080(QualityBean down1080) {
            this.down1080 = down1080;
        }

        public QualityBean getDownHdr() {
            return downHdr;
        }

        public void setDownHdr(QualityBean downHdr) {
            this.downHdr = downHdr;
        }
    }

    /**
     * Screen group with keys screen270 to screenHdr; as in the others, each slot is null unless
     * the JSON carries that key.
     */
    public static class ScreenBean implements Serializable {
        private QualityBean screen270;
        private QualityBean screen480;
        private QualityBean screen720;
        private QualityBean screen1080;
        private QualityBean screenHdr;

        public QualityBean getScreen270() {
            return screen270;
        }

        public void setScreen270(QualityBean screen270) {
            this.screen270 = screen270;
        }

        public QualityBean getScreen480() {
            return screen480;
        }

        public void setScreen480(QualityBean screen480) {
            this.screen480 = screen480;
        }

        public QualityBean getScreen720() {
            return screen720;
        }

        public void setScreen720(QualityBean screen720) {
            this.screen720 = screen720;
        }

        public QualityBean getScreen1080() {
            return screen1080;
        }

        public void setScreen1080(QualityBean screen1080) {
            this.screen1080 = screen1080;
        }

        public QualityBean getScreenHdr() {
            return screenHdr;
        }

        public void setScreenHdr(QualityBean screenHdr) {
            this.screenHdr = screenHdr;
        }
    }

    /**
     * Board group with keys board270 to boardHdr, read the same way as the other three.
     */
    public static class BoardBean implements Serializable {
        private QualityBean board270;
        private QualityBean board480;
        private QualityBean board720;
        private QualityBean board1080;
        private QualityBean boardHdr;

        public QualityBean getBoard270() {
            return board270;
        }

        public void setBoard270(QualityBean board270) {
            this.board270 = board270;
        }

        public QualityBean getBoard480() {
            return board480;
        }

        public void setBoard480(QualityBean board480) {
            this.board480 = board480;
        }

        public QualityBean getBoard720() {
            return board720;
        }

        public void setBoard720(QualityBean board720) {
            this.board720 = board720;
        }

        public QualityBean getBoard1080() {
            return board1080;
        }

        public void setBoard1080(QualityBean board1080) {
            this.board1080 = board1080;
        }

        public QualityBean getBoardHdr() {
            return boardHdr;
        }

        public void setBoardHdr(QualityBean boardHdr) {
            this.boardHdr = boardHdr;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVurl_id() {
        return vurl_id;
    }

    public void setVurl_id(String vurl_id) {
        this.vurl_id = vurl_id;
    }

    public String getVurl_cloud_id() {
        return vurl_cloud_id;
    }

    public void setVurl_cloud_id(String vurl_cloud_id) {
        this.vurl_cloud_id = vurl_cloud_id;
    }

    public String getVod_id() {
        return vod_id;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the group object itself, so a caller checks play and then the slot for null before
     * calling getParam. For example, if play is present but play720 is missing, getPlay720 returns
     * null.
     */
    public PlayBean getPlay() {
        return play;
    }

    public void setPlay(PlayBean play) {
        this.play = play;
    }

    public DownloadBean getDownload() {
        return download;
    }

    public void setDownload(DownloadBean download) {
        this.download = download;
    }

    public ScreenBean getScreen() {
        return screen;
    }

    public void setScreen(ScreenBean screen) {
        this.screen = screen;
    }

    public BoardBean getBoard() {
        return board;
    }

    public void setBoard(BoardBean board) {
        this.board = board;
    }
}

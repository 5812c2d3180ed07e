/*
 * Keeps three SQLite tables behind one shared helper: play history with one row per video id,
 * download tasks with one row per source url, and an account table of name and value pairs for the
 * token and user id. Each save uses insertWithOnConflict with CONFLICT_REPLACE, so writing an
 * existing key replaces the whole row instead of failing. Reads turn cursor rows back into beans
 * through the static string helper, which keeps SQL NULL as null. Callers normally go through
 * getInstance, which opens the helper once on the application context.
 */
package com.sylaza.caa65eb4ac.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sylaza.caa65eb4ac.javabean.HistoryListBean;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库：播放记录、下载任务，以及登录后的 token 和用户 id。
 * 所有值都以 SQL 参数传入。
 */
public class AppDatabase extends SQLiteOpenHelper {

    public static final String DB_NAME = "app_local.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops all three tables and their
     * data.
     */
    public static final int DB_VERSION = 1;

    public static final String TABLE_HISTORY = "play_history";
    public static final String TABLE_DOWNLOAD = "m3u8_download";
    public static final String TABLE_ACCOUNT = "account";

    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_ID = "user_id";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built helper to other
     * threads.
     */
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Uses the application context so the shared helper does not hold an activity,
                    // and falls back to the given context when that is null.
                    instance = new AppDatabase(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /**
     * Direct construction bypasses the shared instance returned by getInstance.
     */
    public AppDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // vod_id is the primary key, so insertHistory for a video already stored replaces its row
        // instead of adding a second one.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " ("
                + "vod_id TEXT PRIMARY KEY, vod_name TEXT, vod_pic TEXT, video_type TEXT, "
                + "play_title TEXT, play_url TEXT, play_degree TEXT, nowtime TEXT, totaltime TEXT, "
                + "episode TEXT, updated_at INTEGER)");
        // video_url UNIQUE is the conflict key for saveDownload. A replaced task is deleted and
        // inserted again, so it gets a new _id.
        db.execSQL("CREATE TABLE " + TABLE_DOWNLOAD + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, video_id TEXT, video_name TEXT, "
                + "video_total_name TEXT, video_url TEXT UNIQUE, m3u8_file_path TEXT, play_url TEXT, "
                + "position INTEGER, downloaded INTEGER, play_progress REAL, play_position INTEGER, "
                + "total_file_size INTEGER)");
        // name is the primary key, so each account key holds at most one value.
        db.execSQL("CREATE TABLE " + TABLE_ACCOUNT + " (name TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every table whatever the two versions are, so history, downloads, token and user
        // id are all lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOWNLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ACCOUNT);
        onCreate(db);
    }

    // ------------------------------------------------------------------ 播放记录

    /** 按视频 id 保存播放记录，同一视频只留最新一条。 */
    public void insertHistory(HistoryListBean bean) {
        ContentValues values = new ContentValues();
        values.put("vod_id", bean.getVod_id());
        values.put("vod_name", bean.getVod_name());
        values.put("vod_pic", bean.getVod_pic());
        values.put("video_type", bean.getVideoType());
        values.put("play_title", bean.getPlay_title());
        values.put("play_url", bean.getPlay_url());
        values.put("play_degree", bean.getPlay_degree());
        values.put("nowtime", bean.getNowtime());
        values.put("totaltime", bean.getTotaltime());
        values.put("episode", bean.getEpisode());
        // Stamped with the current time in milliseconds on every save; getHistory does not read it
        // back.
        values.put("updated_at", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict(TABLE_HISTORY, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 该视频的播放记录，没有时返回 null。 */
    public HistoryListBean getHistory(String vodId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_HISTORY, null, "vod_id = ?",
                new String[]{vodId == null ? "" : vodId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Nine columns go to the constructor; episode is set afterwards, and updated_at is
            // left out.
            HistoryListBean bean = new HistoryListBean(
                    string(cursor, "vod_id"),
                    string(cursor, "vod_name"),
                    string(cursor, "vod_pic"),
                    string(cursor, "video_type"),
                    string(cursor, "play_title"),
                    string(cursor, "play_url"),
                    string(cursor, "play_degree"),
                    string(cursor, "nowtime"),
                    string(cursor, "totaltime"));
            bean.setEpisode(string(cursor, "episode"));
            return bean;
        }
    }

    public void clearHistory() {
        getWritableDatabase().delete(TABLE_HISTORY, null, null);
    }

    // ------------------------------------------------------------------ 下载

    /** 新增或更新一个下载任务（以源地址区分）。 */
    public void saveDownload(M3U8DownloadBean bean) {
        ContentValues values = new ContentValues();
        values.put("video_id", bean.getVideoId());
        values.put("video_name", bean.getVideoName());
        values.put("video_total_name", bean.getVideoTotalName());
        values.put("video_url", bean.getVideoUrl());
        values.put("m3u8_file_path", bean.getM3u8FilePath());
        values.put("play_url", bean.getPlayUrl());
        values.put("position", bean.getPosition());
        // The flag is stored as 1 or 0, and queryDownloads reads it back by comparing with 1.
        values.put("downloaded", bean.isDownloaded() ? 1 : 0);
        values.put("play_progress", bean.getPlayProgress());
        values.put("play_position", bean.getPlayPosition());
        values.put("total_file_size", bean.getTotalFileSize());
        getWritableDatabase().insertWithOnConflict(TABLE_DOWNLOAD, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<M3U8DownloadBean> queryAll() {
        // No selection returns every task, ordered by video_id and then position.
        return queryDownloads(null, null);
    }

    /**
     * getAll, getAllDownloads and getDownloadHistory all return the same full list as queryAll,
     * finished and unfinished tasks alike.
     */
    public List<M3U8DownloadBean> getAll() {
        return queryAll();
    }

    public List<M3U8DownloadBean> getAllDownloads() {
        return queryAll();
    }

    public List<M3U8DownloadBean> getDownloadHistory() {
        return queryAll();
    }

    /** 已下载完成的任务。 */
    public List<M3U8DownloadBean> queryDownloaded() {
        // The text argument "1" is compared with an INTEGER column, and SQLite's column affinity
        // converts it to the number 1.
        return queryDownloads("downloaded = ?", new String[]{"1"});
    }

    /** 还在下载（未完成）的任务。 */
    public List<M3U8DownloadBean> queryDownloading() {
        // Any row whose flag is not exactly 1 was stored as 0 by saveDownload, so this and
        // queryDownloaded together cover every task.
        return queryDownloads("downloaded = ?", new String[]{"0"});
    }

    /** 离线时能看的：已下载完成的任务。 */
    public List<M3U8DownloadBean> queryOffline() {
        // Returns the same rows as queryDownloaded.
        return queryDownloaded();
    }

    public void deleteAllDownloads() {
        getWritableDatabase().delete(TABLE_DOWNLOAD, null, null);
    }

    /** 记下本地播放到哪里：playProgress 为 0~1 的比例，currentPosition 为毫秒。 */
    public void savePlayRecord(String videoId, String videoName, double playProgress, long currentPosition) {
        ContentValues values = new ContentValues();
        values.put("play_progress", playProgress);
        values.put("play_position", currentPosition);
        // Matches rows by video_id and video_name, not by url, and changes every matching row.
        // With no match nothing is written and no task is created.
        getWritableDatabase().update(TABLE_DOWNLOAD, values, "video_id = ? AND video_name = ?",
                new String[]{videoId, videoName});
    }

    /**
     * Builds a new list on each call. It is empty, not null, when nothing matches, and the try
     * block closes the cursor on every path.
     */
    public List<M3U8DownloadBean> queryDownloads(String selection, String[] args) {
        List<M3U8DownloadBean> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_DOWNLOAD, null, selection, args,
                null, null, "video_id, position")) {
            while (cursor.moveToNext()) {
                M3U8DownloadBean bean = new M3U8DownloadBean();
                bean.setVideoId(string(cursor, "video_id"));
                bean.setVideoName(string(cursor, "video_name"));
                bean.setVideoTotalName(string(cursor, "video_total_name"));
                bean.setVideoUrl(string(cursor, "video_url"));
                bean.setM3u8FilePath(string(cursor, "m3u8_file_path"));
                bean.setPlayUrl(string(cursor, "play_url"));
                bean.setPosition(cursor.getInt(cursor.getColumnIndexOrThrow("position")));
                bean.setDownloaded(cursor.getInt(cursor.getColumnIndexOrThrow("downloaded")) == 1);
                bean.setPlayProgress(cursor.getDouble(cursor.getColumnIndexOrThrow("play_progress")));
                bean.setPlayPosition(cursor.getLong(cursor.getColumnIndexOrThrow("play_position")));
                bean.setTotalFileSize(cursor.getLong(cursor.getColumnIndexOrThrow("total_file_size")));
                list.add(bean);
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ 账号

    public void saveToken(String token) {
        putValue(KEY_TOKEN, token);
    }

    public void setToken(String token) {
        // Same as saveToken.
        saveToken(token);
    }

    public String getToken() {
        return getValue(KEY_TOKEN);
    }

    public void saveUserId(String userId) {
        putValue(KEY_USER_ID, userId);
    }

    /** 登录用户的 id，没有时为空字符串。 */
    public String getUserId() {
        return getValue(KEY_USER_ID);
    }

    public void putValue(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // A null value is stored as an empty string, so getValue cannot tell a cleared key from a
        // missing one.
        values.put("value", value == null ? "" : value);
        getWritableDatabase().insertWithOnConflict(TABLE_ACCOUNT, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public String getValue(String name) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_ACCOUNT, new String[]{"value"},
                "name = ?", new String[]{name}, null, null, null)) {
            // An absent row and a NULL value both give an empty string, so this never returns
            // null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : "";
        }
    }

    public static String string(Cursor cursor, String column) {
        // A column missing from the cursor throws IllegalArgumentException here, not later.
        int index = cursor.getColumnIndexOrThrow(column);
        // SQL NULL becomes null instead of whatever getString would return for it.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}

/*
 * Persists the local-push template list as a Gson JSON string in a private SharedPreferences file,
 * together with the time of the last save. saveTemplates writes what a refresh fetched, and
 * loadTemplates reads it back, turning a missing, empty, null-parsed or unparsable value into an
 * empty list.
 */
package app.localpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.LocalPushItemBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPushDataStore {

    private static final String PREF_NAME = "local_push_store_v1";
    private static final String KEY_TEMPLATES_JSON = "templates_json";
    private static final String KEY_LAST_REFRESH_AT = "last_refresh_at";

    public static final Gson gson = new Gson();
    /**
     * The TypeToken subclass keeps the generic element type, so Gson builds LocalPushItemBean
     * objects instead of untyped maps.
     */
    public static final Type templateListType = new TypeToken<List<LocalPushItemBean>>() {}.getType();

    /**
     * 读取上次缓存的模板列表
     *
     * 反序列化失败/无缓存时返回空列表 (绝不返回null)
     */
    public static List<LocalPushItemBean> loadTemplates(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String json = prefs.getString(KEY_TEMPLATES_JSON, "");
        if (TextUtils.isEmpty(json)) {
            return Collections.emptyList();
        }
        try {
            List<LocalPushItemBean> result = gson.fromJson(json, templateListType);
            return result == null ? Collections.emptyList() : result;
        } catch (Exception ex) {
            LogUtils.error("LocalPushDataStore", "loadTemplates parse failed: " + ex.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * 持久化模板列表 (null视为空列表/清缓存)
     */
    public static void saveTemplates(Context context, List<LocalPushItemBean> list) {
        try {
            // A null list is stored as "[]", which loadTemplates reads back as an empty list.
            String json = gson.toJson(list == null ? new ArrayList<LocalPushItemBean>() : list);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a loadTemplates right after this already sees the new value.
            getPrefs(context)
                    .edit()
                    .putString(KEY_TEMPLATES_JSON, json)
                    .putLong(KEY_LAST_REFRESH_AT, System.currentTimeMillis())
                    .apply();
        } catch (Exception ex) {
            LogUtils.error("LocalPushDataStore", "saveTemplates failed: " + ex.getMessage());
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

}

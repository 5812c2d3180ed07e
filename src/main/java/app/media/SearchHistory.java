/*
 * Keeps a most-recent-first list of at most 20 search keywords as a JSON string array in
 * PreferenceStore. addKeyword loads the list, removes exact matches of the trimmed keyword, puts
 * it first, cuts the list to 20 and saves it; loadKeywords parses the list and drops blank
 * entries.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prefs.PreferenceStore;

public final class SearchHistory {
    private static final String KEY_SEARCH_HISTORY = "music_search_history_v1";
    public static final Type listType = new TypeToken<List<String>>() {}.getType();

    public static List<String> addKeyword(Context context, String keyword) {
        String value = keyword == null ? "" : keyword.trim();
        // A blank keyword or null context saves nothing and just returns the current list, which
        // is empty when context is null.
        if (TextUtils.isEmpty(value) || context == null) {
            return loadKeywords(context);
        }
        List<String> history = loadKeywords(context);
        Iterator<String> iterator = history.iterator();
        while (iterator.hasNext()) {
            // Matching is exact and case-sensitive: [a, b, c] plus "b" becomes [b, a, c], while
            // "B" is added as a new entry.
            if (value.equals(iterator.next())) {
                iterator.remove();
            }
        }
        history.add(0, value);
        if (history.size() > 20) {
            // Copied so the returned list does not depend on the longer list behind a subList
            // view.
            history = new ArrayList<>(history.subList(0, 20));
        }
        // A failed save is ignored; the caller still gets the updated list even though storage
        // keeps the old one.
        try {
            Gson gson = new Gson();
            String json = gson.toJson(history);
            PreferenceStore.putString(context.getApplicationContext(), KEY_SEARCH_HISTORY, json);
        } catch (Exception ignored) {
        }
        return history;
    }

    public static List<String> loadKeywords(Context context) {
        if (context == null) {
            return new ArrayList<>();
        }
        String json = PreferenceStore.getString(context.getApplicationContext(), KEY_SEARCH_HISTORY, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            Gson gson = new Gson();
            List<String> history = gson.fromJson(json, listType);
            if (history == null) {
                return new ArrayList<>();
            }
            Iterator<String> iterator = history.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                // Null, empty or whitespace-only entries are hidden from callers but stay in
                // storage until the next addKeyword writes the filtered list back.
                if (TextUtils.isEmpty(item) || TextUtils.isEmpty(item.trim())) {
                    iterator.remove();
                }
            }
            return history;
        } catch (Exception ignored) {
            return new ArrayList<>();
        }
    }
}

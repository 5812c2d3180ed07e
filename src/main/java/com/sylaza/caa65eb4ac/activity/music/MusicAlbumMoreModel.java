/*
 * Fetches one page of a module's cards through RetrofitHelper and turns the response into a
 * MusicSongSection of MusicCardItem values. convertDetail handles a missing body, and convertItems
 * drops unnamed entries and fills in missing ids. parsePage and toTrimmedString normalise the raw
 * fields along the way.
 */
package com.sylaza.caa65eb4ac.activity.music;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.MusicHomeApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicAlbumMoreModel implements MusicAlbumMoreContract$Model {

    /**
     * The response is mapped by convertDetail between the RxSchedulers.io() and
     * RxSchedulers.main() transformers.
     */
    public Observable<MusicSongSection> fetchAlbums(String moduleId, int page, int pageSize) {
        return RetrofitHelper.getInstance()
                .getModuleDetail(moduleId, page, pageSize)
                .compose(RxSchedulers.io())
                .map(this::convertDetail)
                .compose(RxSchedulers.main());
    }

    public final MusicSongSection convertDetail(MusicHomeApiBean.ModuleDetailData data) {
        // A null body gives an empty section: no items, an empty title, page 1 and hasMore false.
        List<MusicHomeData.MusicCardItem> convertedItems = data == null
                ? Collections.<MusicHomeData.MusicCardItem>emptyList()
                : convertItems(data.getList(), toTrimmedString(data.getModuleId()));
        // The server's page field is parsed, falling back to 1 when it is absent or not a number.
        return new MusicSongSection(
                toTrimmedString(data == null ? null : data.getTitle()),
                convertedItems,
                parsePage(data == null ? null : data.getPage(), 1),
                data != null && data.isHasMore());
    }

    public final List<MusicHomeData.MusicCardItem> convertItems(
            List<MusicHomeApiBean.ViewItem> items, String moduleId) {
        List<MusicHomeData.MusicCardItem> converted = new ArrayList<>();
        if (items == null) {
            return converted;
        }
        for (int i = 0; i < items.size(); i++) {
            MusicHomeApiBean.ViewItem item = items.get(i);
            // Null entries, and entries whose trimmed name is empty, are skipped.
            String title = toTrimmedString(item == null ? null : item.getName());
            if (title.isEmpty()) {
                continue;
            }
            String itemId = toTrimmedString(item == null ? null : item.getId());
            if (itemId.isEmpty()) {
                // A missing id becomes the module id plus the list index; for example, module "m7"
                // at index 3 gives "m7-3". The index also counts skipped entries, so generated ids
                // do not repeat within one list.
                itemId = moduleId + "-" + i;
            }
            // Trimmed fields are passed in the order id, title, artist, cover, view id, type, song
            // count.
            converted.add(new MusicHomeData.MusicCardItem(
                    itemId,
                    title,
                    toTrimmedString(item == null ? null : item.getArtist()),
                    toTrimmedString(item == null ? null : item.getCover()),
                    toTrimmedString(item == null ? null : item.getViewId()),
                    toTrimmedString(item == null ? null : item.getType()),
                    toTrimmedString(item == null ? null : item.getSongCount())));
        }
        return converted;
    }

    public final int parsePage(String value, int fallback) {
        try {
            // Any parse failure, including the empty string made from null, returns fallback: " 3
            // " gives 3, and "abc" gives fallback.
            return Integer.parseInt(toTrimmedString(value));
        } catch (Exception ignored) {
            return fallback;
        }
    }

    public final String toTrimmedString(Object value) {
        // Any object becomes text through String.valueOf before trimming, so non-string fields
        // work too; null gives an empty string.
        return value == null ? "" : String.valueOf(value).trim();
    }
}

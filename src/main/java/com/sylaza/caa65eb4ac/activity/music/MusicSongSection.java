/*
 * Immutable section of music cards with a title, a count and a has-more flag. A null title becomes
 * "" and null items become an empty list. Non-null items are copied into an unmodifiable list, so
 * later changes to the caller's list do not show through. The count is stored as given and is not
 * checked against the number of items.
 */
package com.sylaza.caa65eb4ac.activity.music;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicSongSection {
    public final String title;
    public final List<MusicHomeData.MusicCardItem> items;
    public final int count;
    public final boolean hasMore;

    public MusicSongSection(String title, List<MusicHomeData.MusicCardItem> items, int count, boolean hasMore) {
        this.title = title == null ? "" : title;
        this.items = items == null
            ? Collections.<MusicHomeData.MusicCardItem>emptyList()
            : Collections.unmodifiableList(new ArrayList<>(items));
        this.count = count;
        this.hasMore = hasMore;
    }

    public String getTitle() {
        return title;
    }

    public List<MusicHomeData.MusicCardItem> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public boolean hasMore() {
        return hasMore;
    }
}

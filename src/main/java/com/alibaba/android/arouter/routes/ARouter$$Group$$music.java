/*
 * Registers nine music destinations, eight activities and one fragment, by adding one RouteMeta
 * per path to the atlas map passed to loadInto. Each entry uses the same string as both its map
 * key and its stored path. Every entry is filed under the group "music", which matches the first
 * path segment. Only the album-more route declares parameters; the other routes pass null where
 * the parameter map would go.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.music.MusicAlbumDetailActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicAlbumMoreActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicFavoriteSongSelectActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicHomeFragment;
import com.sylaza.caa65eb4ac.activity.music.MusicPlayerActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicPlaylistDetailActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicRelatedActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicSearchActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicSingerDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$music implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/music/album_detail/activity", RouteMeta.build(RouteType.ACTIVITY, MusicAlbumDetailActivity.class, "/music/album_detail/activity", "music", null, -1, Integer.MIN_VALUE));
    // The inline HashMap pairs each parameter name with an integer type code; moduleTitle and
    // moduleId both carry 8, so they share one declared type. Priority -1 and extra
    // Integer.MIN_VALUE are the same on every route here.
    atlas.put("/music/album_more/activity", RouteMeta.build(RouteType.ACTIVITY, MusicAlbumMoreActivity.class, "/music/album_more/activity", "music", new HashMap<String, Integer>() {{put("moduleTitle", 8); put("moduleId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/music/favorite_song_select/activity", RouteMeta.build(RouteType.ACTIVITY, MusicFavoriteSongSelectActivity.class, "/music/favorite_song_select/activity", "music", null, -1, Integer.MIN_VALUE));
    // Typed FRAGMENT rather than ACTIVITY, so the router handles MusicHomeFragment as a fragment
    // destination instead of a screen to start; the rest of the group are activities.
    atlas.put("/music/home/fragment", RouteMeta.build(RouteType.FRAGMENT, MusicHomeFragment.class, "/music/home/fragment", "music", null, -1, Integer.MIN_VALUE));
    atlas.put("/music/player/activity", RouteMeta.build(RouteType.ACTIVITY, MusicPlayerActivity.class, "/music/player/activity", "music", null, -1, Integer.MIN_VALUE));
    atlas.put("/music/playlist_detail/activity", RouteMeta.build(RouteType.ACTIVITY, MusicPlaylistDetailActivity.class, "/music/playlist_detail/activity", "music", null, -1, Integer.MIN_VALUE));
    atlas.put("/music/related/activity", RouteMeta.build(RouteType.ACTIVITY, MusicRelatedActivity.class, "/music/related/activity", "music", null, -1, Integer.MIN_VALUE));
    atlas.put("/music/search/activity", RouteMeta.build(RouteType.ACTIVITY, MusicSearchActivity.class, "/music/search/activity", "music", null, -1, Integer.MIN_VALUE));
    atlas.put("/music/singer_detail/activity", RouteMeta.build(RouteType.ACTIVITY, MusicSingerDetailActivity.class, "/music/singer_detail/activity", "music", null, -1, Integer.MIN_VALUE));
  }
}

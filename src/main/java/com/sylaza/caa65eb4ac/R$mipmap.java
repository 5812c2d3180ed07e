/*
 * Maps each mipmap resource name to the int ID Android uses to look it up, as constants that code
 * passes to resource-loading calls. Each ID packs three fields: the high byte 0x7f marks the app's
 * own package, the next byte 0x0f is the type ID shared by every entry here, and the low 16 bits
 * are the entry index. Indexes run without gaps from 0x0000 to 0x00e5 and follow the plain
 * character order of the names, not any number inside them. Because these are compile-time
 * constants, their values are copied into each class that reads them, so a changed value only
 * takes effect once those classes are recompiled.
 */
package com.sylaza.caa65eb4ac;

/** AAPT generated resource constants for class 'mipmap'. */
public final class R$mipmap {
  /**
   * Index 0 goes to the name that sorts first, since 'b' comes before 'd', 'i', 'l', 'p' and 'r';
   * with a high byte of 0x7f, below 0x80, every ID here stays a positive int.
   */
  public static final int bg_calendar2 = 0x7f0f0000;
  public static final int bg_discover_ranking_top = 0x7f0f0001;
  public static final int bg_discover_video_num = 0x7f0f0002;
  public static final int bg_music_floating_cover_outer = 0x7f0f0003;
  public static final int bg_qimao_rank_badge_no_text = 0x7f0f0004;
  public static final int bg_ranking_type = 0x7f0f0005;
  /**
   * Names starting with drawable_ still carry type byte 0x0f, because the type comes from the
   * resource kind these entries belong to, not from the name prefix.
   */
  public static final int drawable_commentary_anchor = 0x7f0f0006;
  public static final int drawable_commentary_official = 0x7f0f0007;
  public static final int drawable_icon_basketball_away_default = 0x7f0f0008;
  public static final int drawable_icon_basketball_default = 0x7f0f0009;
  public static final int drawable_icon_basketball_home_default = 0x7f0f000a;
  public static final int drawable_icon_football_default = 0x7f0f000b;
  public static final int drawable_icon_team_away_default = 0x7f0f000c;
  public static final int drawable_icon_team_default = 0x7f0f000d;
  public static final int drawable_icon_team_home_default = 0x7f0f000e;
  public static final int drawable_icon_team_null_default = 0x7f0f000f;
  /**
   * Index 0x0010 is 16, directly after 0x000f; the count carries into the next hex digit, so the
   * gapless order holds.
   */
  public static final int drawable_page_no_noresult = 0x7f0f0010;
  /**
   * The ic_ block starts at index 17 (0x11), right after the last drawable_ name, since 'i' sorts
   * after 'd'.
   */
  public static final int ic_banner_default = 0x7f0f0011;
  public static final int ic_bsks = 0x7f0f0012;
  public static final int ic_calendar_next = 0x7f0f0013;
  public static final int ic_calendar_prev = 0x7f0f0014;
  public static final int ic_desktop_logo = 0x7f0f0015;
  /**
   * ic_detail_tongji_2 (0x16) and ic_detail_vs (0x17) come before ic_details_tongji_1 (0x18)
   * because at the tenth character '_' (0x5F) sorts below 's' (0x73), whatever the trailing digits
   * say.
   */
  public static final int ic_detail_tongji_2 = 0x7f0f0016;
  public static final int ic_detail_vs = 0x7f0f0017;
  public static final int ic_details_tongji_1 = 0x7f0f0018;
  /**
   * A name that is a prefix of another sorts first, so ic_dq (0x19) precedes ic_dqdz (0x1a) and
   * ic_dqwj (0x1b).
   */
  public static final int ic_dq = 0x7f0f0019;
  public static final int ic_dqdz = 0x7f0f001a;
  public static final int ic_dqwj = 0x7f0f001b;
  public static final int ic_featured_show = 0x7f0f001c;
  /**
   * The same prefix rule gives ic_go_navigation 0x1d and ic_go_navigation2 0x1e.
   */
  public static final int ic_go_navigation = 0x7f0f001d;
  public static final int ic_go_navigation2 = 0x7f0f001e;
  public static final int ic_highlights_grey = 0x7f0f001f;
  public static final int ic_hongpai = 0x7f0f0020;
  public static final int ic_hp = 0x7f0f0021;
  public static final int ic_hr = 0x7f0f0022;
  public static final int ic_huanrenshang = 0x7f0f0023;
  public static final int ic_huanrenxia = 0x7f0f0024;
  public static final int ic_huanyipi = 0x7f0f0025;
  public static final int ic_hui_left = 0x7f0f0026;
  public static final int ic_info_tab = 0x7f0f0027;
  public static final int ic_jiaoqiu = 0x7f0f0028;
  public static final int ic_jq = 0x7f0f0029;
  public static final int ic_lhyh = 0x7f0f002a;
  public static final int ic_list_notice_fo2 = 0x7f0f002b;
  public static final int ic_logo = 0x7f0f002c;
  public static final int ic_logo_feedback_service = 0x7f0f002d;
  public static final int ic_logo_gray = 0x7f0f002e;
  public static final int ic_manga_setting = 0x7f0f002f;
  public static final int ic_manga_tag = 0x7f0f0030;
  public static final int ic_moren = 0x7f0f0031;
  public static final int ic_mulu_dingwei = 0x7f0f0032;
  public static final int ic_mulu_left = 0x7f0f0033;
  public static final int ic_mulu_right = 0x7f0f0034;
  public static final int ic_music_album = 0x7f0f0035;
  public static final int ic_music_floating_list = 0x7f0f0036;
  public static final int ic_music_floating_list_player = 0x7f0f0037;
  public static final int ic_music_floating_play = 0x7f0f0038;
  /**
   * ic_music_play (0x39) precedes ic_music_play_icon (0x3a), which precedes ic_music_playlist
   * (0x3b), because '_' is 0x5F and 'l' is 0x6C.
   */
  public static final int ic_music_play = 0x7f0f0039;
  public static final int ic_music_play_icon = 0x7f0f003a;
  public static final int ic_music_playlist = 0x7f0f003b;
  public static final int ic_music_playlist_edit = 0x7f0f003c;
  public static final int ic_music_search = 0x7f0f003d;
  public static final int ic_music_singer = 0x7f0f003e;
  public static final int ic_music_singer_add_circle = 0x7f0f003f;
  public static final int ic_no_wifi_tips_bg = 0x7f0f0040;
  public static final int ic_no_wifi_tips_icon = 0x7f0f0041;
  /**
   * The four notification controls are numbered by spelling (next, pause, play, prev), so their
   * IDs 0x42 to 0x45 do not follow playback order.
   */
  public static final int ic_notification_next = 0x7f0f0042;
  public static final int ic_notification_pause = 0x7f0f0043;
  public static final int ic_notification_play = 0x7f0f0044;
  public static final int ic_notification_prev = 0x7f0f0045;
  public static final int ic_official_tag = 0x7f0f0046;
  public static final int ic_placeholder_default = 0x7f0f0047;
  public static final int ic_qimao_category_more = 0x7f0f0048;
  public static final int ic_qimao_rank_top1 = 0x7f0f0049;
  public static final int ic_qimao_rank_top2 = 0x7f0f004a;
  public static final int ic_qimao_rank_top3 = 0x7f0f004b;
  public static final int ic_qm_book_cover_default = 0x7f0f004c;
  public static final int ic_reader_back = 0x7f0f004d;
  public static final int ic_reader_catalog = 0x7f0f004e;
  public static final int ic_reader_collect = 0x7f0f004f;
  public static final int ic_reader_collect_remove = 0x7f0f0050;
  public static final int ic_reader_next_chapter = 0x7f0f0051;
  public static final int ic_reader_prev_chapter = 0x7f0f0052;
  public static final int ic_reader_setting = 0x7f0f0053;
  public static final int ic_shouchang_1 = 0x7f0f0054;
  public static final int ic_sp = 0x7f0f0055;
  public static final int ic_sshr = 0x7f0f0056;
  public static final int ic_sz = 0x7f0f0057;
  public static final int ic_var = 0x7f0f0058;
  /**
   * ic_video_live (0x59) is a prefix of ic_video_live_start (0x5a) and ic_video_live_wait (0x5b),
   * so it takes the lowest of the three.
   */
  public static final int ic_video_live = 0x7f0f0059;
  public static final int ic_video_live_start = 0x7f0f005a;
  public static final int ic_video_live_wait = 0x7f0f005b;
  public static final int ic_wlq = 0x7f0f005c;
  /**
   * ic_zg at 0x5d closes the ic_ block; every icon_ name follows it because at the third character
   * '_' (0x5F) sorts below 'o' (0x6F).
   */
  public static final int ic_zg = 0x7f0f005d;
  /**
   * The icon_ block opens at index 94 (0x5e), directly after ic_zg.
   */
  public static final int icon_back_bai = 0x7f0f005e;
  public static final int icon_cainixihuanbeijin = 0x7f0f005f;
  public static final int icon_cast_tip_click_no = 0x7f0f0060;
  public static final int icon_cast_tip_click_yes = 0x7f0f0061;
  public static final int icon_chacha = 0x7f0f0062;
  public static final int icon_click_user_head = 0x7f0f0063;
  public static final int icon_close_home_dialog_new = 0x7f0f0064;
  public static final int icon_conllection_1 = 0x7f0f0065;
  public static final int icon_conllection_2 = 0x7f0f0066;
  public static final int icon_cupinggengduo = 0x7f0f0067;
  public static final int icon_daohang = 0x7f0f0068;
  public static final int icon_detail_back = 0x7f0f0069;
  public static final int icon_detail_bg = 0x7f0f006a;
  public static final int icon_detail_no_data = 0x7f0f006b;
  public static final int icon_dingwei = 0x7f0f006c;
  public static final int icon_discover_search = 0x7f0f006d;
  public static final int icon_discover_title_left = 0x7f0f006e;
  public static final int icon_discover_title_right = 0x7f0f006f;
  public static final int icon_dj_kaishi = 0x7f0f0070;
  public static final int icon_dj_zanting = 0x7f0f0071;
  public static final int icon_empty = 0x7f0f0072;
  public static final int icon_football_status_tab_bg = 0x7f0f0073;
  /**
   * Suffixes 1 to 3 are single digits, so here name order and numeric order agree: 0x74, 0x75,
   * 0x76.
   */
  public static final int icon_globel_number_1 = 0x7f0f0074;
  public static final int icon_globel_number_2 = 0x7f0f0075;
  public static final int icon_globel_number_3 = 0x7f0f0076;
  public static final int icon_gougou = 0x7f0f0077;
  public static final int icon_gyq_tab_bg = 0x7f0f0078;
  public static final int icon_history_empty_state_3045 = 0x7f0f0079;
  public static final int icon_huangguang = 0x7f0f007a;
  public static final int icon_hui_right = 0x7f0f007b;
  public static final int icon_input_clean_new = 0x7f0f007c;
  public static final int icon_jia = 0x7f0f007d;
  public static final int icon_jian = 0x7f0f007e;
  public static final int icon_jianjie_close = 0x7f0f007f;
  public static final int icon_jianju_2 = 0x7f0f0080;
  public static final int icon_jianju_3 = 0x7f0f0081;
  public static final int icon_jianju_4 = 0x7f0f0082;
  public static final int icon_jin = 0x7f0f0083;
  public static final int icon_kaishiyuedu = 0x7f0f0084;
  public static final int icon_local_xuanji_bg = 0x7f0f0085;
  public static final int icon_manga_back = 0x7f0f0086;
  /**
   * icon_manga_reader_1 to icon_manga_reader_4 also run in numeric order, 0x87 to 0x8a, since none
   * of the suffixes has two digits.
   */
  public static final int icon_manga_reader_1 = 0x7f0f0087;
  public static final int icon_manga_reader_2 = 0x7f0f0088;
  public static final int icon_manga_reader_3 = 0x7f0f0089;
  public static final int icon_manga_reader_4 = 0x7f0f008a;
  public static final int icon_manga_toc_top_img = 0x7f0f008b;
  public static final int icon_manhua_null_data = 0x7f0f008c;
  public static final int icon_manhua_sousuo = 0x7f0f008d;
  public static final int icon_mulu = 0x7f0f008e;
  public static final int icon_mulu_shang = 0x7f0f008f;
  public static final int icon_null_predict = 0x7f0f0090;
  public static final int icon_paixu = 0x7f0f0091;
  public static final int icon_paixu2 = 0x7f0f0092;
  public static final int icon_plan_new = 0x7f0f0093;
  public static final int icon_play_video_close_new = 0x7f0f0094;
  public static final int icon_predict_jiantou = 0x7f0f0095;
  public static final int icon_qimao_read_history_clock_3045 = 0x7f0f0096;
  public static final int icon_qiuyaun_moren = 0x7f0f0097;
  public static final int icon_sanjiao_xia = 0x7f0f0098;
  public static final int icon_share_bukeshuruziji = 0x7f0f0099;
  public static final int icon_share_code_copy = 0x7f0f009a;
  public static final int icon_share_line = 0x7f0f009b;
  public static final int icon_share_lishi = 0x7f0f009c;
  public static final int icon_share_my_user_left = 0x7f0f009d;
  public static final int icon_share_my_user_right = 0x7f0f009e;
  public static final int icon_share_new_nologin_top_view = 0x7f0f009f;
  public static final int icon_share_tip_bg = 0x7f0f00a0;
  public static final int icon_share_yiwancheng = 0x7f0f00a1;
  public static final int icon_shouchang_bg = 0x7f0f00a2;
  public static final int icon_shouchang_hui = 0x7f0f00a3;
  public static final int icon_show_shoushi = 0x7f0f00a4;
  /**
   * Suffix 10 sorts between 1 and 2 by character, so icon_sort_N equals icon_sort_1 plus N for N
   * from 2 to 9, while icon_sort_10 is icon_sort_1 plus 1 (0xa6).
   */
  public static final int icon_sort_1 = 0x7f0f00a5;
  public static final int icon_sort_10 = 0x7f0f00a6;
  public static final int icon_sort_2 = 0x7f0f00a7;
  public static final int icon_sort_3 = 0x7f0f00a8;
  public static final int icon_sort_4 = 0x7f0f00a9;
  public static final int icon_sort_5 = 0x7f0f00aa;
  public static final int icon_sort_6 = 0x7f0f00ab;
  public static final int icon_sort_7 = 0x7f0f00ac;
  public static final int icon_sort_8 = 0x7f0f00ad;
  public static final int icon_sort_9 = 0x7f0f00ae;
  public static final int icon_sousuo = 0x7f0f00af;
  public static final int icon_user_func_bookshelf_3045 = 0x7f0f00b0;
  public static final int icon_user_func_collection_3045 = 0x7f0f00b1;
  public static final int icon_user_func_download_3045 = 0x7f0f00b2;
  public static final int icon_user_func_invite_3045 = 0x7f0f00b3;
  public static final int icon_user_func_watch_history_3045 = 0x7f0f00b4;
  public static final int icon_user_qiupian = 0x7f0f00b5;
  public static final int icon_user_sign = 0x7f0f00b6;
  public static final int icon_user_top_view = 0x7f0f00b7;
  public static final int icon_user_vip_left = 0x7f0f00b8;
  public static final int icon_video_mute = 0x7f0f00b9;
  public static final int icon_video_nomute = 0x7f0f00ba;
  public static final int icon_video_play = 0x7f0f00bb;
  public static final int icon_vote = 0x7f0f00bc;
  public static final int icon_xuanji_chacha = 0x7f0f00bd;
  public static final int icon_yuece_vs = 0x7f0f00be;
  public static final int icon_zan = 0x7f0f00bf;
  public static final int icon_zuijinjilu_lvse = 0x7f0f00c0;
  /**
   * img_ names come after every icon_ name because at the second character 'm' follows 'c'.
   */
  public static final int img_cast_tip_bg = 0x7f0f00c1;
  public static final int img_game_bg = 0x7f0f00c2;
  public static final int img_refresh = 0x7f0f00c3;
  public static final int img_sanjiao_shang = 0x7f0f00c4;
  public static final int img_shuaxin_bai = 0x7f0f00c5;
  /**
   * The thirty loading frames are ordered by text, so by ID they run 1, 10 to 19, 2, 20 to 29, 3,
   * 30, 4 to 9; loading_2 is loading_1 plus 11 (0xd1 minus 0xc6), and stepping up from 0xc6 does
   * not visit the frames in numeric order.
   */
  public static final int loading_1 = 0x7f0f00c6;
  public static final int loading_10 = 0x7f0f00c7;
  public static final int loading_11 = 0x7f0f00c8;
  public static final int loading_12 = 0x7f0f00c9;
  public static final int loading_13 = 0x7f0f00ca;
  public static final int loading_14 = 0x7f0f00cb;
  public static final int loading_15 = 0x7f0f00cc;
  public static final int loading_16 = 0x7f0f00cd;
  public static final int loading_17 = 0x7f0f00ce;
  public static final int loading_18 = 0x7f0f00cf;
  public static final int loading_19 = 0x7f0f00d0;
  /**
   * loading_2 at 0xd1 comes straight after loading_19 at 0xd0.
   */
  public static final int loading_2 = 0x7f0f00d1;
  public static final int loading_20 = 0x7f0f00d2;
  public static final int loading_21 = 0x7f0f00d3;
  public static final int loading_22 = 0x7f0f00d4;
  public static final int loading_23 = 0x7f0f00d5;
  public static final int loading_24 = 0x7f0f00d6;
  public static final int loading_25 = 0x7f0f00d7;
  public static final int loading_26 = 0x7f0f00d8;
  public static final int loading_27 = 0x7f0f00d9;
  public static final int loading_28 = 0x7f0f00da;
  public static final int loading_29 = 0x7f0f00db;
  /**
   * loading_3 (0xdc) and loading_30 (0xdd) sit together; from loading_4 at 0xde onward each
   * single-digit frame is one more than the one before.
   */
  public static final int loading_3 = 0x7f0f00dc;
  public static final int loading_30 = 0x7f0f00dd;
  public static final int loading_4 = 0x7f0f00de;
  public static final int loading_5 = 0x7f0f00df;
  public static final int loading_6 = 0x7f0f00e0;
  public static final int loading_7 = 0x7f0f00e1;
  public static final int loading_8 = 0x7f0f00e2;
  public static final int loading_9 = 0x7f0f00e3;
  /**
   * page_ sorts after loading_ because 'p' follows 'l'.
   */
  public static final int page_kong = 0x7f0f00e4;
  /**
   * The last index, 0x00e5, is 229, so the class holds 230 constants numbered 0 to 229 with none
   * skipped.
   */
  public static final int reader_txt_bg = 0x7f0f00e5;
}

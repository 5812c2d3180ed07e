package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.util.LruCache
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean

/** reader chapter text cache. */
internal class ChapterLruCache(maxSize: Int) : LruCache<String, ChapterTextBean>(maxSize)

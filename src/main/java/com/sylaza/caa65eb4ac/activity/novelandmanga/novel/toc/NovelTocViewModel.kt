package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc

import androidx.lifecycle.ViewModel

/**
 * Activity uses k(), l() and r() on this type.
 */
class NovelTocViewModel : ViewModel() {

}

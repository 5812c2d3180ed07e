package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylaza.caa65eb4ac.databinding.IncludeSearchBarBinding;

/**
 * The search page's top bar: back button, search field with its clear button, and the history and
 * hot-word groups of include_search_bar, whose views binding holds.
 */
public class BeanSearchBarView extends ConstraintLayout {

    public final IncludeSearchBarBinding binding;

    public BeanSearchBarView(Context context) {
        this(context, null);
    }

    public BeanSearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeanSearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = IncludeSearchBarBinding.inflate(LayoutInflater.from(context), this, true);
    }
}

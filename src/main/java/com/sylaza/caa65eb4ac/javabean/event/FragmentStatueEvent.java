package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Visibility of a fragment's popup: hide is true when it was hidden.
 */
public class FragmentStatueEvent {
    private boolean hide;

    public FragmentStatueEvent(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}

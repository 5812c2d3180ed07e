package com.sylaza.caa65eb4ac.javabean;

/**
 * Posted by the VIP page when its open-VIP popup is shown (true) or hidden (false).
 */
public class FragmentVipStatueEvent {
    private final boolean show;

    public FragmentVipStatueEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}

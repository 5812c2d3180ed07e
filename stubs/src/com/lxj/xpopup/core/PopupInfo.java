// Stands in for com.lxj.xpopup.core.PopupInfo (XPopup, JitPack only, not served here): a popup's
// settings as the builder set them.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = false;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
}

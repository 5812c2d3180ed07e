// Stands in for com.afollestad.materialdialogs.DialogAction (material-dialogs 0.9, served but
// built on the support library, so not usable here): which button of a MaterialDialog was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}

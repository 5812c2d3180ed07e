/*
 * Lists ball categories, each pairing a numeric value with a string resource id used as its label.
 * fromValues turns a number back into a constant through the nested Companion singleton. Any
 * number that matches no checked constant falls back to Undefined.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.R;

public enum BallType {

    Undefined(-1, R.string.undefined),
    All(0, R.string.game_all),
    Football(1, R.string.game_football),
    Basketball(2, R.string.game_basketball),
    QiTa(99, R.string.game_qita),
    ;


    /**
     * Numeric code compared in fromValues; the values are -1, 0, 1, 2 and 99, with no gap filled
     * between 2 and 99.
     */
    private final int value;
    private final int stringRes;

    BallType(int value, int stringRes) {
        this.value = value;
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return stringRes;
    }
    public final int getValue() {
        return value;
    }

    /**
     * Only instance of Companion, since its constructor is private.
     */
    public static final Companion Companion = new Companion();

    /**
     * The same lookup as Companion.fromValues, callable as BallType.fromValues.
     */
    public static BallType fromValues(int i) {
        return Companion.fromValues(i);
    }

    public static final class Companion {
        private Companion(){

        }
        /**
         * Checks All, Football, Basketball and QiTa in turn. Undefined's own value is never
         * compared, so fromValues(-1) still returns Undefined through the else branch. Unlisted
         * codes also fall through: fromValues(3) gives Undefined, and fromValues(99) gives QiTa.
         */
        public final BallType fromValues(int i) {
            if (i == All.getValue()) {
                return All;
            } else if (i == Football.getValue()) {
                return Football;
            } else if (i == Basketball.getValue()) {
                return Basketball;
            } else if (i == QiTa.getValue()) {
                return QiTa;
            } else {
                return Undefined;
            }
        }
    }

}

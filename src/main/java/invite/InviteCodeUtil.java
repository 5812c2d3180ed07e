package invite;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The invite code this install was made with: the manifest meta-data "invite_code" that an
 * invite package carries. Empty when the install carries none, so callers leave it out.
 */
public final class InviteCodeUtil {

    private static final String META_INVITE_CODE = "invite_code";

    private InviteCodeUtil() {
    }

    public static String getInviteCode(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object code = meta == null ? null : meta.get(META_INVITE_CODE);
            return code == null ? "" : String.valueOf(code);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The same code under the name RetrofitHelper calls. */
    public static String getCode(Context context) {
        return getInviteCode(context);
    }
}

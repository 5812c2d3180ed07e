/*
 * Checks whether a permission is granted, returning false on any exception.
 */
package app.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

public class PermissionUtils {

    public static boolean hasPermission(final Context context, final String permission){
        boolean result = false;
        try {
            // From API 23 the check uses Binder's calling pid and uid, which outside an incoming
            // binder call are this process's own; on earlier versions the package manager is asked
            // about this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = context.checkPermission(permission, Binder.getCallingPid(), Binder.getCallingUid()) == PackageManager.PERMISSION_GRANTED;
            }
            else {
                result = (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            }

        } catch (Exception e) {
            ;
        }

        return result;
    }
}

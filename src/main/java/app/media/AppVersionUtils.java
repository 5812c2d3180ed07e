/*
 * Reads the app's version name from the package manager, returning an empty string when the lookup
 * throws.
 */
package app.media;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppVersionUtils {
    public static String getVersionName(Context context){
        try{
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            // String.valueOf turns a null versionName into the text "null", not an empty string.
            return String.valueOf(packageInfo.versionName);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }
}

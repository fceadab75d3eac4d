/*
 * Permission helpers for the UI. One opens the system app-details settings screen for this app;
 * the others map Android permission strings to PermissionRationale resources for a title, an icon
 * and a text. mapPermissionRationales applies permissionRationale to each PermissionState in
 * order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.accompanist.permissions.PermissionState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PermissionUtilsKt {
    public static final void openAppSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A package: URI built from the context's own package name opens the settings screen on
        // this app's entry.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), (String) null));
        context.startActivity(intent);
    }

    public static final PermissionRationale permissionRationale(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        if (Intrinsics.areEqual(permission, "android.permission.RECORD_AUDIO")) {
            return new PermissionRationale(StringRes2.permission_mic_rational_title, DrawableIds.ic_mic, StringRes2.permission_mic_rational_text);
        }
        if (Intrinsics.areEqual(permission, "android.permission.CAMERA")) {
            return new PermissionRationale(StringRes2.permission_camera_rational_title, DrawableIds.ic_camera, StringRes2.permission_camera_rational_text);
        }
        // Permissions other than microphone and camera have no rationale and yield null.
        return null;
    }

    public static final List<PermissionRationale> mapPermissionRationales(List<PermissionState> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        Iterator<PermissionState> it = list.iterator();
        while (it.hasNext()) {
            // The result has one entry per state in list order, including null entries for
            // permissions without a rationale. The string passed is whatever each state's a()
            // returns.
            arrayList.add(permissionRationale(((PermissionState) it.next()).a()));
        }
        return arrayList;
    }
}

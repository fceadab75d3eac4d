/*
 * Opens external apps through chooser dialogs: a map pin from coordinates, the dialer prefilled
 * with a number, or a web page. Each method returns silently when the context is null and
 * otherwise starts the chooser directly from that context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class IntentLauncher {

    public static final IntentLauncher INSTANCE = new IntentLauncher();

    public final void openMapLocation(Context context, String lat, String lng, String title) {
        Intrinsics.checkNotNullParameter(lat, "lat");
        Intrinsics.checkNotNullParameter(lng, "lng");
        Intrinsics.checkNotNullParameter(title, "title");
        if (context == null) {
            return;
        }
        // For lat 1.5, lng 2 and title Shop the query becomes loc:1.5,2 (Shop); nothing is
        // URL-encoded before parsing.
        String mapUrl = "http://maps.google.com/maps?q=loc:" + lat + "," + lng + " (" + title + ")";
        context.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(mapUrl)), context.getString(StringResourceIds.select_call_map)));
    }

    public final void dialNumber(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        if (context == null) {
            return;
        }
        context.startActivity(Intent.createChooser(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber)), context.getString(StringResourceIds.select_map)));
    }

    public final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (context == null) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        context.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(url)), context.getString(StringResourceIds.select_browser)));
    }
}

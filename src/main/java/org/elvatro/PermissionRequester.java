/*
 * Puts a multiple-permission request behind a custom non-cancelable dialog. The constructor
 * registers the result launcher and builds the dialog, and showDialog displays it. Its request
 * button either launches the system request or, when a permission is denied for good, opens the
 * app's settings page. A preferences flag keyed by the joined permission names records that a
 * request was made, which separates a permanent denial from a first request. Cancel finishes the
 * activity.
 */
package org.elvatro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

import org.elvatro.mss.msau.sdk.context.Factory;

public final class PermissionRequester {
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final String[] permissions;
    public AlertDialog dialog;

    public PermissionRequester(BaseActivity baseActivity, String[] permissions, String title, String description) {
        Boolean finishIfDismiss = Boolean.TRUE;
        AppCompatActivity activity = baseActivity;
        // registerForActivityResult must run before the activity is started, so this object has to
        // be built early; the result callback ignores which permissions were granted and only sets
        // the requested flag.
        this.permissionLauncher = baseActivity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> markPermissionsRequested(activity, result));
        this.permissions = permissions;

        if (dialog == null) {
            dialog = new AlertDialog.Builder(baseActivity).create();
            PermissionRequestDialogBinding permBinding = PermissionRequestDialogBinding.inflate(baseActivity.getLayoutInflater());
            dialog.setView(permBinding.root);

            int darkMode = AndroidFactory.isDarkMode;
            // Button colors come from the session settings of the registered factory, which must
            // be an AndroidFactory for this cast to work.
            var configuration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
            permBinding.requestButton.setCardBackgroundColor(ContextCompat.getColor(baseActivity, configuration.buttonBackgroundColor));
            permBinding.cancelTv.setTextColor(ContextCompat.getColor(baseActivity, configuration.buttonBackgroundColor));

            dialog.setCancelable(false);
            permBinding.header.setText(title);
            permBinding.description.setText(description);
            permBinding.cancelButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (finishIfDismiss)
                    activity.finish();
            });

            permBinding.requestButton.setOnClickListener(v -> requestPermissions(permissions, activity, v));
        }
    }

    /**
     * The first permission that is denied, has no rationale to show and whose set was requested
     * before opens settings and stops, so nothing is launched. Otherwise the whole array is
     * requested at once. The flag key comes from the constructor's permissions, not from perms.
     */
    public final void requestPermissions(String[] perms, AppCompatActivity activity, View button) {
        for (String p : perms) {
            boolean permissionDenied = ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED;
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, p);

            // Permanently denied after an earlier request: send the user to the app settings instead.
            if (permissionDenied && !shouldShowRationale && activity.getSharedPreferences("perm_prefs", Context.MODE_PRIVATE).getBoolean(String.join("_", permissions), false)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);

                return;
            }
        }
        this.permissionLauncher.launch(perms);
    }

    public final void markPermissionsRequested(AppCompatActivity activity, Map<String, Boolean> result) {
        activity.getSharedPreferences("perm_prefs", Context.MODE_PRIVATE).edit().putBoolean(String.join("_", permissions), true).apply();
    }

    public final void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * An empty array yields true.
     */
    public static boolean hasAllPermissions(BaseActivity activity, String[] permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;

        return true;
    }
}

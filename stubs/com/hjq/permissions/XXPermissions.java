// Working replacement for XXPermissions (not served): checks with the platform's
// checkSelfPermission and asks through the platform's permission request, made from a small
// invisible androidx Fragment so that the system's answer reaches the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    /** Starts a request built for this activity (or any context wrapping one). */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    /** Reports at once when all are granted; otherwise asks the platform for the missing ones. */
    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(context, all)) {
            callback.onGranted(all, true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            report(context, all, new HashMap<>(), callback, null); // nowhere to ask from
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.requested = all;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitNowAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    /** True only when every listed permission is granted. */
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) if (!grantedOne(context, p)) return false;
        return true;
    }

    static boolean grantedOne(Context context, String permission) {
        if (isSpecial(permission)) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                try {
                    return Environment.isExternalStorageManager();
                } catch (RuntimeException noPrimaryStorage) { // e.g. a test host with no storage set up
                    File dir = context.getExternalFilesDir(null);
                    return Environment.isExternalStorageManager(dir != null ? dir : context.getFilesDir());
                }
            }
            if (Settings.canDrawOverlays(context)) return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Granted through a settings page rather than the runtime request dialog. */
    static boolean isSpecial(String permission) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /** Opens the app's details page in the system settings. */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Splits the requested permissions into granted and denied ones and tells the callback.
     * answers holds the platform's result for the permissions asked in this round; the others
     * (already granted, or granted through a settings page) are checked again.
     */
    static void report(Context context, List<String> requested, Map<String, Boolean> answers,
                       OnPermissionCallback callback, Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : requested) {
            Boolean answer = answers.get(p);
            if (answer != null ? answer : grantedOne(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                // Denied with no rationale to show after a real answer means "don't ask again".
                if (answer != null && activity != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    /** Invisible fragment that makes the platform request and receives its answer. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x2A2A;
        List<String> requested;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // recreated by the system without its request: nothing to do
                remove();
                return;
            }
            List<String> ask = new ArrayList<>();
            // Special permissions are never requested here and stay denied unless already granted;
            // the real library sends the user to their settings page instead.
            for (String p : requested) if (!isSpecial(p) && !grantedOne(requireContext(), p)) ask.add(p);
            if (ask.isEmpty()) finish(new String[0], new int[0]);
            else requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            finish(permissions, grantResults);
        }

        private void finish(String[] permissions, int[] grantResults) {
            // An interrupted request comes back with empty arrays: those count as plain denials.
            Map<String, Boolean> answers = new HashMap<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                answers.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            OnPermissionCallback cb = callback;
            callback = null;
            Activity activity = requireActivity();
            remove();
            if (cb != null) report(activity, requested, answers, cb, activity);
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

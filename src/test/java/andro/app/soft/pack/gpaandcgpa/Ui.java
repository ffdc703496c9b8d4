/*
 * Helpers the screen tests share to read and act on what is shown. They idle the main looper,
 * fetch the latest dialog, toast or started intent, press dialog buttons, and register viewer
 * activities so that implicit intents resolve.
 */
package andro.app.soft.pack.gpaandcgpa;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user sees and does on the screens under test. */
final class Ui {

    private Ui() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        // Casts the newest dialog shown anywhere; callers expect it to be an AppCompat
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String title(AlertDialog dialog) {
        // The title view is found through AppCompat's alertTitle id.
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click runs what the button's handler posted, such as a new dialog or an
        // activity start.
        idle();
    }

    /** The next activity started anywhere in the app, or null. */
    static Intent started() {
        // Each call removes the intent it returns from the queue, so the next call sees the
        // following start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Installs an app whose one activity answers ACTION_VIEW of the given scheme and, if not null, type. */
    static void installViewer(String scheme, String type) throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Package and class names are built from the scheme, so each scheme gets its own viewer.
        ComponentName viewer = new ComponentName("example." + scheme, "example." + scheme + ".Viewer");
        shadowOf(packageManager).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // The DEFAULT category is needed because implicit intents passed to startActivity only
        // resolve to activities that declare it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // With a type given, only intents whose data carries that MIME type match.
        if (type != null) filter.addDataType(type);
        shadowOf(packageManager).addIntentFilterForActivity(viewer, filter);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Checks the splash screen over two launches. The first launch shows the app name and developer, a
 * ticking date-time clock and two dynamic shortcuts, then a thanks dialog after at least 7 s of
 * real time. Only that dialog's positive button starts home and finishes the splash. The second
 * launch goes home with no dialog, and once destroyed its clock stops updating.
 */
package andro.app.soft.pack.gpaandcgpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andro.app.soft.pack.gpaandcgpa.views.activities.HomeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.SplashActivity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Idles the main looper until the splash has routed, for at most 12 s of real time. */
    private static void waitForSplash(SplashActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 12000;
        // Stops as soon as the splash finishes or any dialog shows, whichever route the launch
        // takes. The 7 s wait is checked in wall-clock time, so the loop sleeps for real and idles
        // the looper to run whatever the splash has posted to the main thread.
        while (System.currentTimeMillis() < deadline && !activity.isFinishing() && ShadowDialog.getLatestDialog() == null) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstLaunchThanksThenHomeAndNextLaunchGoesHome() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Calculator 10.0", ((TextView) splash.findViewById(R.id.tvAppMainDesc)).getText().toString());
        assertEquals("ExampleDev", ((TextView) splash.findViewById(R.id.tvCompanyName)).getText().toString());
        // Advancing the looper clock one second lets the clock view be filled before its text is
        // matched: two digits, two digits, four digits, then AM or PM.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(((TextView) splash.findViewById(R.id.tvTime)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4}.*[AP]M"));
        List<String> shortcuts = new ArrayList<>();
        for (ShortcutInfo info : splash.getSystemService(ShortcutManager.class).getDynamicShortcuts()) shortcuts.add(info.getId());
        // Order matters: the shortcuts must be registered as CGPA, then Syllabus.
        assertEquals(List.of("CGPA", "Syllabus"), shortcuts);

        long started = System.currentTimeMillis();
        waitForSplash(splash);
        assertTrue(System.currentTimeMillis() - started >= 7000);
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Thank You !", Ui.title(thanks));
        // Until the thanks dialog is answered, nothing has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Clearing the recorded dialog is needed, or waitForSplash would stop at once on the first
        // launch's thanks dialog and the null check below would fail.
        ShadowDialog.reset();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity second = controller.get();
        waitForSplash(second);
        // No dialog on this launch: the splash acts differently once a first launch has been
        // completed.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(second.isFinishing());

        // Once the finished splash is destroyed, its clock stops updating.
        controller.destroy();
        TextView clock = second.findViewById(R.id.tvTime);
        // Blanking the text makes any later tick show up as a non-empty value.
        clock.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("", clock.getText().toString());
    }
}

/*
 * Drives the home screen under Robolectric by clicking each card and menu item, then checks which
 * dialog appears (by its title) or which intent the app starts. Each check pulls the next started
 * intent from the application-wide queue through Ui.started, so each click that starts something
 * is followed by one read. Any action that finishes the home screen is followed by a fresh
 * instance from home(). One test leaves only a browser installed, to check that app and store
 * links fall back to web pages and that mail with no handler yields an error dialog.
 */
package andro.app.soft.pack.gpaandcgpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.views.activities.AboutMeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.CalcHomeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.HomeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.SyllabusActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.WebActivity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Builds a new home screen taken through create, start and resume, so its views and options
     * menu exist; tests call it again after a step has finished the previous one.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Web pages open in WebActivity, which receives the page title and address as the extras
     * "title" and "url".
     */
    private static void assertWebPage(Intent intent, String title, String url) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** A browser for https links; with it, checkActivities leaves the app and store schemes unanswered. */
    static void onlyABrowserInstalled() throws Exception {
        Ui.installViewer("https", null);
        // checkActivities(true) makes startActivity throw when no installed activity resolves the
        // intent, which is what drives the app onto its fallback paths.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void cardsOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.cardSyllabus).performClick();
        assertEquals(SyllabusActivity.class.getName(), Ui.started().getComponent().getClassName());
        // Opening the syllabus also finishes home, so the next card is clicked on a new instance.
        assertTrue(home.isFinishing());

        home().findViewById(R.id.cardGPAAndCGPA).performClick();
        assertEquals(CalcHomeActivity.class.getName(), Ui.started().getComponent().getClassName());

        home().findViewById(R.id.cardAnnouncements).performClick();
        assertEquals("Announcements", Ui.title(Ui.dialog()));
        // The announcements dialog offers two pages: the positive button opens the news page and
        // the negative button the results page.
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertWebPage(Ui.started(), "News", "https://www.annauniv.edu/");

        home().findViewById(R.id.cardAnnouncements).performClick();
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertWebPage(Ui.started(), "Results", "https://coe1.annauniv.edu/home/");

        home = home();
        home.findViewById(R.id.cardNotifications).performClick();
        assertEquals("Notifications", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertWebPage(Ui.started(), "TN Events", "https://www.knowafest.com/explore/events");
        // The notifications path finishes home too, as the syllabus card does.
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAndExitAskBeforeFinishing() {
        HomeActivity home = home();
        // Back does not finish at once; it raises an exit dialog, and its negative button leaves
        // the screen running.
        home.onBackPressed();
        assertEquals("Exit Application", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        // The Exit menu item raises the same dialog, and only its positive button finishes the
        // screen.
        shadowOf(home).clickMenuItem(R.id.menuitemExit);
        assertEquals("Exit Application", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuItemsShowTheirDialogsOrStartTheirIntents() {
        HomeActivity home = home();
        int[] dialogs = {R.id.menuitemAboutApp, R.id.menuitemDisclaimer, R.id.menuitemHistory, R.id.menuitemInstructions};
        String[] titles = {"About Application", "Disclaimer", "History of this Android Application", "Instructions"};
        // The two arrays are parallel: the menu item at index i must show the dialog titled
        // titles[i].
        for (int i = 0; i < dialogs.length; i++) {
            shadowOf(home).clickMenuItem(dialogs[i]);
            assertEquals(titles[i], Ui.title(Ui.dialog()));
        }

        shadowOf(home).clickMenuItem(R.id.menuitemPromo);
        // With activity checks off, promo and tutorial open the video app scheme with their video
        // ids.
        assertEquals("vnd.youtube:PROMO_VIDEO_ID", Ui.started().getDataString());
        shadowOf(home).clickMenuItem(R.id.menuitemTutorial);
        assertEquals("vnd.youtube:TUTORIAL_VIDEO_ID", Ui.started().getDataString());

        shadowOf(home).clickMenuItem(R.id.menuitemShare);
        // Sharing goes through a chooser, so the started intent wraps the actual share intent in
        // EXTRA_INTENT.
        Intent share = Ui.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=andro.app.soft.pack.gpaandcgpa"));

        shadowOf(home).clickMenuItem(R.id.menuitemRating);
        AlertDialog rating = Ui.dialog();
        assertEquals("Rate This Application", Ui.title(rating));
        // The rating dialog's positive button has empty text yet still acts; pressing it opens the
        // store listing of this package.
        assertEquals("", rating.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        Ui.press(rating, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=andro.app.soft.pack.gpaandcgpa", Ui.started().getDataString());

        shadowOf(home).clickMenuItem(R.id.menuitemFeedback);
        AlertDialog feedback = Ui.dialog();
        assertEquals("Feedback", Ui.title(feedback));
        Ui.press(feedback, AlertDialog.BUTTON_POSITIVE);
        Intent eMail = Ui.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", eMail.getType());
        assertEquals("feedback@example.com", eMail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // A second feedback round takes the negative button, which opens the same store listing as
        // rating instead of mail.
        shadowOf(home).clickMenuItem(R.id.menuitemFeedback);
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("market://details?id=andro.app.soft.pack.gpaandcgpa", Ui.started().getDataString());

        shadowOf(home).clickMenuItem(R.id.menuitemPrivacyPolicy);
        assertWebPage(Ui.started(), "Privacy Policy", CommonOptions.getData().privacyPolicyLink);
        // The privacy policy page finishes home, so About Me is tested on a fresh instance.
        assertTrue(home.isFinishing());

        shadowOf(home()).clickMenuItem(R.id.menuitemAboutMe);
        assertEquals(AboutMeActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void withoutTheAppsTheLinksFallBackToTheWeb() throws Exception {
        onlyABrowserInstalled();
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menuitemPromo);
        // With no handler for the video scheme, promo falls back to the https watch page.
        assertEquals("https://www.youtube.com/watch?v=PROMO_VIDEO_ID", Ui.started().getDataString());

        shadowOf(home).clickMenuItem(R.id.menuitemRating);
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        // With no store app, rating shows a not-found dialog whose positive button opens the
        // store's https page.
        assertEquals("Google Play Store Not Found", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=andro.app.soft.pack.gpaandcgpa", Ui.started().getDataString());

        shadowOf(home).clickMenuItem(R.id.menuitemFeedback);
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        // No mail handler is installed, so feedback ends in an error dialog.
        assertEquals("EMail Error !", Ui.title(Ui.dialog()));
    }
}

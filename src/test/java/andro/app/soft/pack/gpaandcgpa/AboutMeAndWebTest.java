/*
 * Robolectric tests that click through AboutMeActivity and open WebActivity, judging each screen
 * by the intent it starts and by whether it finishes. The about page is checked twice: once as
 * built, and once after HomeActivityTest.onlyABrowserInstalled(), where three rows must fall back
 * to web addresses and the store row must show a dialog first. The web test supplies the same
 * "title" and "url" extras that WebActivity reads.
 */
package andro.app.soft.pack.gpaandcgpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andro.app.soft.pack.gpaandcgpa.views.activities.AboutMeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.HomeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.WebActivity;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutMeAndWebTest {

    @Test
    public void rowsOpenTheirLinks() {
        AboutMeActivity aboutMe = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // rows and links are parallel arrays: clicking rows[i] must start an intent whose data
        // string equals links[i], so a new row needs its link at the same index.
        int[] rows = {R.id.rlWebsite, R.id.rlLinkedIn, R.id.rlGoogleScholar, R.id.rlYouTube, R.id.rlTechnicalBlog, R.id.rlFaceBook,
                R.id.rlTwitter, R.id.rlPinterest, R.id.rlInstaGram, R.id.rlGooglePlayStore};
        String[] links = {"http://www.exampledev.example/", "https://in.linkedin.com/in/ExampleDev",
                "https://scholar.google.co.in/citations?user=SCHOLAR_USER_ID&hl=en", "https://www.youtube.com/ExampleDev",
                "https://exampledev.blogspot.in", "https://www.facebook.com/exampledev", "twitter://user?screen_name=ExampleDev",
                "pinterest://www.pinterest.com/exampledev", "https://instagram.com/_u/ExampleDev", "market://search?q=pub:ExampleDev"};
        for (int i = 0; i < rows.length; i++) {
            aboutMe.findViewById(rows[i]).performClick();
            assertEquals(links[i], Ui.started().getDataString());
        }
        aboutMe.findViewById(R.id.rlMail).performClick();
        // The mail row is checked through the intent stored under EXTRA_INTENT, where a chooser
        // carries its target, so only that inner intent's action must be ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, Ui.started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        aboutMe.findViewById(R.id.ivBackArrow).performClick();
        assertEquals(HomeActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(aboutMe.isFinishing());
    }

    @Test
    public void withoutTheAppsRowsOpenTheWebOrSayTheStoreIsMissing() throws Exception {
        HomeActivityTest.onlyABrowserInstalled();
        AboutMeActivity aboutMe = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        int[] rows = {R.id.rlTwitter, R.id.rlPinterest, R.id.rlInstaGram};
        String[] links = {"https://twitter.com/ExampleDev/", "https://www.pinterest.com/exampledev", "https://instagram.com/ExampleDev"};
        for (int i = 0; i < rows.length; i++) {
            aboutMe.findViewById(rows[i]).performClick();
            assertEquals(links[i], Ui.started().getDataString());
        }
        // Unlike the three rows above, the store row first shows a dialog, and only that dialog's
        // positive button opens the store's web page.
        aboutMe.findViewById(R.id.rlGooglePlayStore).performClick();
        assertEquals("Google Play Store Not Found", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", Ui.started().getDataString());

        aboutMe.onBackPressed();
        assertEquals(HomeActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void webPageShowsTheTitleAndLoadsTheUrl() {
        Intent intent = new Intent().putExtra("title", "News").putExtra("url", "https://www.annauniv.edu/");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("News", web.getSupportActionBar().getTitle().toString());
        // The shadow WebView records the URL given to loadUrl without fetching it, so this proves
        // the "url" extra reached the view.
        assertEquals("https://www.annauniv.edu/", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // onSupportNavigateUp goes through onBackPressed, which starts HomeActivity and then
        // finishes, so both asserts below rest on that chain.
        web.onSupportNavigateUp();
        assertEquals(HomeActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }
}

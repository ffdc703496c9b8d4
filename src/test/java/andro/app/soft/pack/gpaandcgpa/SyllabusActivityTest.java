/*
 * Tests the syllabus screen, where three spinners pick graduation, regulation and course and a
 * button fetches the matching PDF. Missing choices give a toast, and some courses first ask in a
 * dialog which file is wanted, by type or by semester. The chosen file is queued with the system
 * download manager under a folder named by graduation; a file already saved is opened through the
 * app's FileProvider instead. Network loss, a denied storage permission and a return from app
 * settings are also covered. Each test starts from deviceLikeSetup and a fresh activity, and reads
 * the outcome from dialogs, toasts, the last download request and started intents.
 */
package andro.app.soft.pack.gpaandcgpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.views.activities.HomeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.SyllabusActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SyllabusActivityTest {

    /**
     * Rebuilt before each test, so choices and dialogs never carry over from one test to the next.
     */
    private SyllabusActivity syllabus;

    /**
     * Sets up what a device has: storage permission, named networks, Downloads under external
     * storage (FileProvider's cached roots are dropped, as a new process would have none).
     */
    static void deviceLikeSetup() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Granted up front so downloads run without a permission prompt; one test denies it again.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo())
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Pointing external storage at the parent of Downloads puts the public Downloads folder
        // inside it, where the app's save location lies.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        // Replacing the static cache with an empty map makes FileProvider work out its roots again
        // from the storage set above.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @Before
    public void setUp() throws Exception {
        deviceLikeSetup();
        // The activity is built only after the device setup, so it sees the permission, networks
        // and storage from the start.
        syllabus = Robolectric.buildActivity(SyllabusActivity.class).setup().get();
    }

    private void select(int spinner, int position) {
        ((Spinner) syllabus.findViewById(spinner)).setSelection(position);
        // Spinner selections reach their listeners through the main looper, so idling applies each
        // choice before the next spinner is set.
        Ui.idle();
    }

    /**
     * Positions are spinner indexes where 0 is the unselected prompt, as the reset test shows;
     * idling after the click lets any dialog or download request appear.
     */
    private void getSyllabus(int graduation, int regulation, int course) {
        select(R.id.spinnerforGraduations, graduation);
        select(R.id.spinnerforRegulations, regulation);
        select(R.id.spinnerforCourses, course);
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        Ui.idle();
    }

    private static DownloadManager.Request lastRequest() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Takes the newest of the requests recorded by the shadow download manager, which is the
        // one the last action queued.
        return shadow.getRequest(shadow.getRequestCount() - 1);
    }

    private static String lastLink() {
        return shadowOf(lastRequest()).getUri().toString();
    }

    @Test
    public void ug2017CseDownloadsItsSyllabusAndOpenElectives() {
        // Graduation 1, regulation 3, course 1 asks for a syllabus type: the positive button
        // queues the main syllabus and the negative button the open electives file.
        getSyllabus(1, 3, 1);
        assertEquals("Choose type of Syllabus", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://cac.annauniv.edu/aidetails/afug_2017_fu/01.B.E.%20CSE%20final.pdf", lastLink());
        assertTrue(shadowOf(lastRequest()).getDestination().getPath()
                .endsWith("/Download/GPA and CGPA 10/Syllabus/UG/UG2017CSE.pdf"));
        assertTrue(Ui.toast().startsWith("Syllabus File : UG2017CSE.pdf is downloading"));

        // The button is pressed again without reselecting; the spinners keep their values, so the
        // same dialog returns.
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/01.%20CSE%20.pdf", lastLink());
    }

    @Test
    public void firstSemesterFilesAndSingleFiles() {
        getSyllabus(1, 1, 6);
        assertEquals("Choose Semester of Syllabus", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://cac.annauniv.edu/archives/ai/cands/afug_2008/SYLL%20I.pdf", lastLink());

        getSyllabus(2, 1, 2);
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/IT%20I.pdf", lastLink());
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/IT%20II.pdf", lastLink());

        getSyllabus(2, 2, 10);
        // A course with a single file needs no dialog, so the request is queued straight away.
        assertEquals("https://cac.annauniv.edu/aidetails/afpg_2013_fu/MBA_FT.pdf", lastLink());
    }

    @Test
    public void savedFileOpensThroughTheFileProvider() throws Exception {
        File saved = new File(CommonOptions.getData().locationToSaveFile + "Syllabus/PG/PG2013MBA.pdf");
        // Both calls return true only if the folder and file did not exist yet, so the test starts
        // from an empty save location.
        assertTrue(saved.getParentFile().mkdirs() && saved.createNewFile());
        getSyllabus(2, 2, 10);
        assertEquals("Syllabus Already Downloaded !", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        // Opening fails with an error dialog because no installed activity handles a PDF content
        // URI yet.
        assertEquals("Unable to Open PDF File", Ui.title(Ui.dialog()));

        // After a viewer for content URIs of type application/pdf is installed, the same steps
        // start a view intent.
        Ui.installViewer("content", "application/pdf");
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent view = Ui.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("andro.app.soft.pack.gpaandcgpa.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/PG2013MBA.pdf"));
        // The read-grant flag lets the viewer app read the file through the provider URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void missingChoicesAndNoNetworkAreReported() {
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        // Missing choices are reported one at a time in spinner order, graduation first.
        assertEquals("Select Graduation", Ui.toast());
        select(R.id.spinnerforGraduations, 2);
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        assertEquals("Select Regulation", Ui.toast());
        select(R.id.spinnerforRegulations, 3);
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        assertEquals("Select Course", Ui.toast());

        ConnectivityManager connectivity = (ConnectivityManager) syllabus.getSystemService(Context.CONNECTIVITY_SERVICE);
        // All networks are marked disconnected, so the next press shows the connection error
        // instead of downloading.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        select(R.id.spinnerforCourses, 4);
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        Ui.idle();
        assertEquals("Connection Error", Ui.title(Ui.dialog()));
        // One network is reconnected before the positive button, which retries, so the retry finds
        // a connection and queues the download.
        shadowOf(connectivity.getAllNetworkInfo()[0]).setConnectionStatus(NetworkInfo.State.CONNECTED);
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://cac.annauniv.edu/aidetails/afpg_2017_fu/41.%20MCA%20(2).pdf", lastLink());
    }

    @Test
    public void withoutPermissionItIsRequestedThenSettingsAreOffered() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        getSyllabus(2, 3, 1);
        // Without the permission the download waits, and the permission is requested with request
        // code 101.
        assertEquals(101, shadowOf(syllabus).getLastRequestedPermission().requestCode);
        syllabus.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Ui.idle();
        assertEquals("Permission Required !", Ui.title(Ui.dialog()));
        Ui.press(Ui.dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(syllabus).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:andro.app.soft.pack.gpaandcgpa", settings.getDataString());

        // Back from settings without the permission: no new request, so no loop back to the dialog.
        Object askedBefore = shadowOf(syllabus).getLastRequestedPermission();
        // Both returns use RESULT_CANCELED, so the only difference between them is whether the
        // permission is now granted; the activity decides by checking the permission, not by the
        // result code.
        shadowOf(syllabus).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertSame(askedBefore, shadowOf(syllabus).getLastRequestedPermission());
        // Back with the permission granted there: it is asked for again and the download goes on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(syllabus).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNotSame(askedBefore, shadowOf(syllabus).getLastRequestedPermission());

        // Granting the request resumes the waiting download for the chosen course.
        syllabus.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("https://cac.annauniv.edu/aidetails/afpg_2017_fu/29.%20M.E.%20CSE..pdf", lastLink());
    }

    @Test
    public void resetClearsTheChoicesAndBackReturnsHome() {
        select(R.id.spinnerforGraduations, 1);
        select(R.id.spinnerforRegulations, 2);
        select(R.id.spinnerforCourses, 3);
        // Reset puts all three spinners back on position 0, so Get Syllabus again reports the
        // missing graduation.
        syllabus.findViewById(R.id.buttonReset).performClick();
        Ui.idle();
        for (int id : new int[]{R.id.spinnerforGraduations, R.id.spinnerforRegulations, R.id.spinnerforCourses})
            assertEquals(0, ((Spinner) syllabus.findViewById(id)).getSelectedItemPosition());
        syllabus.findViewById(R.id.buttonGetSyllabus).performClick();
        assertEquals("Select Graduation", Ui.toast());

        // Up navigation starts home and finishes this screen.
        syllabus.onSupportNavigateUp();
        assertEquals(HomeActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(syllabus.isFinishing());
    }
}

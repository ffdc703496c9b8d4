/*
 * Robolectric tests that drive CalcHomeActivity from its six choice spinners through the subject
 * list, grade entry, the name and register-number dialog and the saved PDF statement. Results are
 * read from the CommonOptions.getData() singleton, whose lists outlive any one activity, so setUp
 * clears it before building a fresh activity. The helpers pick spinner positions and press buttons
 * in a user's order, with Ui.idle() after each step. row() lays out the RecyclerView so grade()
 * can reach each row's grade spinner. Grade positions give points O 10, A+ 9, A 8, B+ 7, B 6, RA
 * 0, which the worked sums use.
 */
package andro.app.soft.pack.gpaandcgpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.model.MGPAforCGPA;
import andro.app.soft.pack.gpaandcgpa.views.activities.CalcHomeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.HomeActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalcHomeActivityTest {

    private CalcHomeActivity calc;

    @Before
    public void setUp() throws Exception {
        SyllabusActivityTest.deviceLikeSetup();
        CommonOptions.getData().clearAll();
        calc = Robolectric.buildActivity(CalcHomeActivity.class).setup().get();
    }

    private void select(int spinner, int position) {
        ((Spinner) calc.findViewById(spinner)).setSelection(position);
        Ui.idle();
    }

    /** Picks each choice by position (0 leaves it unpicked) and presses Proceed. */
    private void proceed(int graduation, int course, int stream, int regulation, int type, int semester) {
        select(R.id.spinnerforGraduations, graduation);
        select(R.id.spinnerforCourses, course);
        // A stream of 0 leaves that spinner untouched, as in the PG tests, where the activity then
        // picks position 1 itself.
        if (stream > 0) select(R.id.spinnerforStreams, stream);
        select(R.id.spinnerforRegulations, regulation);
        select(R.id.spinnerforTypes, type);
        select(R.id.spinnerforSemesters, semester);
        click(R.id.buttonProceed);
    }

    private void click(int button) {
        calc.findViewById(button).performClick();
        Ui.idle();
    }

    /** The shown row of the list, scrolled to. */
    private View row(int position) {
        RecyclerView list = calc.findViewById(R.id.rvCalc);
        // Scrolling alone binds no holder. The fixed 480x800 measure and layout make the list
        // create the view at that position; without them findViewHolderForAdapterPosition returns
        // null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Chooses grade positions row after row (1 O, 2 A+, 3 A, 4 B+, 5 B, 6 RA). */
    private void grade(int... grades) {
        // Grade i goes to row i, so no more grades may be passed than calcList has rows.
        for (int i = 0; i < grades.length; i++) {
            ((Spinner) row(i).findViewById(R.id.spinnerforGrades)).setSelection(grades[i]);
            Ui.idle();
        }
    }

    private List<String> semesterGPAs() {
        List<String> gpas = new ArrayList<>();
        for (MGPAforCGPA gpa : CommonOptions.getData().getGPA()) gpas.add(gpa.getSemester() + " " + gpa.getGPA());
        return gpas;
    }

    private void enterDetails(String name, String registerNumber) {
        AlertDialog details = Ui.dialog();
        ((TextView) details.findViewById(R.id.tietName)).setText(name);
        ((TextView) details.findViewById(R.id.tietRegisterNumber)).setText(registerNumber);
        details.findViewById(R.id.btProceed).performClick();
        Ui.idle();
    }

    @Test
    public void ugCgpaUpToSemester3WritesTheStatement() throws Exception {
        proceed(1, 1, 1, 3, 2, 3);
        // Type 2 gives a CGPA over semesters 1 to 3, so the list holds all 25 rows, each icon
        // showing its semester, from 1 at row 0 to 3 at row 24.
        assertEquals(25, CommonOptions.getData().calcList.size());
        assertEquals("1", ((TextView) row(0).findViewById(R.id.tvIcon)).getText().toString());
        assertEquals("HS8151 - Communicative English", ((TextView) row(0).findViewById(R.id.tvSubjectName)).getText().toString());
        assertEquals("3", ((TextView) row(24).findViewById(R.id.tvIcon)).getText().toString());
        // Semester 1: 4x9 + 21x10 = 246 / 25; semester 2: 20x8 + 4x10 = 200 / 24; semester 3: 23x7 + 0 = 161 / 24.
        grade(2, 1, 1, 1, 1, 1, 1, 1,
                3, 3, 3, 3, 3, 3, 1, 1,
                4, 4, 4, 4, 4, 4, 4, 4, 6);
        // The RA row in semester 3 adds its one credit to the divisor but no points, which is why
        // 161 is divided by 24 and not 23.
        click(R.id.buttonCalculate);
        assertEquals(List.of("Semester 1 9.84", "Semester 2 8.33", "Semester 3 6.71"), semesterGPAs());
        enterDetails("Asha", "4101");

        AlertDialog result = Ui.dialog();
        // The CGPA adds the sums: 246+200+161 = 607 points over 25+24+24 = 73 credits. Averaging
        // the three GPAs would give 8.29 instead.
        assertEquals("CGPA", Ui.title(result));
        // 607 / 73 = 8.315
        assertTrue(Ui.message(result).startsWith("CGPA : 8.32\nClass : First Class\n"));
        File[] saved = new File(CommonOptions.getData().locationToSaveFile + "CGPA/UG").listFiles();
        assertEquals(1, saved.length);
        // The file name holds the final code UG2017CSE, a date with a four-digit year and a
        // 12-hour time marked AM or PM.
        assertTrue(saved[0].getName().matches("UG2017CSE_\\d\\d-\\d\\d-\\d{4}_\\d\\d-\\d\\d-\\d\\d_[AP]M\\.pdf"));
        // ISO-8859-1 maps each byte to one char, so these four chars are the file's first four
        // bytes.
        assertEquals("%PDF", new String(Files.readAllBytes(saved[0].toPath()), "ISO-8859-1").substring(0, 4));

        Ui.installViewer("content", "application/pdf");
        // The positive button must start ACTION_VIEW of type application/pdf on a content URI
        // under the app's fileprovider authority.
        Ui.press(result, AlertDialog.BUTTON_POSITIVE);
        Intent view = Ui.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getDataString().startsWith("content://andro.app.soft.pack.gpaandcgpa.fileprovider/"));
    }

    @Test
    public void pgGpaNeedsAnElectiveAndItsCredit() {
        proceed(2, 1, 0, 3, 1, 1);
        assertEquals(1, ((Spinner) calc.findViewById(R.id.spinnerforStreams)).getSelectedItemPosition());
        assertEquals(8, CommonOptions.getData().calcList.size());
        Spinner electives = row(5).findViewById(R.id.spinnerforElectives);
        assertEquals(View.VISIBLE, electives.getVisibility());
        assertEquals(View.GONE, row(5).findViewById(R.id.tvSubjectName).getVisibility());
        assertEquals(4, electives.getCount());
        // Row 5 is the elective and gets A (8). The rest get B (6), yet calculating is refused
        // while no elective is picked, and no GPA is stored.
        grade(5, 5, 5, 5, 5, 3, 5, 5);
        click(R.id.buttonCalculate);
        assertEquals("Select Grade for all Subjects", Ui.toast());
        assertTrue(CommonOptions.getData().getGPA().isEmpty());

        ((Spinner) row(5).findViewById(R.id.spinnerforElectives)).setSelection(2);
        Ui.idle();
        click(R.id.buttonCalculate);
        // 20 credits x 6 + the elective's 3 x 8 = 144 / 23
        assertEquals(List.of("Semester 1 6.26"), semesterGPAs());
        enterDetails("Ravi", "5101");
        // 6.26 falls in Second Class, and the PDF values hold the code PG2017CSE and the stream
        // the activity chose.
        assertTrue(Ui.message(Ui.dialog()).startsWith("GPA : 6.26\nClass : Second Class\n"));
        assertEquals("PG2017CSE", CommonOptions.getData().getFinalCodeforPDF());
        assertEquals("Regular", CommonOptions.getData().getStreamforPDF());
    }

    @Test
    public void lateralEntryStartsAtSemester3AndTheClassFollowsTwoDecimals() {
        // Stream 2 with semester 2 is rejected before any rows load, because lateral entry starts
        // at semester 3.
        proceed(1, 1, 2, 3, 2, 2);
        assertEquals("Lateral Entry starts from Semester 3", Ui.toast());
        assertTrue(CommonOptions.getData().calcList.isEmpty());

        select(R.id.spinnerforSemesters, 3);
        click(R.id.buttonProceed);
        assertEquals(9, CommonOptions.getData().calcList.size());
        // 4x10 + 4x8 + 9x8 + 2x10 + 4x8 + 1x8 = 204 / 24 = 8.50
        grade(1, 3, 3, 3, 3, 1, 3, 3, 3);
        click(R.id.buttonCalculate);
        // 204/24 is exactly 8.5, shown with two decimals as 8.50. That lands in First Class with
        // Distinction, where 8.32 in the first test gives First Class.
        assertEquals(List.of("Semester 3 8.50"), semesterGPAs());
        enterDetails("Mani", "6101");
        assertTrue(Ui.message(Ui.dialog()).startsWith("CGPA : 8.50\nClass : First Class with Distinction\n"));
        assertEquals(3, CommonOptions.getData().getSemesterforCGPA());
    }

    @Test
    public void missingChoicesSubjectsAndDetailsAreReported() {
        String[] messages = {"Select Graduation", "Select Course", "Select Stream", "Select Regulation", "Select Type", "Select Semester"};
        int[] spinners = {R.id.spinnerforGraduations, R.id.spinnerforCourses, R.id.spinnerforStreams, R.id.spinnerforRegulations,
                R.id.spinnerforTypes, R.id.spinnerforSemesters};
        // Proceed checks the spinners in this order. Each pass expects the message for the first
        // unpicked spinner, then picks position 1 so the next pass reaches the next one.
        for (int i = 0; i < messages.length; i++) {
            click(R.id.buttonProceed);
            assertEquals(messages[i], Ui.toast());
            select(spinners[i], 1);
        }

        proceed(1, 1, 1, 3, 1, 4);
        assertEquals("Subjects are not available for Semester 4", Ui.toast());
        assertTrue(CommonOptions.getData().calcList.isEmpty());
        assertEquals(View.GONE, calc.findViewById(R.id.buttonCalculate).getVisibility());

        proceed(1, 1, 1, 3, 1, 2);
        grade(1, 1, 1, 1, 1, 1, 1, 1);
        click(R.id.buttonCalculate);
        AlertDialog details = Ui.dialog();
        // A name of one space counts as empty, like the blank register number, so both fields show
        // errors and the dialog stays open until Reset clears them.
        enterDetails(" ", "");
        assertEquals("Enter Name", ((TextInputLayout) details.findViewById(R.id.tilName)).getError());
        assertEquals("Enter Register Number", ((TextInputLayout) details.findViewById(R.id.tilRegisterNumber)).getError());
        assertTrue(details.isShowing());
        details.findViewById(R.id.btReset).performClick();
        assertNull(((TextInputLayout) details.findViewById(R.id.tilName)).getError());
        assertEquals("", ((TextView) details.findViewById(R.id.tietRegisterNumber)).getText().toString());
    }

    @Test
    public void statementWaitsForTheStoragePermission() {
        // With the permission denied, submitting the details requests it with code TOSAVEFILE and
        // writes nothing until the result arrives.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        proceed(1, 1, 1, 3, 1, 1);
        grade(1, 1, 1, 1, 1, 1, 1, 1);
        click(R.id.buttonCalculate);
        enterDetails("Asha", "4101");
        assertEquals(CommonOptions.TOSAVEFILE, shadowOf(calc).getLastRequestedPermission().requestCode);
        assertFalse(new File(CommonOptions.getData().locationToSaveFile + "CGPA/UG").exists());

        // Granting through onRequestPermissionsResult resumes the save: one file appears, then the
        // result dialog, where all O grades give 10.00.
        calc.onRequestPermissionsResult(CommonOptions.TOSAVEFILE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Ui.idle();
        assertEquals(1, new File(CommonOptions.getData().locationToSaveFile + "CGPA/UG").listFiles().length);
        assertTrue(Ui.message(Ui.dialog()).startsWith("GPA : 10.00\nClass : First Class with Distinction\n"));
    }

    @Test
    public void resetShortcutAndBack() {
        proceed(2, 1, 0, 3, 2, 2);
        // PG CGPA up to semester 2 lists 14 rows; with semester 1's 8 rows from the PG GPA test,
        // semester 2 adds 6.
        assertEquals(14, CommonOptions.getData().calcList.size());
        click(R.id.buttonReset);
        for (int id : new int[]{R.id.spinnerforGraduations, R.id.spinnerforCourses, R.id.spinnerforStreams, R.id.spinnerforRegulations,
                R.id.spinnerforTypes, R.id.spinnerforSemesters})
            assertEquals(0, ((Spinner) calc.findViewById(id)).getSelectedItemPosition());
        assertTrue(CommonOptions.getData().calcList.isEmpty());

        CommonOptions.getData().setValuesforPDF("UG2017CSE", "4101", "Asha", "BE", "Regulation 2017", "Regular");
        // A new activity started with the "CGPA" shortcut extra clears the stored PDF values, so
        // the name set above reads back empty.
        Intent shortcut = new Intent().putExtra(CommonOptions.dataForShortcut, "CGPA");
        CalcHomeActivity fromShortcut = Robolectric.buildActivity(CalcHomeActivity.class, shortcut).setup().get();
        assertEquals("", CommonOptions.getData().getNameforPDF());

        fromShortcut.onBackPressed();
        assertEquals(HomeActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(fromShortcut.isFinishing());
    }
}

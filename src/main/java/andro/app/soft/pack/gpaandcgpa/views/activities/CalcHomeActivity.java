/*
 * Keeps each spinner choice in a field, set to null or 0 by onItemSelected when the placeholder is
 * picked, and empties the listed subjects on every change so a list never outlives the choices it
 * came from. proceed reads the subjects of each needed semester into the shared CommonOptions
 * calcList and records each semester's index range in positions. calculate must come after it,
 * because it walks those ranges over that same list. calculate stores the GPAs and running totals
 * in CommonOptions; the details dialog, the storage permission check and writeStatement follow in
 * that order, ending with the PDF and a result dialog.
 */
package andro.app.soft.pack.gpaandcgpa.views.activities;

import andro.app.soft.pack.gpaandcgpa.R;
import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.controllers.WrapAdapter;
import andro.app.soft.pack.gpaandcgpa.database.DBHelper;
import andro.app.soft.pack.gpaandcgpa.databinding.ActivityCalcHomeBinding;
import andro.app.soft.pack.gpaandcgpa.databinding.CustomDialogToGetDetailsForCgpaBinding;
import andro.app.soft.pack.gpaandcgpa.model.MCalc;
import andro.app.soft.pack.gpaandcgpa.model.MGPAforCGPA;
import andro.app.soft.pack.gpaandcgpa.model.MPositions;
import andro.app.soft.pack.gpaandcgpa.views.fragments.CalcFragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The GPA and CGPA calculator. The user picks graduation, course, stream, regulation, type and
 * semester; Proceed lists the subjects of each semester from the database, Calculate computes the
 * GPAs and the CGPA, asks for the name and register number and saves a PDF statement.
 */
public class CalcHomeActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Course codes in the order of R.array.ugCourses and R.array.pgCourses, as SyllabusActivity
     * uses them; position 0 is the placeholder.
     */
    private static final String[] UG_COURSES = {null, "CSE", "IT", "ECE", "EEE", "E&I", "MECH", "MECHATRONICS", "AUTO", "AERO", "CIVIL"};
    /**
     * Indexed directly by the course spinner's position, so neither array may be shorter than its
     * resource array.
     */
    private static final String[] PG_COURSES = {null, "CSE", "IT", "SW", "MCA", "VLSI", "CS", "PED", "MANUFACT", "STRUCT", "MBA"};

    ActivityCalcHomeBinding binding;
    /**
     * Each choice stays null (semester 0) while its spinner is on position 0.
     */
    String graduation, course, courseLabel, stream, regulation, regulationLabel, type, finalCode, fileName, result, resultClass;
    /**
     * The semester spinner's position used as the semester number; 0 means none is chosen.
     */
    int semester;
    String[] courseCodes;
    /**
     * The first and last index in calcList of each listed semester, in order.
     */
    List<MPositions> positions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalcHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The theme must supply an action bar, since these calls use it without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        CommonOptions.getData().changeContext(CalcHomeActivity.this);
        // As in SyllabusActivity, only a fresh start from the shortcut clears the shared state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null && intent.getStringExtra(CommonOptions.dataForShortcut) != null) {
                CommonOptions.getData().clearAll();
                CommonOptions.getData().calcList.clear();
            }
        }
        // All six spinners report to this activity; onItemSelected tells them apart by view id.
        binding.spinnerforGraduations.setOnItemSelectedListener(this);
        binding.spinnerforCourses.setOnItemSelectedListener(this);
        binding.spinnerforStreams.setOnItemSelectedListener(this);
        binding.spinnerforRegulations.setOnItemSelectedListener(this);
        binding.spinnerforTypes.setOnItemSelectedListener(this);
        binding.spinnerforSemesters.setOnItemSelectedListener(this);
        binding.buttonProceed.setOnClickListener(view -> proceed());
        // Clears the subjects itself, because setSelection(0) on a spinner already at 0 brings no
        // selection callback.
        binding.buttonReset.setOnClickListener(view -> {
            binding.spinnerforGraduations.setSelection(0);
            binding.spinnerforCourses.setSelection(0);
            binding.spinnerforStreams.setSelection(0);
            // Re-enabled because choosing PG disables it.
            binding.spinnerforStreams.setEnabled(true);
            binding.spinnerforRegulations.setSelection(0);
            binding.spinnerforTypes.setSelection(0);
            binding.spinnerforSemesters.setSelection(0);
            clearSubjects();
        });
        binding.buttonCalculate.setOnClickListener(view -> calculate());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back and Up both return to HomeActivity explicitly and close this screen.
        startActivity(new Intent(CalcHomeActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 becomes null so each field below can tell "not chosen" apart from a real
        // label.
        String label = position == 0 ? null : adapterView.getSelectedItem().toString();
        switch (adapterView.getId()) {
            case R.id.spinnerforGraduations:
                setGraduation(position);
                break;
            case R.id.spinnerforCourses:
                // The code comes from the parallel array; the shown label is kept separately and
                // later passed to setValuesforPDF.
                course = position == 0 ? null : courseCodes[position];
                courseLabel = label;
                break;
            case R.id.spinnerforStreams:
                stream = label;
                break;
            case R.id.spinnerforRegulations:
                // The year is read from the label as SyllabusActivity reads it.
                regulation = label == null ? null : label.substring(11, 15);
                // The substring above needs labels of at least 15 characters; the full label is
                // kept for setValuesforPDF.
                regulationLabel = label;
                break;
            case R.id.spinnerforTypes:
                type = label;
                break;
            case R.id.spinnerforSemesters:
                // Example: position 3 gives semester 3; position 0 leaves 0, which proceed
                // rejects.
                semester = position;
                break;
            default:
                break;
        }
        // A listed semester no longer matches the choices.
        clearSubjects();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Picking UG or PG swaps in that graduation's regulations, courses and semesters. Post
     * Graduate has the Regular stream alone.
     */
    private void setGraduation(int position) {
        // Position 1 is UG and any later position PG; 0 clears the choice.
        graduation = position == 0 ? null : position == 1 ? "UG" : "PG";
        // On the placeholder, the previous graduation's adapters and course codes stay in place.
        if (graduation == null) return;
        boolean underGraduate = graduation.equals("UG");
        // Swapped together with the course adapter below so that positions and codes keep lining
        // up.
        courseCodes = underGraduate ? UG_COURSES : PG_COURSES;
        // A new adapter returns each of these spinners to its first entry, the placeholder.
        binding.spinnerforRegulations.setAdapter(createAdapter(underGraduate ? R.array.ugRegulations : R.array.pgRegulations));
        binding.spinnerforCourses.setAdapter(new WrapAdapter(CalcHomeActivity.this,
                getResources().getStringArray(underGraduate ? R.array.ugCourses : R.array.pgCourses)));
        binding.spinnerforSemesters.setAdapter(createAdapter(underGraduate ? R.array.ugSemesters : R.array.pgSemesters));
        // PG forces position 1 and locks the spinner; UG returns it to the placeholder and unlocks
        // it.
        binding.spinnerforStreams.setSelection(underGraduate ? 0 : 1);
        binding.spinnerforStreams.setEnabled(underGraduate);
    }

    /**
     * Builds a spinner adapter from a string-array resource with the platform's closed and
     * drop-down layouts.
     */
    private ArrayAdapter<CharSequence> createAdapter(int entries) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(CalcHomeActivity.this, entries,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * calcList and positions are emptied together, since positions holds indices into calcList;
     * hiding Calculate keeps it from running on an empty list.
     */
    private void clearSubjects() {
        CommonOptions.getData().calcList.clear();
        positions.clear();
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.flCalc);
        // The removal is committed, not run at once; nothing happens when the frame shows no
        // fragment.
        if (shown != null) getSupportFragmentManager().beginTransaction().remove(shown).commit();
        binding.buttonCalculate.setVisibility(View.GONE);
    }

    private void proceed() {
        // Checks run in spinner order and report only the first missing choice.
        if (graduation == null) CommonOptions.getData().toast("Select Graduation");
        else if (course == null) CommonOptions.getData().toast("Select Course");
        else if (stream == null) CommonOptions.getData().toast("Select Stream");
        else if (regulation == null) CommonOptions.getData().toast("Select Regulation");
        else if (type == null) CommonOptions.getData().toast("Select Type");
        else if (semester == 0) CommonOptions.getData().toast("Select Semester");
        else if (stream.equals("Lateral Entry") && semester < 3)
            CommonOptions.getData().toast("Lateral Entry starts from Semester 3");
        else {
            // Starts from an empty list so rows from an earlier Proceed do not mix in.
            clearSubjects();
            // Example: "UG" + "2017" + "CSE" gives "UG2017CSE"; the semester number follows it in
            // the Subjects table.
            finalCode = graduation + regulation + course;
            // Example: type GPA with semester 4 lists only semester 4; any other type lists 1 to
            // 4, or 3 to 5 for Lateral Entry at semester 5.
            int firstSemester = type.equals("GPA") ? semester : stream.equals("Lateral Entry") ? 3 : 1;
            List<MCalc> calcList = CommonOptions.getData().calcList;
            // One helper serves the whole loop and is closed on both the early return and the
            // normal path.
            DBHelper db = new DBHelper(CalcHomeActivity.this);
            for (int n = firstSemester; n <= semester; n++) {
                MPositions semesterPositions = new MPositions();
                // The row count before this semester's rows is the index of its first row.
                semesterPositions.setFirstPos(calcList.size());
                // One row for each compulsory subject, and one for each elective slot.
                Map<Integer, MCalc> electiveSlots = new HashMap<>();
                // Columns read are 0 name, 1 credit and 2 elective number; the cursor is closed
                // when the block ends, even on an exception.
                try (Cursor cursor = db.getSubjects(finalCode + n)) {
                    while (cursor.moveToNext()) {
                        // 0 marks a compulsory subject; a positive number groups the options of
                        // one elective slot.
                        int electiveType = cursor.getInt(2);
                        // The map lives for one semester, so the same number in the next semester
                        // starts a new row. Example: subjects numbered 0, 1, 1, 2 give a
                        // compulsory row, one row holding two options and one row holding one.
                        MCalc row = electiveSlots.get(electiveType);
                        if (row == null) {
                            row = new MCalc(n, electiveType > 0);
                            calcList.add(row);
                            // Only elective rows are remembered, so a compulsory subject always
                            // gets a row of its own.
                            if (electiveType > 0) electiveSlots.put(electiveType, row);
                        }
                        row.addSubject(cursor.getString(0), cursor.getInt(1));
                    }
                }
                // Nothing was added for this semester, so the whole listing is dropped rather than
                // shown in part.
                if (calcList.size() == semesterPositions.getFirstPos()) {
                    CommonOptions.getData().toast("Subjects are not available for Semester " + n);
                    clearSubjects();
                    db.close();
                    return;
                }
                // Inclusive: the index of the semester's last row.
                semesterPositions.setLastPos(calcList.size() - 1);
                positions.add(semesterPositions);
            }
            db.close();
            // The fragment and the Calculate button appear only after every semester has rows.
            getSupportFragmentManager().beginTransaction().replace(R.id.flCalc, new CalcFragment()).commit();
            binding.buttonCalculate.setVisibility(View.VISIBLE);
        }
    }

    private void calculate() {
        List<MCalc> calcList = CommonOptions.getData().calcList;
        // An elective row without a chosen option would make getCredit read index -1, so every row
        // must be complete first.
        for (MCalc row : calcList) {
            if (!row.isComplete()) {
                CommonOptions.getData().toast("Select Grade for all Subjects");
                return;
            }
        }
        // Emptied so that a repeated Calculate does not append the same semesters again.
        CommonOptions.getData().getGPA().clear();
        float sumofMultiples = 0, sumofCredits = 0;
        for (MPositions semesterPositions : positions) {
            float semesterMultiples = 0, semesterCredits = 0;
            for (int i = semesterPositions.getFirstPos(); i <= semesterPositions.getLastPos(); i++) {
                // Example: grade point 9 with credit 4 adds 36, and 8 with credit 3 adds 24,
                // giving 60 over 7 credits, a GPA of 8.57.
                semesterMultiples += calcList.get(i).getGradePoint() * calcList.get(i).getCredit();
                semesterCredits += calcList.get(i).getCredit();
            }
            // Every row of a range shares one semester, so the first row's number names it.
            int n = calcList.get(semesterPositions.getFirstPos()).getSemester();
            // If the credits sum to 0, the division gives NaN, which is printed as "NaN".
            CommonOptions.getData().getGPA().add(new MGPAforCGPA("Semester " + n, String.format("%.2f", semesterMultiples / semesterCredits)));
            sumofMultiples += semesterMultiples;
            sumofCredits += semesterCredits;
            // An identity test for the first range. Each call passes the totals so far, so the
            // last call carries the sums of all listed semesters.
            if (semesterPositions == positions.get(0))
                CommonOptions.getData().setValuesforCGPA(graduation, course, n, sumofMultiples, sumofCredits);
            else CommonOptions.getData().setValuesforCGPA(n, sumofMultiples, sumofCredits);
        }
        // The class follows the value as it is shown, to two decimals.
        float shown = Math.round(CommonOptions.getData().getSumofMultiplesofSubjectGradePointsandCredits()
                / CommonOptions.getData().getSumofCredits() * 100) / 100f;
        // result holds the rounded value as text, for the PDF and the result dialog.
        result = String.format("%.2f", shown);
        // Example: sums giving 8.4963 round to 850 hundredths, so 8.50 is shown and the class is
        // First Class with Distinction, though the raw value is below 8.5.
        resultClass = shown >= 8.5f ? "First Class with Distinction" : shown >= 6.5f ? "First Class" : "Second Class";
        getDetails();
    }

    private void getDetails() {
        // The dialog's buttons are its own views, not AlertDialog buttons, so it stays open until
        // both fields pass.
        CustomDialogToGetDetailsForCgpaBinding dialogBinding = CustomDialogToGetDetailsForCgpaBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(CalcHomeActivity.this).setView(dialogBinding.getRoot()).create();
        dialogBinding.btReset.setOnClickListener(view -> {
            dialogBinding.tietName.setText("");
            dialogBinding.tietRegisterNumber.setText("");
            dialogBinding.tilName.setError(null);
            dialogBinding.tilRegisterNumber.setError(null);
        });
        dialogBinding.btProceed.setOnClickListener(view -> {
            String name = dialogBinding.tietName.getText().toString().trim();
            String registerNumber = dialogBinding.tietRegisterNumber.getText().toString().trim();
            // Each empty field gets its own error; a filled field has its error cleared.
            dialogBinding.tilName.setError(name.isEmpty() ? "Enter Name" : null);
            dialogBinding.tilRegisterNumber.setError(registerNumber.isEmpty() ? "Enter Register Number" : null);
            if (!name.isEmpty() && !registerNumber.isEmpty()) {
                // Stored in CommonOptions, from where writeStatement reads them back.
                CommonOptions.getData().setValuesforPDF(finalCode, registerNumber, name, courseLabel, regulationLabel, stream);
                dialog.dismiss();
                saveStatement();
            }
        });
        dialog.show();
    }

    private void saveStatement() {
        // From API 23 the storage permission is asked at run time and the answer arrives in
        // onRequestPermissionsResult; older versions write at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(CalcHomeActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(CalcHomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CommonOptions.TOSAVEFILE);
        else writeStatement();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CommonOptions.TOSAVEFILE) {
            // A refusal ends the flow with no file and no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) writeStatement();
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void writeStatement() {
        CommonOptions data = CommonOptions.getData();
        Date now = new Date();
        // The same name serves the saved file and the later openFile call, with the formatted date
        // and time appended.
        fileName = data.getFinalCodeforPDF() + "_" + data.dateandTimeFormatforFileName.format(now);
        // Example: for UG the folder is locationToSaveFile followed by CGPA/UG.
        File folder = new File(data.locationToSaveFile + "CGPA/" + graduation);
        if (!folder.exists()) folder.mkdirs();
        File file = new File(folder, fileName + ".pdf");
        // One string per PDF line, in the order they are printed.
        List<String> lines = new ArrayList<>();
        lines.add(getString(R.string.app_name) + " Statement");
        lines.add("Generated on : " + data.dateandTimeFormatforGeneratePDF.format(now));
        lines.add("Name : " + data.getNameforPDF());
        lines.add("Register Number : " + data.getRegisterNumberforPDF());
        lines.add("Course : " + data.getCourseforPDF());
        lines.add("Regulation : " + data.getRegulationforPDF());
        lines.add("Stream : " + data.getStreamforPDF());
        for (MGPAforCGPA semesterGPA : data.getGPA()) lines.add(semesterGPA.getSemester() + " GPA : " + semesterGPA.getGPA());
        lines.add(type + " : " + result);
        lines.add("Class : " + resultClass);
        // PDFBox on Android needs its resources loaded before fonts are used.
        PDFBoxResourceLoader.init(getApplicationContext());
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            // The inner block closes the content stream before save, so the page's drawing is
            // complete when the document is written.
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                // Each newLine moves down by this leading of 20; text starts at 50, 740 from the
                // bottom-left corner, near the top of the default page.
                content.setLeading(20);
                content.newLineAtOffset(50, 740);
                // All lines go on one page, with no wrapping.
                for (String line : lines) {
                    content.showText(line);
                    content.newLine();
                }
                content.endText();
            }
            document.save(file);
        } catch (IOException | IllegalArgumentException e) {
            // Helvetica cannot write every character, and the storage may refuse the file.
            data.toast("Unable to save the PDF File : " + e.getMessage());
            // No result dialog is shown after a failed save.
            return;
        }
        // View passes openFile the same folder parts and file name that were used to save.
        new AlertDialog.Builder(CalcHomeActivity.this)
                .setTitle(type)
                .setIcon(R.drawable.ic_pdf)
                .setMessage(Html.fromHtml(type + " : <b>" + result + "</b><br>Class : <b>" + resultClass
                        + "</b><br>Statement PDF File is saved to :<br>" + file + "<br>Press <b>View</b> button to view it."))
                .setPositiveButton("View", (dialog, which) -> data.openFile("CGPA", graduation, fileName))
                .setNeutralButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}

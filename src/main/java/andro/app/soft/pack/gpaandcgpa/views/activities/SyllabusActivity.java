/*
 * Lets the user pick a graduation level, regulation and course from three spinners, then opens or
 * fetches the matching syllabus PDF. Each spinner listener writes one field (graduation,
 * regulation, course), and the Get Syllabus button joins them into syllabusCode. Some prefixes
 * first show a dialog that chooses a variant, and the chosen name is stored in fileNametoDown. On
 * Android M and later, the write-storage permission is checked before checkSyllabusFile runs; when
 * it is missing, the permission result handler resumes the same step using the stored fields.
 * checkSyllabusFile then offers an existing copy for viewing or passes the name to CommonOptions'
 * downloadFile.
 */
package andro.app.soft.pack.gpaandcgpa.views.activities;

import andro.app.soft.pack.gpaandcgpa.R;
import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.controllers.WrapAdapter;
import andro.app.soft.pack.gpaandcgpa.databinding.ActivitySyllabusBinding;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

public class SyllabusActivity extends AppCompatActivity {

    ActivitySyllabusBinding binding;
    /**
     * Selection state shared by the listeners and the permission callbacks. A null graduation,
     * regulation or course means that spinner is on position 0 or has not been chosen yet.
     * fileNametoDown is a field because a grant can arrive later, in onRequestPermissionsResult,
     * and must reuse the name chosen before the request.
     */
    String graduation, syllabusCode, regulation, course, fileNametoDown;
    /**
     * Replaced when UG or PG is chosen, so the regulation list matches that graduation.
     */
    ArrayAdapter adapterforRegulations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables AppCompat's support for vector drawables referenced from resources, such as the
        // back indicator set below.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding = ActivitySyllabusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        CommonOptions.getData().changeContext(SyllabusActivity.this);
        // Only on a fresh start, not on a restore. When launched with the shortcut extra, the
        // shared data in CommonOptions is cleared here, as SplashActivity does before reaching
        // Home.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null && intent.getStringExtra(CommonOptions.dataForShortcut) != null) {
                CommonOptions.getData().clearAll();
                CommonOptions.getData().calcList.clear();
            }
        }
        setUpListeners();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Home finishes itself when it opens this screen, so back starts a new HomeActivity rather
        // than only finishing this one.
        startActivity(new Intent(SyllabusActivity.this, HomeActivity.class));
        finish();
    }

    public void setUpListeners() {
        binding.spinnerforGraduations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 clears graduation but leaves the regulation and course spinners on
                // their previous adapters. Positions 1 and 2 load the UG or PG lists and replace
                // the course listener.
                switch (position) {
                    case 0:
                        graduation = null;
                        break;
                    case 1:
                        graduation = "UG";
                        // The regulation and course spinners get new adapters, and the course
                        // listener is replaced so that course positions map to UG codes.
                        adapterforRegulations = ArrayAdapter.createFromResource(SyllabusActivity.this, R.array.ugRegulations,
                                android.R.layout.simple_spinner_item);
                        adapterforRegulations.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spinnerforRegulations.setAdapter(adapterforRegulations);
                        binding.spinnerforCourses.setAdapter(new WrapAdapter(SyllabusActivity.this, getResources().getStringArray(R.array.ugCourses)));
                        binding.spinnerforCourses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                // Maps the UG course position to the code appended to
                                // syllabusCode. For example, position 1 gives "CSE", so UG with
                                // regulation 2017 builds "UG2017CSE". The cases follow the entry
                                // order of R.array.ugCourses.
                                switch (position) {
                                    case 0:
                                        course = null;
                                        break;
                                    case 1:
                                        course = "CSE";
                                        break;
                                    case 2:
                                        course = "IT";
                                        break;
                                    case 3:
                                        course = "ECE";
                                        break;
                                    case 4:
                                        course = "EEE";
                                        break;
                                    case 5:
                                        course = "E&I";
                                        break;
                                    case 6:
                                        course = "MECH";
                                        break;
                                    case 7:
                                        course = "MECHATRONICS";
                                        break;
                                    case 8:
                                        course = "AUTO";
                                        break;
                                    case 9:
                                        course = "AERO";
                                        break;
                                    case 10:
                                        course = "CIVIL";
                                        break;
                                    // Any position above 10 leaves course unchanged.
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                        break;
                    case 2:
                        graduation = "PG";
                        adapterforRegulations = ArrayAdapter.createFromResource(SyllabusActivity.this, R.array.pgRegulations,
                                android.R.layout.simple_spinner_item);
                        adapterforRegulations.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spinnerforRegulations.setAdapter(adapterforRegulations);
                        binding.spinnerforCourses.setAdapter(new WrapAdapter(SyllabusActivity.this, getResources().getStringArray(R.array.pgCourses)));
                        binding.spinnerforCourses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                // PG mapping. The same positions give different codes than in the
                                // UG list; for example, position 3 is "SW" here but "ECE" for UG.
                                switch (position) {
                                    case 0:
                                        course = null;
                                        break;
                                    case 1:
                                        course = "CSE";
                                        break;
                                    case 2:
                                        course = "IT";
                                        break;
                                    case 3:
                                        course = "SW";
                                        break;
                                    case 4:
                                        course = "MCA";
                                        break;
                                    case 5:
                                        course = "VLSI";
                                        break;
                                    case 6:
                                        course = "CS";
                                        break;
                                    case 7:
                                        course = "PED";
                                        break;
                                    case 8:
                                        course = "MANUFACT";
                                        break;
                                    case 9:
                                        course = "STRUCT";
                                        break;
                                    case 10:
                                        course = "MBA";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.spinnerforRegulations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Every label after position 0 must have at least 15 characters. substring(11, 15)
            // keeps the four characters at indices 11 to 14, and those go straight into
            // syllabusCode and the file name, where the checks below compare them with 2008, 2009
            // and 2017.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The regulation year is taken from a fixed position in the spinner label
                if (position != 0)
                    regulation = binding.spinnerforRegulations.getSelectedItem().toString().substring(11, 15);
                else regulation = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.buttonGetSyllabus.setOnClickListener(view -> {
            // The checks run in the order graduation, regulation, course, so only the first
            // missing choice is reported.
            if (graduation == null)
                CommonOptions.getData().toast("Select Graduation");
            else if (regulation == null)
                CommonOptions.getData().toast("Select Regulation");
            else if (course == null)
                CommonOptions.getData().toast("Select Course");
            else {
                // For example, "PG" + "2009" + "MCA" gives "PG2009MCA", which is also the base PDF
                // name.
                syllabusCode = graduation + regulation + course;
                // The UG 2008 and PG 2009 regulations have a separate first-semester file, so the
                // user picks between that file and the one for the other semesters.
                if (syllabusCode.startsWith("UG2008") || syllabusCode.startsWith("PG2009")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SyllabusActivity.this);
                    builder.setTitle("Choose Semester of Syllabus");
                    builder.setIcon(R.drawable.ic_down_syllabus_dialog_box);
                    builder.setMessage(Html.fromHtml(
                            "To download the First Semester Syllabus, Choose <b>Semester 1</b> Button.<br>To download the Syllabus for Other " +
                                    "Semesters, Choose <b>Others</b> Button."));
                    builder.setPositiveButton("Semester 1", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Every UG 2008 course shares the single first-semester file
                            // "UG20081". PG appends 1 to the full code, giving for example
                            // "PG2009CSE1".
                            if (syllabusCode.startsWith("UG")) fileNametoDown = "UG20081";
                            else fileNametoDown = syllabusCode + "1";
                            // Without the permission, only the request is made and the dialog
                            // stays open; the grant path in onRequestPermissionsResult then calls
                            // checkSyllabusFile with the name stored above. Below M, the runtime
                            // check is skipped because permissions are granted at install.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!checkIfAlreadyhavePermission()) onDownRequest();
                                else {
                                    checkSyllabusFile();
                                    dialog.dismiss();
                                }
                            } else {
                                checkSyllabusFile();
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.setNegativeButton("Others", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The other semesters use the plain code as the file name.
                            fileNametoDown = syllabusCode;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!checkIfAlreadyhavePermission()) onDownRequest();
                                else {
                                    checkSyllabusFile();
                                    dialog.dismiss();
                                }
                            } else {
                                checkSyllabusFile();
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.create().show();
                } else if (syllabusCode.startsWith("UG2017")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SyllabusActivity.this);
                    builder.setTitle("Choose type of Syllabus");
                    builder.setIcon(R.drawable.ic_down_syllabus_dialog_box);
                    builder.setMessage(Html.fromHtml(
                            "To download the Syllabus, Choose <b>Syllabus</b> Button.<br>To download the Syllabus for Open Elective Subjects, " +
                                    "Choose <b>Open Electives</b> Button."));
                    builder.setPositiveButton("Syllabus", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            fileNametoDown = syllabusCode;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!checkIfAlreadyhavePermission()) onDownRequest();
                                else {
                                    checkSyllabusFile();
                                    dialog.dismiss();
                                }
                            } else {
                                checkSyllabusFile();
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.setNegativeButton("Open Electives", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // For example, "UG2017CSE" becomes "UG2017CSE_OE".
                            fileNametoDown = syllabusCode + "_OE";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!checkIfAlreadyhavePermission()) onDownRequest();
                                else {
                                    checkSyllabusFile();
                                    dialog.dismiss();
                                }
                            } else {
                                checkSyllabusFile();
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    // Every other combination has one file named after the code and needs no
                    // dialog.
                    fileNametoDown = syllabusCode;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!checkIfAlreadyhavePermission()) onDownRequest();
                        else checkSyllabusFile();
                    } else checkSyllabusFile();
                }
            }
        });
        binding.buttonReset.setOnClickListener(view -> {
            // Returns each spinner to position 0, which the listeners treat as no selection.
            binding.spinnerforGraduations.setSelection(0);
            binding.spinnerforRegulations.setSelection(0);
            binding.spinnerforCourses.setSelection(0);
        });
    }

    /**
     * Looks for the PDF under locationToSaveFile in Syllabus/<graduation>/, for example
     * Syllabus/UG/UG2017CSE.pdf, so graduation and fileNametoDown must be set first. If the file
     * exists, a dialog offers to view it; otherwise the same graduation and name are passed to
     * downloadFile.
     */
    public void checkSyllabusFile() {
        if (new File(CommonOptions.getData().locationToSaveFile + "Syllabus/" + graduation + '/' + fileNametoDown + ".pdf")
                .exists()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SyllabusActivity.this);
            builder.setTitle("Syllabus Already Downloaded !");
            builder.setIcon(R.drawable.ic_folder);
            builder.setMessage(Html.fromHtml("Syllabus File : " + fileNametoDown + ".pdf is already available on your device" + " :<br>" +
                    new File(CommonOptions.getData().locationToSaveFile + "Syllabus/" + graduation) + "<br> Press <b>View</b> button to view " +
                    "the Syllabus."))
                    .setPositiveButton("View", (dialog, which) -> {
                        // Passes the "Syllabus" folder, the graduation and the file name to
                        // openFile, matching the path checked above. The dialog has no other
                        // button.
                        CommonOptions.getData().openFile("Syllabus", graduation, fileNametoDown);
                        dialog.dismiss();
                    });
            builder.create().show();
        } else CommonOptions.getData().downloadFile(graduation, fileNametoDown);
    }

    private boolean checkIfAlreadyhavePermission() {
        // Reports only whether write access to external storage is granted right now. Asking for
        // it is left to onDownRequest.
        int result = ContextCompat.checkSelfPermission(SyllabusActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void onDownRequest() {
        // Request code 101 is also used for the settings screen, so a grant made there leads back
        // to this request.
        ActivityCompat.requestPermissions(SyllabusActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
    }

    /**
     * Handles only request code 101, which both onDownRequest and the settings screen use.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                // An interrupted request delivers empty arrays; it is treated as cancelled.
                if (grantResults.length == 0) break;
                // On a grant, resumes with the graduation and fileNametoDown that were set before
                // the request.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) checkSyllabusFile();
                else {
                    // showRationale is true when the user denied without choosing not to be asked
                    // again, and then the request is repeated at once. Otherwise the user is sent
                    // to this app's settings page through a dialog that cannot be cancelled.
                    boolean showRationale;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    else showRationale = false;
                    if (showRationale) onDownRequest();
                    else new AlertDialog.Builder(SyllabusActivity.this).setTitle("Permission Required !")
                            .setIcon(R.drawable.ic_warning).setMessage(Html.fromHtml("In order to use this Application, You have to " +
                                    "provide permission to access the Files. To do that, Press <b>Continue</b> button."))
                            .setCancelable(false).setPositiveButton("Continue", (dialog, which) -> {
                                // Opens the app details screen for this package, using a URI built
                                // from the "package" scheme and getPackageName().
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // When the user returns from settings, onActivityResult sees code
                                // 101 and asks for permission again if it was granted there.
                                startActivityForResult(intent, 101);
                            }).show();
                }
                break;
            default:
                // Other request codes are passed on to the superclass unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user enabled the permission there, re-requesting gives an immediate grant and the
        // download resumes. Otherwise nothing is asked again, so the user is not sent back.
        if (requestCode == 101 && checkIfAlreadyhavePermission()) onDownRequest();
    }
}

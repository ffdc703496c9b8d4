/*
 * Serves as the main hub screen: it inflates its view binding, hands itself to CommonOptions
 * through changeContext, and wires the four cards and the options menu. The Syllabus and GPA
 * cards, and the web links in the dialogs, start another activity and then finish this one, so
 * this screen is not left on the back stack. SyllabusActivity, for example, returns by starting
 * HomeActivity afresh. Most menu items are forwarded to methods on the object from
 * CommonOptions.getData(). The back key and the Exit item both go through the confirmation dialog
 * in exitMenuItem.
 */
package andro.app.soft.pack.gpaandcgpa.views.activities;

import andro.app.soft.pack.gpaandcgpa.R;
import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.databinding.ActivityHomeBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    /**
     * Generated view binding. It is set in onCreate before setUpListeners reads its cards, so the
     * listeners cannot be wired any earlier.
     */
    ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers this activity with CommonOptions before the menu handlers below call its
        // methods, which can only happen after onCreate has finished.
        CommonOptions.getData().changeContext(HomeActivity.this);
        setUpListeners();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly. It asks for confirmation through the same
        // dialog as the Exit menu item.
        exitMenuItem();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored, and true is returned for every item, including ids
        // that the switch does not handle.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.menuitemAboutApp:
                CommonOptions.getData().aboutMenuItem();
                break;
            case R.id.menuitemAboutMe:
                // About Me and Privacy Policy finish this activity after their action. The other
                // forwarded items leave it open underneath.
                startActivity(new Intent(HomeActivity.this, AboutMeActivity.class));
                finish();
                break;
            case R.id.menuitemDisclaimer:
                CommonOptions.getData().disclaimerMenuItem();
                break;
            case R.id.menuitemExit:
                exitMenuItem();
                break;
            case R.id.menuitemFeedback:
                CommonOptions.getData().feedbackMenuItem();
                break;
            case R.id.menuitemHistory:
                CommonOptions.getData().historyMenuItem();
                break;
            case R.id.menuitemInstructions:
                CommonOptions.getData().instructionsMenuItem();
                break;
            case R.id.menuitemPrivacyPolicy:
                CommonOptions.getData().privacyPolicyMenuItem();
                finish();
                break;
            case R.id.menuitemPromo:
                CommonOptions.getData().promoMenuItem();
                break;
            case R.id.menuitemRating:
                CommonOptions.getData().ratingMenuItem();
                break;
            case R.id.menuitemShare:
                CommonOptions.getData().shareMenuItem();
                break;
            case R.id.menuitemTutorial:
                CommonOptions.getData().tutorialMenuItem();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Must run after binding is assigned in onCreate. The Syllabus and GPA cards finish this
     * activity once the next one is started.
     */
    public void setUpListeners() {
        binding.cardSyllabus.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, SyllabusActivity.class));
            finish();
        });
        binding.cardGPAAndCGPA.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, CalcHomeActivity.class));
            finish();
        });
        binding.cardAnnouncements.setOnClickListener(view -> {
            // Offers two web destinations. News and Results each start WebActivity with a "title"
            // and a "url" extra and then finish this activity, while Cancel only dismisses the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setTitle("Announcements");
            builder.setIcon(R.drawable.ic_announcement_menu);
            builder.setMessage(Html.fromHtml(
                            "To see the latest news and notifications released by Anna University, Press the <b>News</b> Button." +
                                    "<br>To view your Anna University Internal Marks , Exam Schedule and Results, Press the <b>Results</b> Button."))
                    .setPositiveButton("News", (dialog, which) -> {
                        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                        intent.putExtra("title", "News");
                        intent.putExtra("url", "https://www.annauniv.edu/");
                        startActivity(intent);
                        finish();
                    })
                    .setNegativeButton("Results", (dialog, which) -> {
                        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                        intent.putExtra("title", "Results");
                        intent.putExtra("url", "https://coe1.annauniv.edu/home/");
                        startActivity(intent);
                        finish();
                    }).setNeutralButton("Cancel", (dialog, which) -> {
                        dialog.dismiss();
                    });
            builder.create().show();
        });
        binding.cardNotifications.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            // Unlike the Announcements dialog, this one is shown straight from the builder and has
            // only an OK button. OK opens the events page in WebActivity and finishes this
            // activity.
            builder.setTitle("Notifications")
                    .setIcon(R.drawable.ic_notification_menu)
                    .setMessage(Html.fromHtml(
                            "To see the College Events like Symposiums, Seminars, Conferences and Workshops, Press the <b>OK</b> Button."))
                    .setPositiveButton("OK", (dialog, which) -> {
                        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                        intent.putExtra("title", "TN Events");
                        intent.putExtra("url", "https://www.knowafest.com/explore/events");
                        startActivity(intent);
                        finish();
                    }).show();
        });
    }

    /**
     * Yes finishes only this activity, and No dismisses the dialog so the screen stays.
     */
    public void exitMenuItem() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setTitle("Exit Application");
        builder.setIcon(R.drawable.ic_exit);
        builder.setMessage("Do you really want to Exit this Android Application ?").setPositiveButton("Yes", (dialog, which) -> {
            finish();
        }).setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}

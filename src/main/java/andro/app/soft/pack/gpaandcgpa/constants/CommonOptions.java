/*
 * Keeps one process-wide instance, reached through getData, that every screen shares for dialogs,
 * outbound links, launcher shortcuts, syllabus downloads and opening saved PDFs. It also carries
 * the student details and credit sums handed between the GPA/CGPA screens and the PDF statement.
 * changeContext must run before anything that shows a dialog, starts an activity or reads a system
 * service, because all of these go through the stored Context. changeContext also fixes
 * locationToSaveFile, the root folder that downloadFile and openFile build their paths from. The
 * setValues methods fill the shared fields, the getters read them back, and clearAll resets them
 * together with the static semesterGPAs list.
 */
package andro.app.soft.pack.gpaandcgpa.constants;

import andro.app.soft.pack.gpaandcgpa.R;
import andro.app.soft.pack.gpaandcgpa.database.DBHelper;
import andro.app.soft.pack.gpaandcgpa.model.MCalc;
import andro.app.soft.pack.gpaandcgpa.model.MGPAforCGPA;
import andro.app.soft.pack.gpaandcgpa.views.activities.CalcHomeActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.SyllabusActivity;
import andro.app.soft.pack.gpaandcgpa.views.activities.WebActivity;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonOptions {

    /**
     * Created on the first getData call and reused for the life of the process, so every instance
     * field below is shared by all screens that call getData.
     */
    private static CommonOptions commonOptions;

    /**
     * Returns the single shared instance and creates it on first use. A fresh instance has no
     * Context and no save location until changeContext is called.
     */
    public static CommonOptions getData()
    {
        if(commonOptions == null)
        {
            commonOptions = new CommonOptions();
        }
        return commonOptions;
    }

    /**
     * Assigned only by changeContext and null until then. Every dialog, toast, intent launch and
     * system-service lookup in this class reads it, so it must point at a live Context, usually
     * the current screen.
     */
    Context context;

    /**
     * Key of the intent extra that both launcher shortcuts carry. Its value is the shortcut ID, so
     * the opened activity can tell which shortcut started it.
     */
    public static final String dataForShortcut = "dataForShortcut";
    /**
     * Used both as the ShortcutInfo ID and as the extra value. The two label fields below hold the
     * same text but only feed the visible short and long labels.
     */
    private static String shortcutIDforCGPA = "CGPA";
    private static String shortcutIDforSyllabus = "Syllabus";
    private static String shortcutforCGPA = "CGPA";
    private static String shortcutforSyllabus = "Syllabus";

    /**
     * Swaps in the Context that later calls use. It also forces the database to be created or
     * upgraded now: a DBHelper is built, getWritableDatabase is called and the helper is closed
     * straight away. The save root is recomputed on every call because it needs the app_name
     * string from resources.
     */
    public void changeContext(Context context){
        this.context = context;

        DBHelper db = new DBHelper(context);
        db.getWritableDatabase();
        db.close();

        // For example, if app_name is "X" and appVersion is 10, this gives the public Downloads
        // path followed by "/X 10/". The trailing separator lets callers append "Syllabus/" or
        // "CGPA/" directly.
        locationToSaveFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + separator + context.getString(R.string.app_name) + " " + appVersion + separator;
    }

    /**
     * Shows a long-duration toast on whatever Context changeContext last stored.
     */
    public void toast(String text)
    {
        Toast.makeText(context,text,Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a static description dialog. Html.fromHtml turns each <br> into a line break, and OK
     * only dismisses the dialog.
     */
    public void aboutMenuItem()
    {
        new AlertDialog.Builder(context)
            .setTitle("About Application")
            .setIcon(R.drawable.ic_info)
            .setMessage
                    (
                            Html.fromHtml
                            (
                                        "GPA AND CGPA Calculating Android Application can be used to calculate the GPA and CGPA for All Anna University Affiliated College Students in Full Time Under Graduate Courses[Bachelor of Engineering/Bachelor of Technology] of Regulations 2008, 2013, 2017 and Full Time Post Graduate Courses[Master of Engineering/Master of Technology/Master of Computer Application/Master of Business Administration] of Regulations 2009, 2013, 2017."
                                        +"<br><br>Under Graduate Courses are as follows"
                                        +"<br>BE - Computer Science and Engineering"
                                        +"<br>BTech - Information Technology"
                                        +"<br>BE - Electronics and Communication Engineering"
                                        +"<br>BE - Electrical and Electronics Engineering"
                                        +"<br>BE - Electronics and Instrumentation Engineering"
                                        +"<br>BE - Mechanical Engineering"
                                        +"<br>BE - Mechatronics Engineering"
                                        +"<br>BE - Automobile Engineering"
                                        +"<br>BE - Aeronautical Engineering"
                                        +"<br>BE - Civil Engineering"
                                        +"<br>and"
                                        +"<br>Post Graduate Courses are as follows"
                                        +"<br>ME - Computer Science and Engineering"
                                        +"<br>MTech - Information Technology"
                                        +"<br>ME - Software Engineering"
                                        +"<br>MCA - Master of Computer Application"
                                        +"<br>ME - VLSI Design"
                                        +"<br>ME - Communication Systems"
                                        +"<br>ME - Power Electronics and Drives"
                                        +"<br>ME - Manufacturing Engineering"
                                        +"<br>ME - Structural Engineering"
                                        +"<br>MBA - Master of Business Administration."
                                        +"<br><br>Students who belongs to the above Under Graduate and Post Graduate Courses on the mentioned Regulations can use this Application to check their Percentage [GPA, CGPA and Class]."
                                        +"<br>It will generate a Statement PDF File with GPA, CGPA and Class."
                                        +"<br><br> Students who belongs to the above Under Graduate and Post Graduate Courses of Regulation 2008, 2009, 2013 & 2017 can also Download Syllabus as PDF Files from direct Anna University Links."
                                        +"<br><br> You can also Check Latest Notifications from Anna University, Chennai."
                                        +"<br><br> You can also Check University Internal Marks, Exam Schedules, Results."
                                        +"<br><br> You can also Know the College Events like Symposium, Workshop, Seminar and Conference in all over the Tamil Nadu."
                                        +"<br><br><br>Special Features:"
                                        +"<br><br>1) Internet Connection is not required for GPA and CGPA Calculations."
                                        +"<br>2) Faster to calculate with Pre-Loaded Subject Codes, Subject Names and Electives."
                                        +"<br>3) Supports for Tablet."
                                        +"<br>4) No Advertisements."
                            )
                    )
            .setPositiveButton
                    (
                            "OK",
                            (di, i) -> di.dismiss()
                    )
            .show();
    }

    /**
     * Shows the version history with the app name from resources in the bold heading. The message
     * is markup parsed by Html.fromHtml, like the other info dialogs.
     */
    public void historyMenuItem()
    {
        new AlertDialog.Builder(context)
            .setTitle("History of this Android Application")
            .setIcon(R.drawable.ic_history)
            .setMessage
                    (
                            Html.fromHtml
                            (
                                        "<b>"+context.getString(R.string.app_name)+"<br>Calculating Android Application<br><br>Version 1.0</b>"
                                        +"<br>Minor bugs identified."
                                        +"<br><br><b>Version 2.0</b>"
                                        +"<br>Minor bugs identified from Version 1.0 is cleared."
                                        +"<br><br><b>Version 3.0</b>"
                                        +"<br>New Courses Included."
                                        +"<br><br><b>Version 4.0</b>"
                                        +"<br>Notification Issues Fixed."
                                        +"<br><br><b>Version 5.0</b>"
                                        +"<br>Minor bugs identified from Version 4.0 is cleared."
                                        +"<br><br><b>Version 6.0</b>"
                                        +"<br>Performance Issues identified from Version 5.0 is cleared."
                                        +"<br><br><b>Version 7.0</b>"
                                        +"<br>1) Changed to New and Improved User Interface."
                                        +"<br>2) Application size is reduced than previous versions."
                                        +"<br>3) Open Elective Syllabus Links are added for Under Graduate Courses of Regulation 2017."
                                        +"<br><br><b>Version 8.0</b>"
                                        +"<br>1) Improved User Experience."
                                        +"<br>2) Issues with Syllabus Downloading is fixed."
                                        +"<br>3) Issues with PDF File Generation on Android 10 is fixed."
                                        +"<br><br><b>Version 9.0</b>"
                                        +"<br>1) Storage Path for PDF File is changed to Downloads Folder in Device Memory."
                                        +"<br>2) Issues with Notifications on Android 11 is fixed."
                                        +"<br>3) Shortcuts Option is Introduced."
                                        +"<br>4) Added an Option to share the generated PDF Statement File to your Friends and Family Members."
                                        +"<br>5) Issues with Downloading Files and Syllabus is fixed."
                                        +"<br>6) Syllabus of Regulation 2008 for UG and Regulation 2009 for PG are added again."
                                        +"<br><br><b>Version 10.0</b>"
                                        +"<br>Privacy Policy Included."
                            )
                    )
            .setPositiveButton
                    (
                            "OK",
                            (di, i) -> di.dismiss()
                    )
            .show();
    }

    /**
     * Shows usage steps as an HTML-formatted dialog. The app name is inserted from resources so
     * the text follows the string resource.
     */
    public void instructionsMenuItem()
    {
            new AlertDialog.Builder(context)
                    .setTitle("Instructions")
                    .setIcon(R.drawable.ic_instructions)
                    .setMessage
                            (
                                    Html.fromHtml
                                            (
                                                    "To calculate <b>GPA and CGPA</b>, Choose "+ context.getString(R.string.app_name)+" from Home."
                                                            +"<br>Then, Choose Under Graduate or Post Graduate. Then"
                                                            +"<br><br>For <b>Under Graduate</b>,"
                                                            +"<br>You have to choose the Course, Stream (Regular or Lateral Entry), Regulations (2008, 2013 and 2017)"
                                                            +"<br>and then If GPA, Choose Semester."
                                                            +"<br>If CGPA, Choose upto which Semester."
                                                            +"<br>Then, Choose the Grades carefully."
                                                            +"<br>PDF Statement File with GPA, CGPA and Class will be generated and saved to the Device Memory."
                                                            +"<br><br>For <b>Post Graduate</b>,"
                                                            +"<br>You have to choose the Course, Regulations(2009, 2013 and 2017)"
                                                            +"<br>and then If GPA, Choose Semester."
                                                            +"<br>If CGPA, Choose upto which Semester."
                                                            +"<br>Then, Choose the Grades carefully."
                                                            +"<br>PDF Statement File with GPA, CGPA and Class will be generated and saved to the Device Memory."
                                                            +"<br><br>To download Syllabus from direct Anna University Links, Choose <b>Download Syllabus</b> from Home."
                                                            +" Then, Syllabus will be downloaded as a PDF File in to the Device Memory after choosing the Graduation, Regulation and Course."
                                                            +"<br><br>To Check <b>Latest Notifications of Anna University, Chennai.</b> Choose Announcements from Home. Then, Press <b>News</b> Button on the Dialog Box."
                                                            +"<br><br>To Check <b>University Internal Marks, Exam Schedules, Results.</b> Choose Announcements from Home. Then, Press <b>Results</b> Button on the Dialog Box."
                                                            +"<br><br>To Know the <b>College Events like Symposium, Workshop, Seminar and Conference</b> in all over the Tamil Nadu,"
                                                            +"<br> Choose Notifications from Home."
                                            )
                            )
                    .setPositiveButton
                            (
                                    "OK",
                                    (di, i) -> di.dismiss()
                            )
                    .show();
            }

    /**
     * First tries the vnd.youtube scheme, which the YouTube app handles. If no activity accepts
     * it, startActivity throws ActivityNotFoundException and the same video ID is opened as a web
     * watch page instead.
     */
    public void promoMenuItem()
    {
            try{
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:"+"PROMO_VIDEO_ID")));
            }catch(ActivityNotFoundException ex){
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v="+"PROMO_VIDEO_ID")));
            }
    }

    /**
     * Same app-then-web fallback as promoMenuItem, with a different video ID.
     */
    public void tutorialMenuItem()
    {
            try{
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:"+"TUTORIAL_VIDEO_ID")));
            }catch(ActivityNotFoundException ex){
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v="+"TUTORIAL_VIDEO_ID")));
            }
    }

    /**
     * Builds the rating dialog, whose star button hands off to googlePlayStore("Application") and
     * whose OK button just closes it.
     */
    public void ratingMenuItem()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Rate This Application");
        alertDialogBuilder.setIcon(R.drawable.ic_rating);
        // appVersion.floatValue() prints 10 as "10.0", so the dialog shows "Version 10.0" while
        // folder names use "10".
        alertDialogBuilder.setMessage
                (
                        Html.fromHtml
                                (
                                        "Press the Star Icon to Rate this <b>"+context.getString(R.string.app_name)+" Calculating Android Application Version "+ appVersion.floatValue()+"</b> on Google Play Store."

                                )
                );
        alertDialogBuilder
            .setPositiveButton
                (
                    "Rate",
                    (di, i) -> googlePlayStore("Application")
                )
            .setNeutralButton
            (
                    "OK",
                    (di, i) -> di.dismiss()
            );
        // The dialog is created and shown before getButton is called, because AlertDialog has no
        // button views until then and getButton would return null.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Puts the star drawable at its intrinsic size on the button's left. The next line blanks
        // the label so only the icon remains while the button keeps its Rate action.
        positiveButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_star), null, null, null);
        positiveButton.setText("");
    }

    /**
     * Three-button dialog. EMail goes to onEMail, Store goes to googlePlayStore("Application") and
     * OK dismisses. The EMail and Store buttons are turned into icons once the dialog is shown.
     */
    public void feedbackMenuItem(){
        AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Feedback");
        alertDialogBuilder.setIcon(R.drawable.ic_feedback);
        alertDialogBuilder.setMessage(
                Html.fromHtml(
                        "All the Valuable suggestions are Invited.<br>Kindly, Send feedbacks to me as Emails.<br>To send feedbacks through Email. Press the EMail Icon.<br>Write feedbacks as Reviews on Google Play Store.<br>To provide rating and write Reviews for this App on Play Store press the Play store Icon."
                )
        );
        alertDialogBuilder
                .setPositiveButton("EMail",(di,i)-> onEMail())
                .setNegativeButton("Store",(di,i)-> googlePlayStore("Application"))
                .setNeutralButton("OK",(di,i)-> di.dismiss());
        AlertDialog alertDialog=alertDialogBuilder.create();
        alertDialog.show();
        // Button lookups happen after show() for the same reason as in ratingMenuItem. Each button
        // gets a left icon and an empty label.
        Button eMailButton=alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        eMailButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_envelope), null, null, null);
        eMailButton.setText("");
        Button playStoreButton=alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        playStoreButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_playstore), null, null, null);
        playStoreButton.setText("");
    }

    /**
     * Builds an ACTION_SEND intent with one recipient and a subject, typed message/rfc822 so mail
     * clients match it, and wraps it in a chooser. If starting it throws
     * ActivityNotFoundException, an error dialog is shown instead of crashing.
     */
    public void onEMail()
    {
        // For example, with appVersion 10 the subject ends with "Version 10.0" because floatValue
        // is used.
        String subject="Feedback about "+context.getString(R.string.app_name)+" Calculating Android Application Version "+appVersion.floatValue();
        Intent eMail=new Intent(Intent.ACTION_SEND);
        eMail.putExtra(Intent.EXTRA_EMAIL,new String[]{"feedback@example.com"});
        eMail.putExtra(Intent.EXTRA_SUBJECT,subject);
        eMail.setType("message/rfc822");
        try{
            context.startActivity(Intent.createChooser(eMail, "Choose an Email Application"));
        }catch(ActivityNotFoundException ex){
            new AlertDialog.Builder(context)
                    .setTitle("EMail Error !")
                    .setIcon(R.drawable.ic_error)
                    .setMessage(Html.fromHtml("There is no email Applications on this Android Device."))
                    .setPositiveButton
                            (
                                    "OK",
                                    (di, i) -> di.dismiss()
                            )
                    .show();
        }
    }

    /**
     * Shares a plain-text promotion through the system chooser, with a subject line and a long
     * body text.
     */
    public void shareMenuItem(){

        Intent sendTo = new Intent();
        sendTo.setAction( Intent.ACTION_SEND );
        sendTo.setType( "text/plain" );
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the chosen share target as its own task entry in the
        // recents list.
        sendTo.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        String subject=context.getString(R.string.app_name)+" Calculating Android Application Version "+appVersion.floatValue();
        sendTo.putExtra( Intent.EXTRA_SUBJECT,subject );

        // The body ends with a store search hint built from profileName and a store link built
        // from getPackageName(), so the link always matches the package this build is installed
        // as.
        String text="Sharing My Wonderful Experience about "+context.getString(R.string.app_name)+" Calculating Android Application Version "+appVersion.floatValue()+"."
                +"\nIn my point of view, This Application is excellently calculating the GPA and CGPA for All Students of the Regulations 2008, 2013 and 2017 Under Graduate Courses [Bachelor of Engineering / Bachelor of Technology] - Full Time and Regulations 2009, 2013 and 2017 for Post Graduate Courses [Master of Engineering / Master of Technology / Master of Computer Application / Master of Business Administration] - Full Time of all the Affiliated Colleges of Anna University, Chennai."
                +"\n \n\nUnder Graduate Courses are as follows \n BE - Computer Science and Engineering \n BTech - Information Technology \n BE - Electronics and Communication Engineering \n BE - Electrical and Electronics Engineering \n BE - Electronics and Instrumentation Engineering \n BE - Mechanical Engineering \n BE - Mechatronics Engineering \n BE - Automobile Engineering \n BE - Aeronautical Engineering \n BE - Civil Engineering \n and "
                +"\n Post Graduate Courses are as follows \n ME - Computer Science and Engineering \n MTech - Information Technology \n ME - Software Engineering \n MCA - Master of Computer Application \n ME - VLSI Design \n ME - Communication Systems \n ME - Power Electronics and Drives \n ME - Manufacturing Engineering \n ME - Structural Engineering \n MBA - Master of Business Administration."
                +"\n\nThis Application will generate PDF Statement File with GPA, CGPA and Class."
                +"\nYou can also Download Syllabus as PDF Files for all the above Under Graduate Courses and Post Graduate Courses of Regulation 2008, 2009, 2013 and 2017 from direct Anna University Links."
                +"\nCheck University Internal Marks, Exam Schedules, Results."
                +"\nYou can also Know the College Events like Symposium, Workshop, Seminar and Conference in all over the Tamil Nadu."
                +"\n\nThis Android App can be downloaded by typing 'pub:"+profileName+"' on search box of Google Play Store."
                +"\nThis Android App can be downloaded from the link below "
                +"\nhttps://play.google.com/store/apps/details?id="+context.getPackageName();
        sendTo.putExtra( Intent.EXTRA_TEXT,text );
        context.startActivity( Intent.createChooser( sendTo, "Share Using" ) );
    }

    /**
     * Shows the disclaimer with the app name and "Version 10.0"-style text, formatted by
     * Html.fromHtml.
     */
    public void disclaimerMenuItem()
    {
        new AlertDialog.Builder(context)
                .setTitle("Disclaimer")
                .setIcon(R.drawable.ic_disclaimer)
                .setMessage
                        (
                                Html.fromHtml
                                        (
                                                "This <b>"+context.getString(R.string.app_name)+" Calculating Android Application Version "+appVersion.floatValue()+"</b> is providing most accurate GPA and CGPA for All Students based on the input provided by them."
                                        )
                        )
                .setPositiveButton
                        (
                                "OK",
                                (di, i) -> di.dismiss()
                        )
                .show();
    }

    /**
     * Opens the policy inside the app's WebActivity rather than an external browser, passing the
     * page title and address as extras named "title" and "url".
     */
    public void privacyPolicyMenuItem(){
        Intent webPage = new Intent(context, WebActivity.class);
        webPage.putExtra("title","Privacy Policy");
        // getData() returns this same shared instance, so this reads this object's own
        // privacyPolicyLink field.
        webPage.putExtra("url",getData().privacyPolicyLink);
        context.startActivity(webPage);
    }

    /**
     * Hands the site address to whatever app handles ACTION_VIEW for it, normally a browser.
     */
    public void onWebsite()
    {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getData().webSiteLink)));
    }

    /**
     * This and the next three openers each build a web address from profileName and start
     * ACTION_VIEW. The blog one lowercases the name because it becomes part of a host name.
     */
    public void linkedIn()
    {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://in.linkedin.com/in/" + profileName)));
    }

    public void googleScholar()
    {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://scholar.google.co.in/citations?user=SCHOLAR_USER_ID&hl=en")));
    }

    public void youTube()
    {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/" + profileName)));
    }

    public void technicalBlog()
    {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + profileName.toLowerCase() + ".blogspot.in")));
    }

    /**
     * getPackageInfo throws NameNotFoundException when the Facebook app is not installed. Because
     * the catch takes any Exception, that case and a failed app launch both fall through to the
     * web profile with the lowercased name.
     */
    public void faceBook()
    {
            try
            {
                context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/FACEBOOK_PROFILE_ID")));
            }
            catch(Exception ex)
            {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + profileName.toLowerCase())));
            }
    }

    /**
     * Tries the Twitter app's URI scheme first. Only an ActivityNotFoundException switches to the
     * web profile.
     */
    public void twitter()
    {
            try
            {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + profileName)));
            }
            catch(ActivityNotFoundException ex)
            {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + profileName + "/")));
            }
    }

    /**
     * Tries the Pinterest app scheme first. Any exception from the launch falls back to the web
     * address, and both forms use the lowercased name.
     */
    public void pinterest()
    {
            try
            {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("pinterest://www.pinterest.com/" + profileName.toLowerCase())));
            }
            catch(Exception ex)
            {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pinterest.com/" + profileName.toLowerCase())));
            }
    }

    /**
     * setPackage limits the first intent to the Instagram app. If that app is missing,
     * ActivityNotFoundException is thrown and a plain web intent with no package is started
     * instead.
     */
    public void instaGram()
    {
            try
            {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/_u/" + profileName)).setPackage("com.instagram.android"));
            }
            catch(ActivityNotFoundException ex)
            {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + profileName)));
            }
    }

    /**
     * target selects what opens. "Profile" searches the store by publisher name and "Application"
     * opens this package's listing; any other value opens nothing. The market scheme needs the
     * store app, and if it is absent the catch offers the matching web page in a dialog.
     */
    public void googlePlayStore(String target)
    {
            try
            {
                if(target.equals("Profile"))
                {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + profileName)));
                }
                else if(target.equals("Application"))
                {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                }
            }
            catch(ActivityNotFoundException ex)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Google Play Store Not Found");
                builder.setIcon(R.drawable.ic_playstore);
                builder.setMessage("Unable to find Google Play Store Application on this device !"
                        + "\nTo open in Browser, Press OK Button. "
                        + "\nOtherwise, Press the Cancel Button.")
                        .setPositiveButton
                                (
                                        "OK",
                                        (di, i) ->
                                        {

                                            // The lambda captures the target parameter, so OK
                                            // opens the web counterpart of whichever page was
                                            // requested. Cancel only dismisses.
                                            if (target.equals("Profile"))
                                            {
                                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                                            }
                                            else if (target.equals("Application"))
                                            {
                                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                            }
                                        }
                                )
                                        .setNegativeButton
                                                (
                                                        "Cancel",
                                                        (di, i) -> di.dismiss()
                                                );
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
    }

    /**
     * A boxed Integer. String concatenation writes it as "10" in folder paths, while floatValue()
     * gives "10.0" in user-facing text.
     */
    public Integer appVersion = 10;
    public String profileName = "ExampleDev";
    /**
     * Instance initializers run in declaration order, and naming a later field here would not
     * compile. profileName must stay above webSiteLink, and webSiteLink above privacyPolicyLink,
     * which appends a page path to it.
     */
    public String webSiteLink = "http://www."+profileName.toLowerCase()+".example/";

    public String privacyPolicyLink = webSiteLink+"privacy_policies_of_android_apps_in_google_play_store/gpa_and_cgpa.html";

    public static final int myNotificationId = 1;
    public static final String myChannelId = "GpaAndCgpa";

    public static final int TOSAVEFILE = 11;
    public static final int TOOPENFILE = 12;

    /**
     * Set by changeContext and ends with separator. Until changeContext runs it is null, and paths
     * built from it in downloadFile and openFile would begin with "null".
     */
    public String locationToSaveFile;
    public String separator = "/";
    /**
     * The pattern uses dashes and underscores instead of slashes or colons because the result goes
     * into a file name. With hh and aaa the time is on a 12-hour clock followed by the AM/PM
     * marker.
     */
    public SimpleDateFormat dateandTimeFormatforFileName = new SimpleDateFormat("dd-MM-yyyy_hh-mm-ss_aaa");
    /**
     * Slashes and colons are allowed here because this text is printed inside the PDF, not used as
     * a path.
     */
    public SimpleDateFormat dateandTimeFormatforGeneratePDF = new SimpleDateFormat("dd/MM/yyyy-hh:mm:ss aaa");

    /**
     * Tab characters separate the date, the full weekday name (EEEE) and the 12-hour time with
     * AM/PM.
     */
    public SimpleDateFormat DateDayandTimeFormatforSplashScreenTimer = new SimpleDateFormat("dd/MM/yyyy \t EEEE \t hh:mm:ss aaa");

    /**
     * These six fields are filled together by setValuesforPDF, read by their getters and reset to
     * empty strings by clearAll.
     */
    public String finalCodeforPDF;
    public String registerNumberforPDF;
    public String nameforPDF;
    public String courseforPDF;
    public String regulationforPDF;
    public String streamforPDF;

    /**
     * Shared list of MCalc items. clearAll leaves it untouched, so it keeps its contents across
     * resets.
     */
    public List<MCalc> calcList = new ArrayList<>();

    /**
     * Set only by the five-argument setValuesforCGPA. The three-argument overload keeps whatever
     * these already hold.
     */
    public String graduation;
    public String courseforCGPA;
    public int semesterforCGPA;

    /**
     * Package-private totals read through their getters. Both overloads overwrite them with the
     * caller's values rather than adding to them, so callers must pass running totals.
     */
    float sumofMultiplesofSubjectGradePointsandCredits = 0, sumofCredits = 0;

    /**
     * Static, unlike the other state, but reached through the instance getter getGPA and emptied
     * by clearAll.
     */
    public static List<MGPAforCGPA> semesterGPAs = new ArrayList<>();

    /**
     * Stores the six statement strings exactly as given. Nulls are accepted and are returned as-is
     * by the getters.
     */
    public void setValuesforPDF(String finalCode,String registerNumber,String name,String course,String regulation,String stream)
    {
        finalCodeforPDF = finalCode;
        registerNumberforPDF = registerNumber;
        nameforPDF = name;
        courseforPDF = course;
        regulationforPDF = regulation;
        streamforPDF = stream;
    }

    /**
     * Full overload. It records the graduation type and course along with the semester and the two
     * sums.
     */
    public void setValuesforCGPA(String type, String course, int semester, float sumofMultiples, float sum)
    {
        graduation = type;
        courseforCGPA = course;
        semesterforCGPA = semester;
        sumofMultiplesofSubjectGradePointsandCredits = sumofMultiples;
        sumofCredits = sum;
    }

    /**
     * Short overload. It updates only the semester and the sums, so graduation and course keep
     * their earlier values, or stay null or empty if the full overload was never called.
     */
    public void setValuesforCGPA(int semester, float sumofMultiples, float sum)
    {
        semesterforCGPA = semester;
        sumofMultiplesofSubjectGradePointsandCredits = sumofMultiples;
        sumofCredits = sum;
    }

    public float getSumofMultiplesofSubjectGradePointsandCredits()
    {
        return sumofMultiplesofSubjectGradePointsandCredits;
    }

    public float getSumofCredits()
    {
        return sumofCredits;
    }

    public String getGraduation()
    {
        return graduation;
    }

    public String getCourseforCGPA()
    {
        return courseforCGPA;
    }

    public int getSemesterforCGPA()
    {
        return semesterforCGPA;
    }

    public String getRegisterNumberforPDF()
    {
        return registerNumberforPDF;
    }

    public String getFinalCodeforPDF()
    {
        return finalCodeforPDF;
    }

    public String getNameforPDF()
    {
        return nameforPDF;
    }

    public String getCourseforPDF()
    {
        return courseforPDF;
    }

    public String getRegulationforPDF()
    {
        return regulationforPDF;
    }

    public String getStreamforPDF()
    {
        return streamforPDF;
    }

    /**
     * Returns the live static list, not a copy, so anything a caller adds or removes is visible to
     * every screen.
     */
    public List<MGPAforCGPA> getGPA()
    {
        return semesterGPAs;
    }

    /**
     * Resets strings to "" rather than null, so getters called after clearAll return empty
     * strings. The numbers go to zero and semesterGPAs is emptied, but calcList is left as it is.
     */
    public void clearAll()
    {
        finalCodeforPDF = "";
        registerNumberforPDF = "";
        nameforPDF = "";
        courseforPDF = "";
        regulationforPDF = "";
        streamforPDF = "";
        graduation = "";
        courseforCGPA = "";
        semesterforCGPA = 0;
        sumofMultiplesofSubjectGradePointsandCredits = 0;
        sumofCredits = 0;
        semesterGPAs.clear();
    }

        /**
         * Publishes two launcher shortcuts, one for CalcHomeActivity and one for SyllabusActivity.
         */
        public void setupShortcuts()
        {
            // ShortcutManager exists from API 25 (N_MR1), so on older devices this does nothing.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
            {
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

                Intent shortcutIntentforCGPA = new Intent(context, CalcHomeActivity.class);
                shortcutIntentforCGPA.setAction(Intent.ACTION_VIEW);
                // setFlags replaces any flags already on the intent rather than adding to them.
                shortcutIntentforCGPA.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The extra value equals the shortcut ID, so the activity can read dataForShortcut
                // to learn it was opened from this shortcut.
                shortcutIntentforCGPA.putExtra(dataForShortcut,shortcutIDforCGPA);

                Intent shortcutIntentforSyllabus = new Intent(context, SyllabusActivity.class);
                shortcutIntentforSyllabus.setAction(Intent.ACTION_VIEW);
                shortcutIntentforSyllabus.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                shortcutIntentforSyllabus.putExtra(dataForShortcut,shortcutIDforSyllabus);

                ShortcutInfo shortcutCGPA = new ShortcutInfo.Builder(context, shortcutIDforCGPA)
                        .setShortLabel(shortcutforCGPA)
                        .setLongLabel(shortcutforCGPA)
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_pdf))
                        .setIntent(shortcutIntentforCGPA)
                        .build();

                ShortcutInfo shortcutSyllabus = new ShortcutInfo.Builder(context, shortcutIDforSyllabus)
                        .setShortLabel(shortcutforSyllabus)
                        .setLongLabel(shortcutforSyllabus)
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_down_syllabus_dialog_box))
                        .setIntent(shortcutIntentforSyllabus)
                        .build();

                // setDynamicShortcuts replaces the app's whole dynamic set, so calling this again
                // does not create duplicates.
                shortcutManager.setDynamicShortcuts(Arrays.asList(shortcutCGPA, shortcutSyllabus));
            }
        }

    /**
     * Scans every network the deprecated getAllNetworkInfo reports. It returns true when one whose
     * type name equals WIFI or MOBILE, ignoring case, is connected. For example, Wi-Fi down and
     * mobile up gives true. An empty array, or only other types such as Ethernet, gives false.
     */
    public boolean haveNetworkConnection()
    {
        boolean haveConnectWifi = false;
        boolean haveConnectMobile = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        @SuppressWarnings("deprecation")
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo ni : networkInfo)
        {
        // The nested ifs set the flag only when both the type matches and the network is
        // connected. Later entries never reset it to false.
        if(ni.getTypeName().equalsIgnoreCase("WIFI"))
        if(ni.isConnected())
        haveConnectWifi = true;

        if(ni.getTypeName().equalsIgnoreCase("MOBILE"))
        if(ni.isConnected())
        haveConnectMobile = true;
        }
        return haveConnectWifi || haveConnectMobile;
    }

    /**
     * Looks up the download address in the database using fileName as the key, then queues a
     * system DownloadManager request. If no network is found, it shows a non-cancelable dialog
     * whose Retry button runs the whole method again.
     */
    public void downloadFile(String folderName, String fileName)
    {
        if(haveNetworkConnection())
        {
            DBHelper db = new DBHelper(context);
            String link = db.getSyllabusLink(fileName);
            db.close();

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));

            // This File is used only for mkdirs and for the text shown to the user. The actual
            // destination comes from setDestinationInExternalPublicDir below.
            File direct = new File(locationToSaveFile + "Syllabus/" + folderName);

            request.setTitle(fileName + ".pdf");
            request.setDescription(direct+"");
            request.setMimeType("application/pdf");
            request.allowScanningByMediaScanner();
            // The notification stays visible after completion so the user can open the file from
            // it, as the toast tells them.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Creates any missing parent folders so the queued download has a directory to write
            // into. The return value of mkdirs is not checked.
            if (!direct.exists()) {
                direct.mkdirs();
            }
            // The relative path resolves to the same folder as direct. For example, with
            // folderName "A" and fileName "B", the file lands in Downloads/<app_name>
            // 10/Syllabus/A/B.pdf.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,context.getString(R.string.app_name) + " " + appVersion + separator + "Syllabus" + separator + folderName + separator + fileName + ".pdf");

            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns as soon as the request is queued, so the toast below appears when
            // the download starts, not when it finishes.
            manager.enqueue(request);

            toast
            (
                    "Syllabus File : " + fileName + ".pdf is downloading to :" + "\n" + direct + "\nWhen it is completed, You can open it from the Status Bar Notification."
            );
        }
        else
        {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle("Connection Error");
            alertDialogBuilder.setIcon(R.drawable.ic_network);
            alertDialogBuilder.setMessage("Check Your Internet Connection");
            // setCancelable(false) blocks back-press and outside taps, so the user must choose
            // Retry or Cancel.
            alertDialogBuilder.setCancelable(false)
                    .setPositiveButton
                            (
                                    "Retry",
                                    (di, i) ->
                                    {
                                        // Retry re-runs the network check first. A still-offline
                                        // device gets a fresh dialog before this one is dismissed.
                                        downloadFile(folderName, fileName);
                                        di.dismiss();
                                    }

                            )
                    .setNegativeButton
                            (
                                    "Cancel",
                                    (di, i) -> di.dismiss()
                            );
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * course picks the subfolder: "Syllabus" or "CGPA" under locationToSaveFile. For any other
     * value path stays null, and the File is built from the file name plus ".pdf" alone.
     */
    public void openFile(String course, String folderName, String fileName)
    {
        Intent view = new Intent(Intent.ACTION_VIEW);
        String fileExtension = ".pdf";
        String path = null;
        if(course.equals("Syllabus"))
            path = locationToSaveFile + "Syllabus/" + folderName;
        else if(course.equals("CGPA"))
            path = locationToSaveFile + "CGPA/" + folderName;
        File file = new File(path, fileName + fileExtension);

        // Turns the file into a content URI under the authority "<package name>.fileprovider".
        // getUriForFile throws IllegalArgumentException when the provider's configured paths do
        // not cover the file's folder.
        Uri pathtoFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

        view.setDataAndType(pathtoFile,"application/pdf");
        // Grants the receiving viewer read access to this one content URI, so it can open the file
        // without any storage permission of its own.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checks for a handler before starting, so a device with no PDF viewer gets an explanatory
        // dialog instead of an ActivityNotFoundException.
        if (view.resolveActivity(context.getPackageManager()) != null)
        {
            context.startActivity(view);
        }
        else
        {
            new AlertDialog.Builder(context)
                    .setTitle("Unable to Open PDF File")
                    .setIcon(R.drawable.ic_pdf)
                    .setMessage(Html.fromHtml("Unable to find supporting Applications to open PDF File on your Android Device.<br>Install any Apps that supports PDF Files.<br>Otherwise Copy this File to your PC to view it."))
                    .setPositiveButton
                        (
                                "OK",
                                (di,i) -> di.dismiss()
                        )
                    .show();
        }
    }
}

package andro.app.soft.pack.gpaandcgpa.views.activities;

import andro.app.soft.pack.gpaandcgpa.R;
import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.databinding.ActivitySplashBinding;
import andro.app.soft.pack.gpaandcgpa.sharedpreferences.MyApplication;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

/**
 * Start-up screen. It shows a live clock and the version text, clears the shared calculator state,
 * waits SPLASH_SHOW_TIME, then routes to HomeActivity.
 */
public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    /**
     * In milliseconds: the splash stays up for 8000 ms, which is 8 seconds.
     */
    private final static int SPLASH_SHOW_TIME = 8000;
    private MyApplication prefManager;
    private CountDownTimer clockTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonOptions.getData().changeContext(SplashActivity.this);
        CommonOptions.getData().setupShortcuts();
        // The version is shown as a float, so a whole number such as 3 is shown as "3.0".
        binding.tvAppMainDesc.setText("Calculator " + CommonOptions.getData().appVersion.floatValue());
        binding.tvCompanyName.setText(CommonOptions.getData().profileName);
        blinkAnimation();
        zoomAnimation();
        // Each launch starts the calculator with empty shared data.
        CommonOptions.getData().clearAll();
        CommonOptions.getData().calcList.clear();
        prefManager = new MyApplication(SplashActivity.this);
        contExec();
    }

    @Override
    protected void onDestroy() {
        clockTimer.cancel();
        super.onDestroy();
    }

    // Back is ignored while the splash screen is shown
    @Override
    public void onBackPressed() {
        setFinishOnTouchOutside(false);
    }

    public void contExec() {
        // The 1,000,000,000 ms length, about 11.6 days, keeps the timer from running out during
        // the splash. It ticks every 1000 ms to refresh the clock text, and onFinish has nothing
        // to do. onDestroy cancels it.
        clockTimer = new CountDownTimer(1000000000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.tvTime.setText(CommonOptions.getData().DateDayandTimeFormatforSplashScreenTimer.format(Calendar.getInstance().getTime())
                        .toUpperCase());
            }

            public void onFinish() {
            }
        }.start();
        new BackgroundSplashTask().execute();
    }

    private class BackgroundSplashTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Runs off the main thread, so the wait does not block the animations or the
                // clock. If the sleep is interrupted, the task goes on to routing early.
                Thread.sleep(SPLASH_SHOW_TIME);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The thank-you dialog shows once, on the first launch where the stored version is not
            // appVersion. Storing it before showing the dialog means later launches go straight to
            // Home. Because the dialog cannot be cancelled, OK is the only way forward.
            if (prefManager.getLocalVersion() != CommonOptions.getData().appVersion) {
                prefManager.setLocalVersion(CommonOptions.getData().appVersion);
                new AlertDialog.Builder(SplashActivity.this).setTitle("Thank You !").setIcon(R.drawable.ic_thanks)
                        .setCancelable(false).setMessage(Html.fromHtml("Thank You for Updated to the latest version of "
                                + getApplicationContext().getString(R.string.app_name) + " Calculating Android Application."))
                        .setPositiveButton("OK", (dialog, which) -> {
                            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                            finish();
                        }).show();
            } else {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }
        }
    }

    void zoomAnimation() {
        final Animation zoom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
        binding.ivAppIcon.startAnimation(zoom);
    }

    void blinkAnimation() {
        final Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        binding.tvAppName.startAnimation(blink);
        binding.tvAppMainDesc.startAnimation(blink);
    }
}

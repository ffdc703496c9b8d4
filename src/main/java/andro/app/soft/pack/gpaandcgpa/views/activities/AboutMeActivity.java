/*
 * Shows a profile screen whose rows each open a contact or social destination. onCreate inflates
 * the view binding and hides the action bar. It then hands this activity to the shared
 * CommonOptions and registers this activity as the click listener for the back arrow and every
 * row. onClick dispatches by view id to the matching CommonOptions method, and going back starts
 * HomeActivity and finishes this one.
 */
package andro.app.soft.pack.gpaandcgpa.views.activities;

import andro.app.soft.pack.gpaandcgpa.R;
import andro.app.soft.pack.gpaandcgpa.constants.CommonOptions;
import andro.app.soft.pack.gpaandcgpa.databinding.ActivityAboutMeBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class AboutMeActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityAboutMeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = ActivityAboutMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // point the shared CommonOptions at this activity
        CommonOptions.getData().changeContext(this);
        // Must follow the inflate call, because every listener is attached to a field of binding.
        setupListeners();
    }

    /**
     * Going back always returns to the HomeActivity.
     */
    @Override
    public void onBackPressed() {
        // here, we add an intent to redirect to a new activity.
        Intent goBackIntent = new Intent(this, HomeActivity.class);

        // to Go Back to HomeActivity
        startActivity(goBackIntent);
        // Finishing removes this screen from the back stack, so going back from HomeActivity does
        // not return here.
        finish();
    }

    /**
     * Every view registered here has a matching case in onClick, and all of them share this
     * activity as their listener.
     */
    public void setupListeners() {
        binding.ivBackArrow.setOnClickListener(this);
        binding.rlMail.setOnClickListener(this);
        binding.rlWebsite.setOnClickListener(this);
        binding.rlLinkedIn.setOnClickListener(this);
        binding.rlGoogleScholar.setOnClickListener(this);
        binding.rlYouTube.setOnClickListener(this);
        binding.rlTechnicalBlog.setOnClickListener(this);
        binding.rlFaceBook.setOnClickListener(this);
        binding.rlTwitter.setOnClickListener(this);
        binding.rlPinterest.setOnClickListener(this);
        binding.rlInstaGram.setOnClickListener(this);
        binding.rlGooglePlayStore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no case falls through and does nothing.
        switch (v.getId()) {
            case R.id.ivBackArrow:
                // The back arrow reuses onBackPressed, so both ways out lead to HomeActivity and
                // close this screen.
                onBackPressed();
                break;
            case R.id.rlFaceBook:
                CommonOptions.getData().faceBook();
                break;
            case R.id.rlYouTube:
                CommonOptions.getData().youTube();
                break;
            case R.id.rlMail:
                CommonOptions.getData().onEMail();
                break;
            case R.id.rlWebsite:
                CommonOptions.getData().onWebsite();
                break;
            case R.id.rlLinkedIn:
                CommonOptions.getData().linkedIn();
                break;
            case R.id.rlGoogleScholar:
                CommonOptions.getData().googleScholar();
                break;
            case R.id.rlTechnicalBlog:
                CommonOptions.getData().technicalBlog();
                break;
            case R.id.rlTwitter:
                CommonOptions.getData().twitter();
                break;
            case R.id.rlPinterest:
                CommonOptions.getData().pinterest();
                break;
            case R.id.rlInstaGram:
                CommonOptions.getData().instaGram();
                break;
            case R.id.rlGooglePlayStore:
                // Only the Play Store row passes an argument, and the string goes to CommonOptions
                // unchanged.
                CommonOptions.getData().googlePlayStore("Profile");
                break;
        }
    }
}

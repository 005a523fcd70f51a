/*
 * Shows an about screen built with view binding: it sets the toolbar title and wires each row to
 * open an external link. The web and LINKEDIN_URL rows go straight through Functions.openUrl. The
 * FB_URL row first tries the installed app named by FACEBOOK_PACKAGE_NAME through its own URI
 * scheme and falls back to the web page. Callers start the screen through open rather than
 * building the Intent themselves.
 */
package com.lansario.lansario.ui.about;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityAboutBinding;
import com.lansario.lansario.utils.Functions;

public class AboutActivity extends AppCompatActivity {

    private final String WEB_URL = "https://www.company.example";
    private final String FB_URL = "https://www.facebook.com/ExampleCompanyPage/";
    private final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    /**
     * Page URI in the app's own scheme, fired only after the package check in openFacebookLink
     * succeeds.
     */
    private final String FB_PAGE_URL = "fb://page/000000000000000";
    private final String LINKEDIN_URL = "https://www.linkedin.com/company/examplecompany";

    private ActivityAboutBinding binding;

    /**
     * Starts this screen without extras, so onCreate needs nothing from the Intent.
     */
    public static void open(Activity activity){
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbarTitle();
        initListeners();
    }

    private void initListeners() {
        binding.toolbarAbout.btnBack.setOnClickListener(v -> onBackPressed());
        binding.llWeb.setOnClickListener(v -> Functions.openUrl(AboutActivity.this, WEB_URL));
        binding.llFb.setOnClickListener(v -> openFacebookLink());
        binding.llLinkedIn.setOnClickListener(v -> Functions.openUrl(AboutActivity.this, LINKEDIN_URL));
    }

    private void setToolbarTitle() {
        binding.toolbarAbout.tvToolbarTitle.setText(R.string.about_staff_cloud_title);
    }

    /**
     * getPackageInfo throws when FACEBOOK_PACKAGE_NAME is not installed, and the broad catch also
     * covers startActivity finding no handler for the page URI; either way the web FB_URL is
     * opened instead.
     */
    private void openFacebookLink() {
        try {
            getPackageManager().getPackageInfo(FACEBOOK_PACKAGE_NAME, 0);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FB_PAGE_URL )));
        } catch (Exception e) {
            Functions.openUrl(AboutActivity.this, FB_URL);
        }
    }
}

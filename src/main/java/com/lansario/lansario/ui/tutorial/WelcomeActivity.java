/*
 * First-run screen offering two choices: adding a provider, or opening the tutorial page in the
 * reporting-forms web view with the tutorial title and link. Neither handler finishes this
 * activity, so pressing back returns here.
 */
package com.lansario.lansario.ui.tutorial;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansario.lansario.R;
import com.lansario.lansario.ui.addprovider.AddProviderActivity;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.update.ui.assignment.reportingforms.ReportingFormsWebViewActivity;

public class WelcomeActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Must follow setContentView, because the click handlers are attached to views in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnAddProvider)
    public void addProviderClick() {
        startAddProviderActivity();
    }

    @OnClick(R.id.btnSeeTutorial)
    public void seeTutorialClick() {
        startTutorialActivity();
    }

    /**
     * This screen is not finished, so it stays on the back stack under provider setup.
     */
    private void startAddProviderActivity() {
        startActivity(new Intent(this, AddProviderActivity.class));
    }

    private void startTutorialActivity() {
        // The title and URL both come from string resources and are passed together in one Args
        // object.
        ReportingFormsWebViewActivity.Args resultArgs = new ReportingFormsWebViewActivity.Args(getString(R.string.tutorial), getString(R.string.tutorial_link));
        Intent intent = new Intent(getContext(), ReportingFormsWebViewActivity.class);
        intent.putExtra("reporting_form_args", resultArgs);
        startActivity(intent);
    }


}

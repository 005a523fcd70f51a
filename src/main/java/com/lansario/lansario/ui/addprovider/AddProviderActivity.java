/*
 * Lets the user type an email, search for the providers linked to it and connect to one, acting as
 * the View half of an MVP pair with AddProviderPresenter. onCreate creates the AddProviderRealm as
 * the parent's baseRealm and hands that same instance to the presenter, so both work on one Realm.
 * The search field controls whether the search button is enabled, and both the button and the
 * keyboard action send the trimmed text to the presenter. The presenter then calls back into the
 * result, empty, hint and success methods below. Leaving the screen goes to the welcome tutorial
 * instead when no provider is stored yet.
 */
package com.lansario.lansario.ui.addprovider;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityAddProviderBinding;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.ui.tutorial.WelcomeActivity;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.List;

public class AddProviderActivity extends ParentRealmActivity implements AddProviderContract.View{


	private AddProviderPresenter presenter;
	private int selectedColor;
	private int unselectedColor;
	private AddProviderAdapter adapter;

	private ActivityAddProviderBinding binding;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAddProviderBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		selectedColor = ContextCompat.getColor(this, R.color.add_povider_black);
		unselectedColor = ContextCompat.getColor(this, R.color.add_povider_text_hint);
		// Must be set before the presenter is built, since the cast instance is passed to it.
		baseRealm = new AddProviderRealm();
		presenter = new AddProviderPresenter(this, (AddProviderRealm) baseRealm);
		// Starts disabled because the field is empty; searchTextChanged re-enables it once text is
		// typed.
		binding.contentAddProvicer.btnSearch.setEnabled(false);
		Functions.showKeyboard(binding.contentAddProvicer.etSearch);
		initListeners();

	}

	private void initListeners(){
		binding.toolbarAddProvider.btnBack.setOnClickListener(view -> back());
		binding.contentAddProvicer.btnSearch.setOnClickListener(view -> presenter.findProviders(getEmailIntroduced()));

		// Any editor action triggers the search, whatever its id, and returning true consumes it.
		binding.contentAddProvicer.etSearch.setOnEditorActionListener((view, actionId, event) -> {
			presenter.findProviders(getEmailIntroduced());
			return true;
		});

		binding.contentAddProvicer.etSearch.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			@Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				searchTextChanged(charSequence);
			}
			@Override public void afterTextChanged(Editable editable) {}
		});
	}

	/**
	 * With no saved provider there is no screen to return to, so the welcome screen is opened and
	 * finishAffinity closes this activity and the ones below it in the task.
	 */
	private void back() {
		if (RealmUtils.isAnyProviderSaved()){
			finish();
		}else{
			startActivity(new Intent(this, WelcomeActivity.class));
			finishAffinity();
		}
	}

	private void searchTextChanged(CharSequence charSequence) {
		CustomTextViewFont btnSearch = binding.contentAddProvicer.btnSearch;
		if (charSequence.length() > 0){
			btnSearch.setTextColor(selectedColor);
			btnSearch.setEnabled(true);
		}else{
			btnSearch.setTextColor(unselectedColor);
			btnSearch.setEnabled(false);
		}
	}

	@Override
	public void showFindProvidersResults(List<SProvider> providers) {
		binding.contentAddProvicer.llNoResults.setVisibility(View.GONE);
		RecyclerView rvProviders = binding.contentAddProvicer.rvProviders;
		rvProviders.setVisibility(View.VISIBLE);
		// The layout manager, the 8 dp spacing decoration and the adapter are set up only on the
		// first result; later searches just swap the data, so decorations do not stack.
		if (adapter == null){
			adapter = new AddProviderAdapter(providers, presenter);
			rvProviders.setLayoutManager(new LinearLayoutManager(this));
			rvProviders.addItemDecoration(new AddProviderAdapterDecorator(Functions.getPxFromDp(8)));
			rvProviders.setAdapter(adapter);
			rvProviders.setHasFixedSize(true);
		}else{
			adapter.replaceData(providers);
		}
	}

	@Override
	public void onBackPressed() {
		back();
	}

	@Override
	public void showEmptyResults() {
		binding.contentAddProvicer.rvProviders.setVisibility(View.GONE);
		binding.contentAddProvicer.llNoResults.setVisibility(View.VISIBLE);
	}

	@Override
	public void authenticationFinishedWithSuccess() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	public void hideEmailHint() {
		binding.contentAddProvicer.txtYouEmailHint.setVisibility(View.GONE);
	}

	public String getEmailIntroduced(){
		// Trimmed so that stray spaces around the address do not fail the presenter's email
		// pattern check.
		return binding.contentAddProvicer.etSearch.getText().toString().trim();
	}

}

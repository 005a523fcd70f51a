/*
 * Screen that shows the user's data as a generated dynamic form. Views are bound in onCreateView.
 * The presenter is created and started in onActivityCreated, and it delivers form elements to
 * showDynamicForms, which builds a DynamicFormGenerator and replaces the content area with its
 * form. Save and expand/collapse do nothing until that generator exists.
 * refreshDataAfterProviderChange restarts the presenter so the form reloads.
 */
package com.lansario.lansario.ui.userdata;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.DynamicFormGenerator;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.ui.parent.ParentRealmFragment;
import com.lansario.lansario.update.ui.userdata.UserDataActivity;
import com.lansario.lansario.utils.DebounceClickListener;

import java.util.List;

public class UserDataFragment extends ParentRealmFragment implements UserDataContract.View {

    @BindView(R.id.btnBack)
    ImageButton ibToolbarAction;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ll_content_user_data)
    LinearLayout contentUserData;
    @BindView(R.id.imgExpandCollapse)
    ImageView imgExpandCollapse;

    /**
     * Null until onActivityCreated, so refreshDataAfterProviderChange must not be called before
     * then.
     */
    private UserDataPresenter presenter;
    /**
     * Null until the first showDynamicForms, which is why save and expand/collapse check it.
     */
    private DynamicFormGenerator dynamicFormGenerator;

    public static UserDataFragment newInstance() {
        return new UserDataFragment();
    }

    @OnClick(R.id.btnSave)
    public void saveClicked() {
        if (dynamicFormGenerator != null)
            presenter.save(dynamicFormGenerator);
    }

    @OnClick(R.id.imgExpandCollapse)
    public void expandCollapseClicked() {
        expandCollapse();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_data, container, false);
        // Binding happens before returning the view so onViewCreated can use ibToolbarAction.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarAction();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitle();
        // Runs after the views are bound, because start may lead to showDynamicForms, which writes
        // into contentUserData.
        initPresenter();
    }

    private void setToolbarAction() {
        ibToolbarAction.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Activity activity = requireActivity();
                // Closes only when hosted by UserDataActivity; in any other host the back button
                // does nothing.
                if (activity instanceof UserDataActivity) {
                    activity.finish();
                }
            }
        });
    }

    private void setToolbarTitle() {
        tvToolbarTitle.setText(R.string.user_data);
    }

    private void initPresenter() {
        presenter = new UserDataPresenter(this, new BaseRealmGetCurrentProvider());
        presenter.start();
    }

    @Override
    public void showDynamicForms(List<DynamicFormApiElement> elements) {
        // A result that arrives after the fragment has detached is ignored.
        if (getContext() == null)
            return;
        // Stays empty when no current provider exists, and is then passed to the generator as is.
        String token = "";
        if (presenter.getCurrentProvider() != null)
            token = presenter.getCurrentProvider().getToken();

        dynamicFormGenerator = new DynamicFormGenerator(getContext(), getChildFragmentManager(), elements, token);
        // Clearing first means a reload, for example after a provider change, replaces the old
        // form instead of stacking a second one.
        contentUserData.removeAllViews();
        contentUserData.addView(dynamicFormGenerator.generateDynamicFormWithCollapsingSupport());

    }

    @Override
    public void finishFromPresenter() {
        finish();
    }

    public void refreshDataAfterProviderChange() {
        presenter.start();
    }

    private void expandCollapse() {
        if (dynamicFormGenerator != null) {
            // The icon's selected state records the mode: each tap flips it, selected expands all
            // sections and unselected collapses them.
            imgExpandCollapse.setSelected(!imgExpandCollapse.isSelected());
            if (imgExpandCollapse.isSelected()) {
                dynamicFormGenerator.expandAll();
            } else {
                dynamicFormGenerator.collapseAll();
            }
        }
    }
}

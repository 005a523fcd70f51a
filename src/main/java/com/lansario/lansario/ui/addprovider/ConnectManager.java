/*
 * Shows a password dialog for connecting to a provider and starts authentication with the entered
 * password. showConnectPopup builds the dialog and attaches each listener. Connect stays disabled
 * until the field holds text. A Connect click stores the password on employeeForRequest and calls
 * authenticate, which sends an AuthenticateRequest carrying the presenter. The view's UI-blocked
 * flag stops repeat submissions: a Connect click sets it, and it is cleared 500 ms after the popup
 * is built or when the device is offline. displayError and dismissDialog act on the dialog and
 * fields that showConnectPopup created.
 */
package com.lansario.lansario.ui.addprovider;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.lansario.lansario.R;
import com.lansario.lansario.model.EShowPassHelper;
import com.lansario.lansario.model.SEmployeeForRequest;
import com.lansario.lansario.mvp.BaseConnectPresenter;
import com.lansario.lansario.network.AuthenticateRequest;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public class ConnectManager {

    /**
     * Supplies the context for colours, dialogs and URLs, and the view that holds the UI-blocked
     * flag and the loading dialog.
     */
    private BaseConnectPresenter presenter;

    /**
     * The request object that receives the typed password before authentication; it is sent as it
     * is apart from that field.
     */
    private SEmployeeForRequest employeeForRequest;

    private String providerId;

    /**
     * Resolved in showConnectPopup and read later by the text watcher to recolour the Connect
     * button.
     */
    private int enabledColor;
    private int disabledColor;


    private MaterialDialog dialog;


    /**
     * Assigned only when showConnectPopup finds a context; displayError reads them without a null
     * check.
     */
    private CustomTextViewFont txtError;
    private CustomEditText etPassword;

    public ConnectManager(BaseConnectPresenter presenter, SEmployeeForRequest employeeForRequest, String providerId) {
        this.presenter = presenter;
        this.employeeForRequest = employeeForRequest;
        this.providerId = providerId;
    }

    public void showConnectPopup() {
        Context context = presenter.getContext();
        // With no context nothing is built and dialog stays null, so dismissDialog then does
        // nothing.
        if (context != null) {
            int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
            dialog = new MaterialDialog.Builder(presenter.getContext())
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(R.string.connect)
                    .titleColorRes(R.color.add_povider_black)
                    .positiveText(R.string.connect)
                    .negativeText(R.string.cancel)
                    .neutralText(R.string.add_provider_forgot_password)
                    .positiveColor(colorPrimary)
                    .negativeColor(colorPrimary)
                    .neutralColor(colorPrimary)
                    .customView(R.layout.dialog_connect, false)
                    .build();

            View customView = dialog.getCustomView();

            txtError = (CustomTextViewFont) customView.findViewById(R.id.txtPassError);
            etPassword = (CustomEditText) customView.findViewById(R.id.etPassword);

            enabledColor = ContextCompat.getColor(context, R.color.add_povider_black);
            disabledColor = ContextCompat.getColor(context, R.color.add_povider_text_hint);

            MDButton positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
            // Connect starts disabled because the password field is empty; the text watcher
            // enables it.
            positiveAction.setEnabled(false);
            positiveAction.setTextColor(disabledColor);

            MDButton negativeAction = dialog.getActionButton(DialogAction.NEGATIVE);

            MDButton neutralAction = dialog.getActionButton(DialogAction.NEUTRAL);
            neutralAction.setOnClickListener(view -> openForgotPasswordPage());

            // Clears the UI-blocked flag half a second later, posted on the Cancel button's
            // message queue, so Connect clicks are accepted from then on.
            negativeAction.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.getView().setUiBlocked(false);
                }
            }, 500);

            addTouchListener(etPassword);

            addTextChangeListener(positiveAction, etPassword);

            addCancelListener(dialog, negativeAction);

            addConnectListener(dialog, positiveAction, etPassword);

            // A failure to show the dialog is printed and swallowed rather than propagated to the
            // caller.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The page address is built from providerId, so each provider gets its own forgot-password
     * page.
     */
    private void openForgotPasswordPage() {
        String url = String.format("https://%s.workforce-portal.example/auth/forgot-password", providerId);
        Functions.openUrl(presenter.getContext(), url);
    }

    /**
     * Makes the right end of the field a tap target that toggles password visibility; the shown or
     * hidden state is kept in EShowPassHelper across taps.
     */
    private void addTouchListener(CustomEditText etPassword) {
        int drawablePadding = Functions.getPxFromDp(5);
        int drawableContainer = Functions.getPxFromDp(30);
        etPassword.setCompoundDrawablePadding(drawablePadding);
        EShowPassHelper showPassword = new EShowPassHelper();

        etPassword.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int visibleContainer = v.getWidth();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a release inside the rightmost 30 dp toggles. For example, if that is
                    // 90 px on a 300 px field, a release at x 220 toggles and one at x 200 opens
                    // the keyboard.
                    if (visibleContainer - drawableContainer < event.getX()) {

                        if (showPassword.isShowPass()) {
                            etPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.btn_password_invisible, 0);
                            etPassword.setTransformationMethod(new PasswordTransformationMethod());
                            // Moves the cursor to the end so typing continues after the existing
                            // text once the transformation changes.
                            etPassword.setSelection(etPassword.getText().length());
                        } else {
                            etPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.btn_password_visible, 0);
                            etPassword.setTransformationMethod(null);
                            etPassword.setSelection(etPassword.getText().length());
                        }
                        showPassword.setShowPass(!showPassword.isShowPass());
                    } else {
                        Functions.showKeyboard(etPassword);
                    }
                }
                // Returning false lets the field still handle the touch itself, including focus
                // and cursor placement.
                return false;
            }
        });
    }

    private void addTextChangeListener(MDButton btnConnect, CustomEditText etPassword) {
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The button follows the current length, so clearing the field disables Connect
                // again.
                if (text.length() > 0) {
                    btnConnect.setEnabled(true);
                    btnConnect.setTextColor(enabledColor);
                } else {
                    btnConnect.setEnabled(false);
                    btnConnect.setTextColor(disabledColor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void addCancelListener(MaterialDialog dialog, MDButton btnCancel) {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void addConnectListener(MaterialDialog dialog, MDButton btnConnect, CustomEditText etPassword) {
        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the flag is set, taps are ignored. Otherwise the flag is set and the error
                // styling from an earlier failed attempt is reset before retrying.
                if (!presenter.getView().isUiBlocked()) {
                    presenter.getView().setUiBlocked(true);
                    etPassword.setBackgroundResource(R.drawable.selector_edittext_search_provider);
                    txtError.setVisibility(View.INVISIBLE);
                    String password = etPassword.getText().toString();
                    employeeForRequest.setPassword(password);
                    authenticate();
                }
            }
        });
    }


    /**
     * Offline, no request is sent and the flag is cleared so the user can tap Connect again.
     * Online, the flag stays set here.
     */
    public void authenticate() {
        if (Functions.isOnline(presenter.getContext(), true)) {
            presenter.getView().showLoadingDialog(R.string.loading);
            new AuthenticateRequest(employeeForRequest, presenter).execute();
        } else {
            presenter.getView().setUiBlocked(false);
        }
    }

    /**
     * Must follow showConnectPopup, because etPassword and txtError are only assigned there.
     */
    public void displayError(String errorMessage) {
        etPassword.setBackgroundResource(R.drawable.text_input_error);
        txtError.setVisibility(View.VISIBLE);
        txtError.setText(errorMessage);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

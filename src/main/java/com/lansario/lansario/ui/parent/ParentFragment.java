/*
 * Fragment base that forwards loading dialogs, toasts, navigation, UI blocking and API errors to
 * the hosting ParentActivity, so fragment screens share the activity's single dialog, toast and
 * blocked flag. Each method does nothing while the fragment is detached, and in that state
 * isUiBlocked and isFinishing return false.
 */
package com.lansario.lansario.ui.parent;

import androidx.fragment.app.Fragment;

import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.mvp.BaseGeneralPresenter;

public class ParentFragment extends Fragment {

    public ParentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ParentFragment() {
        super();
    }



    public void showLoadingDialog(int message_id) {
        if (getParentActivity() != null) {
            getParentActivity().showLoadingDialog(message_id);
        }
    }

    public void dismissLoadingDialog() {
        if (getParentActivity() != null) {
            getParentActivity().dismissLoadingDialog();
        }
    }

    public void showToastMessage(int mesage_id) {
        if (getParentActivity() != null) {
            getParentActivity().showToastMessage(mesage_id);
        }
    }

    public void showToastMessage(String message) {
        if (getParentActivity() != null) {
            getParentActivity().showToastMessage(message);
        }
    }

    public void openMainScreen(){
        if (getParentActivity() != null) {
            getParentActivity().openMainScreen();
        }
    }

    public void openAddProviderScreen(){
        if (getParentActivity() != null) {
            getParentActivity().openAddProviderScreen();
        }
    }
    public boolean isUiBlocked(){
        if (getParentActivity() != null) {
            return getParentActivity().isUiBlocked();
        }else{
            return false;
        }
    }
    public void setUiBlocked(boolean isblocked){
        if (getParentActivity() != null) {
            getParentActivity().setUiBlocked(isblocked);
        }
    }

    public void showApiError(SErrorGet contentError, String message, BaseGeneralPresenter presenter) {
        if (getParentActivity() != null) {
            getParentActivity().showApiError(contentError, message, presenter);
        }
    }

    /**
     * Delegates to the host activity's back handling, which decides whether a fragment or the
     * whole screen is closed.
     */
    public void onBackPressed() {
        if (getParentActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Finishing is mapped onto the host's back press, not onto Activity.finish().
     */
    public void finish() {
        if (getParentActivity() != null) {
            onBackPressed();
        }
    }

    public boolean isFinishing() {
        if (getParentActivity() != null) {
            return getActivity().isFinishing();
        }else {
            return false;
        }
    }

    /**
     * Returns null when detached; a host that is not a ParentActivity makes the cast throw
     * ClassCastException.
     */
    private ParentActivity getParentActivity(){
        if (getActivity() != null) {
            return (ParentActivity) getActivity();
        }else{
            return null;
        }
    }
}

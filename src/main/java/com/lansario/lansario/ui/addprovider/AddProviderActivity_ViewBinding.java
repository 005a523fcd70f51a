/*
 * Connects AddProviderActivity to its layout: six views are assigned to activity fields, and three
 * of them also get behaviour. The search field forwards keyboard editor actions to
 * searchFromKeyboard and reports each text change to searchTextChange. The search button and the
 * back view forward debounced clicks, and the other fields are plain lookups. unbind throws if
 * called twice; otherwise it nulls the activity fields and detaches every listener attached here.
 */
package com.lansario.lansario.ui.addprovider;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public class AddProviderActivity_ViewBinding implements Unbinder {
    private AddProviderActivity target;
    /**
     * Kept so unbind can hand the very same TextWatcher object to removeTextChangedListener; a new
     * instance would not match and the watcher would stay attached.
     */
    private TextWatcher view7f090103TextWatcher;
    private View view7f090103;
    private View view7f09007e;
    private View view7f090071;

    @UiThread
    public AddProviderActivity_ViewBinding(AddProviderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddProviderActivity_ViewBinding(final AddProviderActivity target, View source) {
        this.target = target;
        target.imgMagnifyingGlass = Utils.findRequiredViewAsType(source, R.id.imgMagnifyingGlass, "field 'imgMagnifyingGlass'", ImageView.class);
        // One lookup serves the field and both listeners, and the description names all three uses
        // for the exception message thrown if etSearch is absent.
        View view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch', method 'searchFromKeyboard', and method 'searchTextChange'");
        // Throws if the view is not a CustomEditText, before any listener is attached.
        target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", CustomEditText.class);
        this.view7f090103 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener(){

            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action id p1 is forwarded, and the boolean the activity returns tells
                // the TextView whether the action was consumed.
                return target.searchFromKeyboard(p1);
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // castParam checks that the CharSequence is an Editable before passing it on; only
                // this callback forwards, so searchTextChange sees the text after each change.
                target.searchTextChange(Utils.castParam(s, "onTextChanged", 0, "searchTextChange", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        view7f090103TextWatcher = textWatcher;
        ((TextView) view).addTextChangedListener(textWatcher);
        View view2 = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'search'");
        target.btnSearch = Utils.castView(view2, R.id.btnSearch, "field 'btnSearch'", CustomTextViewFont.class);
        this.view7f09007e = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search(p0);
            }
        });
        // These lookups attach no listener, so unbind only has to null their activity fields.
        target.llNoResults = Utils.findRequiredViewAsType(source, R.id.llNoResults, "field 'llNoResults'", LinearLayout.class);
        target.rvProviders = Utils.findRequiredViewAsType(source, R.id.rvProviders, "field 'rvProviders'", RecyclerView.class);
        target.txtYourEmailHint = Utils.findRequiredViewAsType(source, R.id.txt_you_email_hint, "field 'txtYourEmailHint'", CustomTextViewFont.class);
        View view3 = Utils.findRequiredView(source, R.id.back, "method 'back'");
        this.view7f090071 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // back takes no argument, so the clicked view p0 is not passed on.
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AddProviderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgMagnifyingGlass = null;
        target.etSearch = null;
        target.btnSearch = null;
        target.llNoResults = null;
        target.rvProviders = null;
        target.txtYourEmailHint = null;
        ((TextView) view7f090103).setOnEditorActionListener(null);
        ((TextView) view7f090103).removeTextChangedListener(view7f090103TextWatcher);
        // Both search-field listeners are removed just above before the watcher and view
        // references are dropped, because removal needs the stored watcher instance.
        view7f090103TextWatcher = null;
        view7f090103 = null;
        // Click listeners are detached before the references are cleared so the views stop holding
        // anonymous listeners that capture the activity.
        this.view7f09007e.setOnClickListener(null);
        this.view7f09007e = null;
        this.view7f090071.setOnClickListener(null);
        this.view7f090071 = null;
    }
}

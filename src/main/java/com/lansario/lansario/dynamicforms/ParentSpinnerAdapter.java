/*
 * Extends ArrayAdapter with a selected-position field and a ViewHolder type that groups a row's
 * name text, drop-down arrow and two margin layouts. The position starts at -1, meaning no
 * selection, and this class only stores it through its getter and setter.
 */
package com.lansario.lansario.dynamicforms;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

public class ParentSpinnerAdapter<T> extends ArrayAdapter<T> {

    protected final String TAG = this.getClass().getSimpleName();

    /**
     * -1 stands for no selection until setSelectedItemPos is called.
     */
    private int selectedItemPos = -1;

    public ParentSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<T> objects) {
        super(context, resource, objects);
    }

    public ParentSpinnerAdapter(@NonNull Context context, int resource, @NonNull T[] objects) {
        super(context, resource, objects);
    }

    public int getSelectedItemPos() {
        return selectedItemPos;
    }

    public void setSelectedItemPos(int selectedItemPos) {
        this.selectedItemPos = selectedItemPos;
    }

    public static class ViewHolder {
        public TextView txtName;
        public ImageView imgArrowDropDown;
        public LinearLayout llTopMargin, llBottomMargin;
    }
}

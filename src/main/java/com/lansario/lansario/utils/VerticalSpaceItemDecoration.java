/*
 * Spaces RecyclerView items vertically by giving every item except the one at adapter position 0 a
 * top offset, so the gap appears only between items.
 */
package com.lansario.lansario.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mVerticalSpace;

    public VerticalSpaceItemDecoration(int verticalSpaceHeightDp) {
        // The dp value is converted to pixels once here, since getItemOffsets runs for every item
        // layout.
        this.mVerticalSpace = Functions.getPxFromDp(verticalSpaceHeightDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = mVerticalSpace;
        }
    }
}

package com.gallavel.swipelayout.implments;

import com.gallavel.swipelayout.SwipeLayout;
import com.gallavel.swipelayout.interfaces.SwipeAdapterInterface;
import com.gallavel.swipelayout.interfaces.SwipeItemMangerInterface;
import com.gallavel.swipelayout.util.Attributes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps which items of an adapter are open. In {@link Attributes.Mode#Single} mode at most one
 * item is open at a time. Opening or closing an item by position asks the adapter to refresh its
 * rows, so the rows can show the new state.
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    private Attributes.Mode mMode = Attributes.Mode.Single;

    private final Set<Integer> mOpenPositions = new LinkedHashSet<>();

    /**
     * Layouts of the rows currently shown.
     */
    private final Set<SwipeLayout> mShownLayouts = new HashSet<>();

    private final SwipeAdapterInterface mSwipeAdapterInterface;

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
        if (swipeAdapterInterface == null) {
            throw new IllegalArgumentException("SwipeAdapterInterface can not be null");
        }
        mSwipeAdapterInterface = swipeAdapterInterface;
    }

    @Override
    public Attributes.Mode getMode() {
        return mMode;
    }

    /**
     * Changing the mode forgets the open items and closes the shown layouts.
     */
    @Override
    public void setMode(Attributes.Mode mode) {
        mMode = mode;
        mOpenPositions.clear();
        closeShownLayouts(null);
    }

    @Override
    public void openItem(int position) {
        if (mMode == Attributes.Mode.Single) {
            mOpenPositions.clear();
        }
        mOpenPositions.add(position);
        mSwipeAdapterInterface.notifyDataSetChangedSwipeLayout();
    }

    @Override
    public void closeItem(int position) {
        mOpenPositions.remove(position);
        mSwipeAdapterInterface.notifyDataSetChangedSwipeLayout();
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        closeShownLayouts(layout);
    }

    @Override
    public void closeAllItems() {
        mOpenPositions.clear();
        closeShownLayouts(null);
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(mOpenPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> openLayouts = new ArrayList<>();
        for (SwipeLayout layout : mShownLayouts) {
            if (!layout.isClosed()) {
                openLayouts.add(layout);
            }
        }
        return openLayouts;
    }

    /**
     * Called for each row as it is bound, so its layout can be closed with the others.
     */
    public void bindLayout(SwipeLayout layout) {
        mShownLayouts.add(layout);
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mShownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mOpenPositions.contains(position);
    }

    private void closeShownLayouts(SwipeLayout except) {
        for (SwipeLayout layout : mShownLayouts) {
            if (layout != except) {
                layout.close();
            }
        }
    }
}

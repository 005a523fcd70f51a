/*
 * Declares an adapter's per-position layout resource id and a data-changed notification.
 */
package com.lansario.lansario.views;

public interface CustomSwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}

/*
 * Callbacks that tell a listener the current provider changed or a provider was deleted.
 */
package com.lansario.lansario.ui.home;

public interface HomeFragmentListener {

    void providerChanged();
    void providerDeleted();

}

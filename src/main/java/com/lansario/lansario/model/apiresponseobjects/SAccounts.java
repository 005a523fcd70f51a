/*
 * Wraps a list of SProvider objects under the field name accounts.
 */
package com.lansario.lansario.model.apiresponseobjects;

import com.lansario.lansario.model.SProvider;

import java.util.ArrayList;
import java.util.List;

public class SAccounts {
    /**
     * It starts as an empty list, so getAccounts returns null only after setAccounts has been
     * given null.
     */
    private List<SProvider> accounts = new ArrayList<>();

    public List<SProvider> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<SProvider> accounts) {
        this.accounts = accounts;
    }
}

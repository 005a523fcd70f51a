package com.lansario.lansario.model;

/**
 * Credentials sent to get an employee token. The provider identifier only picks the tenant's
 * address; SEmployeeForRequestSerializer leaves it out of the body.
 */
public class SEmployeeForRequest {
    private String username;
    private String password;
    private String providerIdentifier;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProviderIdentifier() {
        return providerIdentifier;
    }

    /**
     * Set this before sending, because the address the credentials go to is chosen from it, not
     * from the body.
     */
    public void setProviderIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }
}

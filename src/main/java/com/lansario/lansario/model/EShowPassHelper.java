package com.lansario.lansario.model;

/**
 * Holds whether the password field currently shows its text; starts hidden.
 */
public class EShowPassHelper {
    /**
     * Not persisted, so a new helper starts hidden again.
     */
    private boolean showPass;

    public boolean isShowPass() {
        return showPass;
    }

    public void setShowPass(boolean showPass) {
        this.showPass = showPass;
    }
}

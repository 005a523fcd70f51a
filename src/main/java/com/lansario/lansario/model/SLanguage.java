package com.lansario.lansario.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * SLanguage is used when saving data of the selected language
 */
public class SLanguage extends RealmObject {


    /**
     * Language resource ID
     */
    private int languageResourceId;

    /**
     * Short name of language
     */
    private String languageShortName;

    /**
     * Flag that indicates whether language is selected
     */
    private boolean isSelected;

    /**
     * Key of SLanguage object in Realm database
     */
    @PrimaryKey
    private int key = 1;


    /**
     * Realm needs this no-argument constructor; key still defaults to 1.
     */
    public SLanguage()
    {

    }

    /**
     * The key is left at 1, so every SLanguage saved by key replaces the single stored language.
     */
    public SLanguage(int languageResourceId, String languageShortName, boolean isSelected)
    {
        this.languageResourceId = languageResourceId;
        this.languageShortName = languageShortName;
        this.isSelected = isSelected;
    }


    public int getLanguageResourceId() {
        return languageResourceId;
    }

    public void setLanguageResourceId(int languageResourceId) {
        this.languageResourceId = languageResourceId;
    }

    public String getLanguageShortName() {
        return languageShortName;
    }

    public void setLanguageShortName(String languageShortName) {
        this.languageShortName = languageShortName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

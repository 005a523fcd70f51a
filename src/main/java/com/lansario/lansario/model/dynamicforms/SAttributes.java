/*
 * Holds one dynamic-form attribute as Gson reads it: identity and data type, a collection link and
 * a levels link, display flags, an optional visibility condition, and the current value.
 * Snake_case JSON keys are mapped through @SerializedName, and the remaining fields use their own
 * names.
 */
package com.lansario.lansario.model.dynamicforms;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SAttributes {
    private String name;

    private int id;

    private String identifier;

    private String dataType;

    @SerializedName("collection_id")
    private int collectionId;

    @SerializedName("level_id")
    private String levelId;

    /**
     * The accessors are isLockedEmployees and setLockedEmployees, so bean-style tools see a
     * property named lockedEmployees, while Gson reads the field from is_locked_employees.
     */
    @SerializedName("is_locked_employees")
    private boolean isLockedEmployees;

    private String size;

    private boolean deletable;

    @SerializedName("collection")
    private String collectionUrl;

    @SerializedName("levels")
    private String levelUrl;

    private Map<Integer, String> collections;

    /**
     * The levels key fills levelUrl, while this map matches only a key named levelsCollection.
     */
    private Map<Integer, String> levelsCollection;

    /**
     * Boxed, so a missing condition_id stays null instead of becoming 0; conditionHide is false in
     * the same case.
     */
    @SerializedName("condition_id")
    private Integer conditionId;

    @SerializedName("condition_hide")
    private boolean conditionHide;

    /**
     * Starts as an empty list, so an instance built by the no-argument constructor with no
     * condition_values key holds an empty list rather than null. setConditionValues can still set
     * it to null.
     */
    @SerializedName("condition_values")
    private List<Object> conditionValues = new ArrayList<>();

    /**
     * Declared as Object, so default Gson fills it with String, Double, Boolean, List or Map, and
     * callers must check the runtime type.
     */
    private Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public boolean isLockedEmployees() {
        return isLockedEmployees;
    }

    public void setLockedEmployees(boolean lockedEmployees) {
        isLockedEmployees = lockedEmployees;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public String getCollectionUrl() {
        return collectionUrl;
    }

    public void setCollectionUrl(String collectionUrl) {
        this.collectionUrl = collectionUrl;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    public Map<Integer, String> getCollections() {
        return collections;
    }

    public void setCollections(Map<Integer, String> collections) {
        this.collections = collections;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Map<Integer, String> getLevelsCollection() {
        return levelsCollection;
    }

    public void setLevelsCollection(Map<Integer, String> levelsCollection) {
        this.levelsCollection = levelsCollection;
    }

    public Integer getConditionId() {
        return conditionId;
    }

    public void setConditionId(Integer conditionId) {
        this.conditionId = conditionId;
    }

    public boolean isConditionHide() {
        return conditionHide;
    }

    public void setConditionHide(boolean conditionHide) {
        this.conditionHide = conditionHide;
    }

    public List<Object> getConditionValues() {
        return conditionValues;
    }

    public void setConditionValues(List<Object> conditionValues) {
        this.conditionValues = conditionValues;
    }
}

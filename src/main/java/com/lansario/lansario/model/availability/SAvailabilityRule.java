package com.lansario.lansario.model.availability;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * A constraint on the answers to a request; type, target and value are kept as strings and an
 * integer from the server.
 */
public class SAvailabilityRule extends RealmObject {

    private Long id;
    private String description;
    @SerializedName("time_slot_category_id")
    private Long timeSlotCategoryId;
    @SerializedName("time_slot_category_name")
    private String timeSlotCategoryName;
    private String type;
    private String target;
    /**
     * Boxed, so a rule without a value stays null; unboxing it to int would throw.
     */
    private Integer value;
    /**
     * Computed on the client and not persisted, so it resets to false whenever the rule is loaded
     * from Realm.
     */
    @Ignore
    private boolean isRuleFullFilled;

    public SAvailabilityRule() {
    }

    /**
     * Get id of rule.
     *
     * @return id of rule
     */
    public Long getId() {
        return id;
    }

    /**
     * Set id of rule.
     *
     * @param id id of rule
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Get description of rule.
     *
     * @return description of rule
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set description of rule.
     *
     * @param description description of rule
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Get category user has to specify.
     *
     * @return category user has to specify
     */
    public Long getTimeSlotCategoryId() {
        return timeSlotCategoryId;
    }

    /**
     * Set category user has to specify.
     *
     * @param timeSlotCategoryId category user has to specify
     */
    public void setTimeSlotCategoryId(final Long timeSlotCategoryId) {
        this.timeSlotCategoryId = timeSlotCategoryId;
    }

    /**
     * Get name of category user has to specify.
     *
     * @return name of category user has to specify
     */
    public String getTimeSlotCategoryName() {
        return timeSlotCategoryName;
    }

    /**
     * Set name of category user has to specify.
     *
     * @param timeSlotCategoryName name of category user has to specify
     */
    public void setTimeSlotCategoryName(final String timeSlotCategoryName) {
        this.timeSlotCategoryName = timeSlotCategoryName;
    }

    /**
     * Get type of rule.
     *
     * @return type of rule
     */
    public String getType() {
        return type;
    }

    /**
     * Set rule type.
     *
     * @param type rule type
     */
    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Get rule target.
     *
     * @return rule target
     */
    public String getTarget() {
        return target;
    }

    public void setTarget(final String target) {
        this.target = target;
    }

    /**
     * Get rule value.
     *
     * @return rule value.
     */
    public Integer getValue() {
        return value;
    }

    /**
     * Set rule value.
     *
     * @param value rule value
     */
    public void setValue(final Integer value) {
        this.value = value;
    }

    /**
     * Reflects only what was last set through setRuleFullFilled; nothing in this class evaluates
     * the rule.
     */
    public boolean isRuleFullFilled() {
        return isRuleFullFilled;
    }

    public void setRuleFullFilled(final boolean ruleFullFilled) {
        isRuleFullFilled = ruleFullFilled;
    }
}

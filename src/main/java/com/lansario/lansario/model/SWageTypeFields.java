/*
 * Gson maps the JSON for one wage type's field settings into this class: an enabled flag, base and
 * factor flags, a unit and the wage type id. No logic is involved.
 */
package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

public class SWageTypeFields {

	@SerializedName("is_enabled")
	private Boolean isEnabled;
	 
	private Boolean base;
	
	private Boolean factor;
	
	private String unit;
	
	@SerializedName("wage_type_id")
	private int wageTypeId;
	
	/**
	 * Returns a Boolean, so using it directly in an if throws a NullPointerException when the
	 * value was never set.
	 */
	public Boolean isEnabled() {
		return isEnabled;
	}
	
	public void setEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
	
	public Boolean isBase() {
		return base;
	}
	
	public void setBase(Boolean base) {
		this.base = base;
	}
	
	public Boolean isFactor() {
		return factor;
	}
	
	public void setFactor(Boolean factor) {
		this.factor = factor;
	}
	
	public String getUnit() {
		return unit;
	}
	
	public void setUnit(String unit) {
		this.unit = unit;
	}
}

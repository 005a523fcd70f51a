/*
 * Holds one proposed value for one wage type: the ids linking it to a proposal and a wage type, an
 * enabled flag, and boxed base and factor numbers that may be null. copy() duplicates it, and
 * hasSameValues compares only the editable values.
 */
package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SWageTypeValue {

	private int id;
	
	@SerializedName("wage_proposal_id")
	private int wageProposalId;
	
	@SerializedName("wage_type_id")
	private int wageTypeId;
	
	@SerializedName("is_enabled")
	private Boolean isEnabled;
	
	private Float base;
	
	private Float factor;

	/**
	 * Copies field by field. The boxed Boolean and Float values are immutable, so sharing them
	 * still leaves the two objects independent.
	 */
	public SWageTypeValue copy() {
		SWageTypeValue nValue = new SWageTypeValue();

		nValue.setId(id);
		nValue.setWageProposalId(wageProposalId);
		nValue.setWageTypeId(wageTypeId);
		nValue.setEnabled(isEnabled);
		nValue.setBase(base);
		nValue.setFactor(factor);

		return nValue;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getWageProposalId() {
		return wageProposalId;
	}

	public void setWageProposalId(int wageProposalId) {
		this.wageProposalId = wageProposalId;
	}

	public int getWageTypeId() {
		return wageTypeId;
	}

	public void setWageTypeId(int wageTypeId) {
		this.wageTypeId = wageTypeId;
	}

	public Boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Float getBase() {
		return base;
	}

	public void setBase(Float base) {
		this.base = base;
	}

	public Float getFactor() {
		return factor;
	}

	public void setFactor(Float factor) {
		this.factor = factor;
	}

	/**
	 * The three ids are ignored, so two values for different proposals can still match.
	 * Objects.equals counts two nulls as equal. Float.equals compares bit patterns, so NaN matches
	 * NaN while 0.0f and -0.0f do not. A null argument throws a NullPointerException.
	 */
	public boolean hasSameValues(SWageTypeValue mValue) {
		if (!Objects.equals(isEnabled, mValue.isEnabled())) return false;
		if (!Objects.equals(base, mValue.getBase())) return false;
		if (!Objects.equals(factor, mValue.getFactor())) return false;

		return true;
	}
}

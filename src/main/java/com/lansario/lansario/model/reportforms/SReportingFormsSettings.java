/*
 * Realm-stored reporting-form settings read from JSON by Gson, where each field maps one
 * snake_case key to a flag or a count. The accessors only read and write those fields.
 */
package com.lansario.lansario.model.reportforms;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SReportingFormsSettings extends RealmObject {

	@SerializedName("allow_multi_submissions")
	private boolean allowMultiSubmissions;
	@SerializedName("is_required")
	private boolean isRequired;
	@SerializedName("send_reminder")
	private boolean sendReminder;
	@SerializedName("complete_before")
	private boolean completeBefore;
	/**
	 * The only numeric setting, read from the to_be_completed key; it stays 0 when the key is
	 * absent from the JSON.
	 */
	@SerializedName("to_be_completed")
	private int toBeCompleted;

	public boolean isAllowMultiSubmissions() {
		return allowMultiSubmissions;
	}

	public void setAllowMultiSubmissions(boolean allowMultiSubmissions) {
		this.allowMultiSubmissions = allowMultiSubmissions;
	}

	public boolean isRequired() {
		return isRequired;
	}

	/**
	 * The field is named isRequired, so its accessors are isRequired and setRequired rather than
	 * isIsRequired.
	 */
	public void setRequired(boolean required) {
		isRequired = required;
	}

	public int getToBeCompleted() {
		return toBeCompleted;
	}

	public void setToBeCompleted(int toBeCompleted) {
		this.toBeCompleted = toBeCompleted;
	}

	public boolean isSendReminder() {
		return sendReminder;
	}

	public void setSendReminder(boolean sendReminder) {
		this.sendReminder = sendReminder;
	}

	public boolean isCompleteBefore() {
		return completeBefore;
	}

	public void setCompleteBefore(boolean completeBefore) {
		this.completeBefore = completeBefore;
	}
}

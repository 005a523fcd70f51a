package com.lansario.lansario.model.reportforms;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One reporting form of an assignment's configuration: the form, the web link that opens it, how
 * often it has been submitted so far and its settings.
 */
public class SReportingForms extends RealmObject {

	private long id;
	/**
	 * Gson reads "form_id" or "formId", and writes "form_id".
	 */
	@SerializedName(value = "form_id", alternate = {"formId"})
	private long formId;
	private String name;
	/**
	 * Opened in a WebView to fill in the form.
	 */
	private String link;
	/**
	 * The count as sent by the server. Nothing here updates it after a submission.
	 */
	private int submissions;
	private SReportingFormsSettings settings;

	public long getId() {
		return id;
	}

	public long getFormId() {
		return formId;
	}

	public String getName() {
		return name;
	}

	public String getLink() {
		return link;
	}

	public int getSubmissions() {
		return submissions;
	}

	public SReportingFormsSettings getSettings() {
		return settings;
	}
}

/*
 * Realm-stored pair of an enabled flag and a RealmList of SReportingForms, read and written only
 * through plain getters and setters.
 */
package com.lansario.lansario.model.reportforms;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SReportingFormsConfigurationItem extends RealmObject {
	private boolean enabled;
	private RealmList<SReportingForms> forms;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public RealmList<SReportingForms> getForms() {
		return forms;
	}

	public void setForms(RealmList<SReportingForms> forms) {
		this.forms = forms;
	}
}

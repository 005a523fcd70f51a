/*
 * Shows a demo form built at runtime from a list of field descriptions. onCreate reads the current
 * provider's token and hands it, with the list from getApiFormElements, to DynamicFormGenerator.
 * The view that the generator builds is placed into the screen's content container. The list holds
 * one DynamicFormApiElement per field type, numbered 1 to 12. Saving asks the same generator for
 * the collected values and reports them, or a problem, in a popup.
 */
package com.lansario.lansario.ui.dynamicform;

import android.os.Bundle;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityDynamicFormBinding;
import com.lansario.lansario.dynamicforms.DynamicFormGenerator;
import com.lansario.lansario.dynamicforms.model.DFLevelItemObject;
import com.lansario.lansario.dynamicforms.model.DFLevelObject;
import com.lansario.lansario.dynamicforms.model.DFSelectionItemObject;
import com.lansario.lansario.dynamicforms.model.DObjectToSave;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.utils.PopupUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicFormActivity 
		extends ParentRealmActivity {
	
	/**
	 * View binding for the layout; it gives access to the toolbar buttons and the content
	 * container.
	 */
	private ActivityDynamicFormBinding binding;
	/**
	 * Kept for the activity's whole life, because save() reads the entered values back from the
	 * same instance that built the form.
	 */
	private DynamicFormGenerator dfg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityDynamicFormBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		// Stays empty when no current provider is stored, so the generator always receives a
		// non-null token.
		String token = "";
		BaseRealmGetCurrentProvider currentProvider = new BaseRealmGetCurrentProvider();
		if (currentProvider.getCurrentProvider() != null) {
			token = currentProvider.getCurrentProvider().getToken();
		}
		
		// Receives this activity, the support fragment manager for any fragments the fields need,
		// the element list and the token.
		dfg = new DynamicFormGenerator(this,
									   getSupportFragmentManager(),
									   getApiFormElements(),
									   token);
		// The generated form view is inserted into the container nested in the content layout.
		binding.llDynamicFormContent.contentDynamicForm.addView(dfg.generateDynamicForm());
		
		// Listeners are set after dfg exists, so a save click always finds a generator.
		initListeners();
	}
	
	private void initListeners() {
		// Back just finishes the activity; save only shows a popup and stores nothing itself.
		binding.toolbarDynamicForm.btnBack.setOnClickListener(v -> finish());
		binding.toolbarDynamicForm.btnSave.setOnClickListener(v -> save());
	}
	
	/**
	 * Here we simulate the api request
	 */
	private List<DynamicFormApiElement> getApiFormElements() {
		// Each element gets a numeric type, a label, an editable flag and a mandatory validation
		// rule; types run from 1 to 12 in the order of the comments below.
		List<DynamicFormApiElement> allDynamicFormApiElements = new ArrayList<>();
		
		// general input
		DynamicFormApiElement apiElement = new DynamicFormApiElement();
		// Type 1 with an empty default, so the field starts blank.
		apiElement.setType(1);
		apiElement.setLabel("General input");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		apiElement.setDefaultValue("");
		allDynamicFormApiElements.add(apiElement);
		
		// numerical input
		apiElement = new DynamicFormApiElement();
		apiElement.setType(2);
		apiElement.setLabel("Numerical Input Field");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		apiElement.setDefaultValue("");
		allDynamicFormApiElements.add(apiElement);
		
		// email
		apiElement = new DynamicFormApiElement();
		apiElement.setType(3);
		apiElement.setLabel("Email field");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		// The email field starts filled with a sample address as its default.
		apiElement.setDefaultValue("example@email.com");
		allDynamicFormApiElements.add(apiElement);
		
		// text field
		apiElement = new DynamicFormApiElement();
		apiElement.setType(4);
		apiElement.setLabel("Text field");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		apiElement.setDefaultValue("");
		allDynamicFormApiElements.add(apiElement);
		
		// url
		apiElement = new DynamicFormApiElement();
		apiElement.setType(5);
		apiElement.setLabel("Url field");
		// The only element here marked not editable; its default is a fixed web address, so it is
		// shown but cannot be changed.
		apiElement.setEditable(false);
		apiElement.getValidation().setMandatory(true);
		apiElement.setDefaultValue("https://www.google.ro");
		allDynamicFormApiElements.add(apiElement);
		
		// single select field
		apiElement = new DynamicFormApiElement();
		apiElement.setType(6);
		apiElement.setLabel("Single select field");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		// The default equals the first possible value, so the selector starts on the prompt entry
		// rather than on a real item.
		apiElement.setDefaultValue("Select an item");
		
		// possible values
		List possibleValuesForSingleSelect = new ArrayList<>();
		// Possible values for a single select are plain strings; seven items follow the prompt
		// entry.
		possibleValuesForSingleSelect.add("Select an item");
		possibleValuesForSingleSelect.add("Item 1");
		possibleValuesForSingleSelect.add("Item 2");
		possibleValuesForSingleSelect.add("Item 3");
		possibleValuesForSingleSelect.add("Item 4");
		possibleValuesForSingleSelect.add("Item 5");
		possibleValuesForSingleSelect.add("Item 6");
		possibleValuesForSingleSelect.add("Item 7");
		apiElement.setPossibleValues(possibleValuesForSingleSelect);
		allDynamicFormApiElements.add(apiElement);
		
		// multiple select field
		apiElement = new DynamicFormApiElement();
		apiElement.setType(7);
		apiElement.setLabel("Multiple select field");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		
		// first set possible values
		List possibleValuesForMultipleSelect = new ArrayList<>();
		
		// DFSelectionItemObject
		DFSelectionItemObject dfSelectionItemObject = new DFSelectionItemObject();
		dfSelectionItemObject.setId(1);
		dfSelectionItemObject.setName("Hour");
		dfSelectionItemObject.setSelected(true);
		
		// DFSelectionItemObject
		dfSelectionItemObject = new DFSelectionItemObject();
		dfSelectionItemObject.setId(2);
		dfSelectionItemObject.setName("Week");
		dfSelectionItemObject.setSelected(true);
		possibleValuesForMultipleSelect.add(dfSelectionItemObject);
		
		// DFSelectionItemObject
		dfSelectionItemObject = new DFSelectionItemObject();
		dfSelectionItemObject.setId(3);
		dfSelectionItemObject.setName("Month");
		dfSelectionItemObject.setSelected(true);
		possibleValuesForMultipleSelect.add(dfSelectionItemObject);
		
		// DFSelectionItemObject
		dfSelectionItemObject = new DFSelectionItemObject();
		dfSelectionItemObject.setId(4);
		dfSelectionItemObject.setName("Year");
		dfSelectionItemObject.setSelected(true);
		possibleValuesForMultipleSelect.add(dfSelectionItemObject);
		
		// now set default values
		List defaultValuesForMultipleSelect = new ArrayList<>();
		// Defaults for a multiple select are a separate list of strings, set through
		// setDefaultValues alongside the object list of possible values.
		defaultValuesForMultipleSelect.add("Day");
		defaultValuesForMultipleSelect.add("Week");
		
		// now set possible and default values
		apiElement.setPossibleValues(possibleValuesForMultipleSelect);
		apiElement.setDefaultValues(defaultValuesForMultipleSelect);
		
		allDynamicFormApiElements.add(apiElement);
		
		// active item
		apiElement = new DynamicFormApiElement();
		apiElement.setType(8);
		apiElement.setLabel("I am not a smoker");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		// Type 8 carries its on/off state as the string "false", not as a boolean.
		apiElement.setDefaultValue("false");
		allDynamicFormApiElements.add(apiElement);
		
		// select level field
		apiElement = new DynamicFormApiElement();
		apiElement.setType(9);
		apiElement.setLabel("Level select fields");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		
		// Holds one DFLevelObject per level, in the order country, county, city; each has a label
		// and its own item list.
		List possibleValuesForSelectLevel = new ArrayList<>();
		
		// first level 'country'
		DFLevelObject level1 = new DFLevelObject();
		level1.setLabel("First level: country:");
		
		List<DFLevelItemObject> firstLevelValues = new ArrayList<>();
		DFLevelItemObject dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(1);
		// Top-level items use parentId -1; Romania, with id 1, is the one flagged selected.
		dfLevelItemObject.setParentId(-1);
		dfLevelItemObject.setName("Romania");
		dfLevelItemObject.setSelected(true);
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(2);
		dfLevelItemObject.setParentId(-1);
		dfLevelItemObject.setName("Hungary");
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(3);
		dfLevelItemObject.setParentId(-1);
		dfLevelItemObject.setName("Switzerland");
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(4);
		dfLevelItemObject.setParentId(-1);
		dfLevelItemObject.setName("England");
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(5);
		dfLevelItemObject.setParentId(-1);
		dfLevelItemObject.setName("Bulgaria");
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(6);
		dfLevelItemObject.setParentId(-1);
		dfLevelItemObject.setName("Poland");
		firstLevelValues.add(dfLevelItemObject);
		
		level1.setFirstLevelValues(firstLevelValues);
		possibleValuesForSelectLevel.add(level1);
		
		// second level 'county'
		DFLevelObject level2 = new DFLevelObject();
		level2.setLabel("Second level: county:");
		
		firstLevelValues = new ArrayList<>();
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(1);
		// Every county item has parentId 1, the id given to Romania in the first level; Cluj, for
		// example, has id 2 and points back to id 1.
		dfLevelItemObject.setParentId(1);
		dfLevelItemObject.setName("Bihor");
		dfLevelItemObject.setSelected(true);
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(2);
		dfLevelItemObject.setParentId(1);
		dfLevelItemObject.setName("Cluj");
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(3);
		dfLevelItemObject.setParentId(1);
		dfLevelItemObject.setName("Satu Mare");
		firstLevelValues.add(dfLevelItemObject);
		
		level2.setFirstLevelValues(firstLevelValues);
		possibleValuesForSelectLevel.add(level2);
		
		// third level 'city'
		DFLevelObject level3 = new DFLevelObject();
		level3.setLabel("Third level: city:");
		
		firstLevelValues = new ArrayList<>();
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(1);
		// Every city item has parentId 1, the id of Bihor in the county level. Ids restart at 1 in
		// each level, so an id is distinct only within its own level.
		dfLevelItemObject.setParentId(1);
		dfLevelItemObject.setName("Oradea");
		dfLevelItemObject.setSelected(true);
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(2);
		dfLevelItemObject.setParentId(1);
		dfLevelItemObject.setName("Beius");
		firstLevelValues.add(dfLevelItemObject);
		
		dfLevelItemObject = new DFLevelItemObject();
		dfLevelItemObject.setId(3);
		dfLevelItemObject.setParentId(1);
		dfLevelItemObject.setName("Marghita");
		dfLevelItemObject.setSelected(true);
		firstLevelValues.add(dfLevelItemObject);
		
		level3.setFirstLevelValues(firstLevelValues);
		possibleValuesForSelectLevel.add(level3);
		
		apiElement.setPossibleValues(possibleValuesForSelectLevel);
		allDynamicFormApiElements.add(apiElement);
		
		// date
		apiElement = new DynamicFormApiElement();
		// The date and time (type 11) elements set no default value, unlike most other fields.
		apiElement.setType(10);
		apiElement.setLabel("Date");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		allDynamicFormApiElements.add(apiElement);
		
		// time
		apiElement = new DynamicFormApiElement();
		apiElement.setType(11);
		apiElement.setLabel("Time");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		allDynamicFormApiElements.add(apiElement);
		
		// upload file
		apiElement = new DynamicFormApiElement();
		apiElement.setType(12);
		apiElement.setLabel("Upload file");
		apiElement.setEditable(true);
		apiElement.getValidation().setMandatory(true);
		// The upload field's default is only a file name string.
		apiElement.setDefaultValue("Event_presentation.pdf");
		allDynamicFormApiElements.add(apiElement);
		
		return allDynamicFormApiElements;
	}
	
	/**
	 * Here we implement the onClick listener for save button
	 */
	private void save() {
		// Reads the list from the holder the generator returns. There are three outcomes: a null
		// list, an empty list, or values to show.
		List<DObjectToSave> objectsToSave = dfg.getObjectsToSave().getObjectsToSave();
		
		if (objectsToSave == null) {
			// A null list gets the popup saying there is nothing to save.
			PopupUtils.showPopup(this, getString(R.string.info), "There is nothing to save");
		} else if (objectsToSave.size() == 0) {
			// An empty list is reported as errors, a case kept apart from null.
			PopupUtils.showPopup(this, getString(R.string.info), "There are some errors");
		} else {
			// Builds one text from a header line plus one line per object's toString(); two
			// objects A and B give "Values to save:\nA\nB\n".
			String post = "Values to save:\n";
			for (DObjectToSave objectToSave : objectsToSave) {
				post += objectToSave.toString() + "\n";
			}
			
			PopupUtils.showPopup(this, getString(R.string.info), post);
		}
	}
}

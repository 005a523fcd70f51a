package com.lansario.lansario.dynamicforms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lansario.lansario.dynamicforms.model.DObjectToSave;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.model.dynamicforms.SDynamicFields;
import com.lansario.lansario.model.dynamicforms.SForm;
import com.lansario.lansario.network.ParseResponseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The form rules the employee-data and assignment forms rest on: the validation keys of a form
 * response, required, e-mail and length checks, and the values collected for saving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DynamicFormRulesTest {

    private Context context;
    private DynamicFormGenerator generator;
    private List<EditText> inputs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The first name starts empty, which emptyRequiredFieldBlocksSaving relies on.
        showForm("");
    }

    /** Builds the form as the screens do: first name (required), e-mail, nickname (2 < length < 6). */
    private void showForm(String firstName) {
        List<DynamicFormApiElement> elements = new ArrayList<>();
        elements.add(element(DynamicFormElementFactory.DF_GENERAL_INPUT, "firstname", "First name", true, 0, 0, firstName));
        elements.add(element(DynamicFormElementFactory.DF_EMAIL_ADDRESS, "email", "E-mail", false, 0, 0, "jane@example.com"));
        elements.add(element(DynamicFormElementFactory.DF_GENERAL_INPUT, "nickname", "Nickname", false, 2, 6, "Jojo"));
        generator = new DynamicFormGenerator(context, null, elements, "token");
        inputs = new ArrayList<>();
        // The inputs are collected in element order: 0 is first name, 1 is e-mail and 2 is
        // nickname. The tests index them this way.
        collectInputs(generator.generateDynamicForm(), inputs);
    }

    @Test
    public void formResponseValidationKeysAreRead() throws Exception {
        // Validation is a map keyed by field identifier. The snake_case keys min_length and
        // max_length are read into getMinLength and getMaxLength.
        SDynamicFields fields = ParseResponseUtils.parseDynamicForms("{\"form\":{\"id\":7,\"sections\":[{\"name\":\"Contact\","
                + "\"text\":\"\",\"textBox\":true,\"attributes\":[]}],\"validation\":{\"firstname\":{\"required\":true,"
                + "\"min_length\":2,\"max_length\":40,\"file_extension\":\"pdf\"}}},\"data\":{\"firstname\":\"Jane\"}}");
        SForm form = fields.getForm();
        assertTrue(form.getSections().get(0).isTextBox());
        assertTrue(form.getValidation().get("firstname").isRequired());
        assertEquals(2, form.getValidation().get("firstname").getMinLength());
        assertEquals(40, form.getValidation().get("firstname").getMaxLength());
        assertEquals("pdf", form.getValidation().get("firstname").getFileExtension());
        assertEquals("Jane", fields.getData().get("firstname"));
    }

    @Test
    public void emptyRequiredFieldBlocksSaving() {
        ObjectsToSaveResult result = generator.getObjectsToSave();
        // When a field fails, the list to save is empty but not null. Compare the null returned
        // for a valid, unchanged form.
        assertTrue(result.getObjectsToSave().isEmpty());
        // Error messages are a single String naming the labels of the failing fields, so the
        // checks test for the label text.
        assertTrue(result.getErrorMessages().contains("First name"));
        assertFalse(result.getErrorMessages().contains("E-mail"));
    }

    /** A required file field with no file chosen blocks saving as well. */
    @Test
    public void requiredFileFieldWithoutAFileBlocksSaving() {
        List<DynamicFormApiElement> elements = new ArrayList<>();
        elements.add(element(DynamicFormElementFactory.DF_FILES_GENERAL, "contract", "Contract", true, 0, 0, ""));
        generator = new DynamicFormGenerator(context, null, elements, "token");
        // generateDynamicForm must run before getObjectsToSave, even when its view is unused.
        generator.generateDynamicForm();
        assertTrue(generator.getObjectsToSave().getErrorMessages().contains("Contract"));
    }

    @Test
    public void emailMustBeAnAddress() {
        inputs.get(0).setText("Jane");
        inputs.get(1).setText("not-an-email");
        ObjectsToSaveResult result = generator.getObjectsToSave();
        assertTrue(result.getObjectsToSave().isEmpty());
        assertTrue(result.getErrorMessages().contains("E-mail"));
    }

    @Test
    public void lengthMustLieBetweenTheLimits() {
        inputs.get(0).setText("Jane");
        // With limits 2 and 6 both excluded, "Jo" (2 characters) and "Jojojo" (6) are refused, and
        // "Jojoj" (5) passes.
        inputs.get(2).setText("Jo");
        assertTrue(generator.getObjectsToSave().getErrorMessages().contains("Nickname"));
        inputs.get(2).setText("Jojojo");
        assertTrue(generator.getObjectsToSave().getErrorMessages().contains("Nickname"));
        inputs.get(2).setText("Jojoj");
        // A form with no errors gives an empty String, not null.
        assertEquals("", generator.getObjectsToSave().getErrorMessages());
    }

    @Test
    public void changedValidFormGivesTheValuesToSave() {
        showForm("Jane");
        // Valid and unchanged: nothing to save.
        assertNull(generator.getObjectsToSave().getObjectsToSave());

        // The fields watch edits from a second after they are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        inputs.get(1).setText("jane.doe@example.com");
        List<DObjectToSave> objects = generator.getObjectsToSave().getObjectsToSave();

        // Once one field changes, every field is returned in form order, including the unchanged
        // first name and nickname.
        assertEquals(3, objects.size());
        assertEquals("firstname", objects.get(0).getIdentifier());
        assertEquals("Jane", objects.get(0).getValue());
        assertEquals("email", objects.get(1).getIdentifier());
        assertEquals(DynamicFormElementFactory.DF_EMAIL_ADDRESS, objects.get(1).getType());
        assertEquals("jane.doe@example.com", objects.get(1).getValue());
        assertEquals("Jojo", objects.get(2).getValue());
    }

    private static DynamicFormApiElement element(int type, String identifier, String label, boolean mandatory,
                                                 int minLength, int maxLength, String value) {
        DynamicFormApiElement element = new DynamicFormApiElement();
        element.setType(type);
        element.setIdentifier(identifier);
        element.setLabel(label);
        element.setEditable(true);
        element.setDefaultValue(value);
        element.getValidation().setMandatory(mandatory);
        element.getValidation().setMinLength(minLength);
        element.getValidation().setMaxLength(maxLength);
        return element;
    }

    private static void collectInputs(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectInputs(group.getChildAt(i), out);
            }
        }
    }
}

/*
 * Checks the rules that DynamicFormGenerator forms follow, under Robolectric: how a form
 * response's validation keys are parsed, the required, e-mail, length and file checks, and which
 * values getObjectsToSave returns. Most tests use the three-field form that setUp builds through
 * showForm, and edit it through the EditTexts found by walking the generated view tree, with
 * indices 0, 1 and 2 taken as first name, e-mail and nickname. The error text of the result lists
 * the labels of failing fields. The tests expect an empty list of objects when a check fails, and
 * null when a valid form was not edited.
 */
package com.lansario.lansario.dynamicforms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.lansario.lansario.dynamicforms.model.DFLevelItemObject;
import com.lansario.lansario.dynamicforms.model.DFLevelObject;
import com.lansario.lansario.dynamicforms.model.DObjectToSave;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.model.dynamicforms.SDynamicFields;
import com.lansario.lansario.model.dynamicforms.SForm;
import com.lansario.lansario.network.ParseResponseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
    /**
     * Tests that need another form replace this, so each test starts from the one setUp built.
     */
    private DynamicFormGenerator generator;
    /**
     * EditTexts of the current form in depth-first view order; only showForm refills this list.
     */
    private List<EditText> inputs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // An empty first name makes the default form fail its required check, which
        // emptyRequiredFieldBlocksSaving relies on with no further setup.
        showForm("");
    }

    /** Builds the form as the screens do: first name (required), e-mail, nickname (2 < length < 6). */
    private void showForm(String firstName) {
        List<DynamicFormApiElement> elements = new ArrayList<>();
        elements.add(element(DynamicFormElementFactory.DF_GENERAL_INPUT, "firstname", "First name", true, 0, 0, firstName));
        elements.add(element(DynamicFormElementFactory.DF_EMAIL_ADDRESS, "email", "E-mail", false, 0, 0, "jane@example.com"));
        // The limits are exclusive in the tests below: lengths 2 and 6 fail and 5 passes; the
        // default value has length 4, so it starts valid.
        elements.add(element(DynamicFormElementFactory.DF_GENERAL_INPUT, "nickname", "Nickname", false, 2, 6, "Jojo"));
        generator = new DynamicFormGenerator(context, null, elements, "token");
        inputs = new ArrayList<>();
        // Generating the form builds its views, and the walk collects the EditTexts from the root
        // it returns.
        collectInputs(generator.generateDynamicForm(), inputs);
    }

    @Test
    public void formResponseValidationKeysAreRead() throws Exception {
        // The validation entry uses the snake_case keys min_length and max_length, and the
        // assertions check that they reach getMinLength and getMaxLength, along with the section's
        // textBox flag and the data map.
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
        // With the default empty first name the result holds no objects, and the error text names
        // the failing label but not the valid e-mail field.
        ObjectsToSaveResult result = generator.getObjectsToSave();
        assertTrue(result.getObjectsToSave().isEmpty());
        assertTrue(result.getErrorMessages().contains("First name"));
        assertFalse(result.getErrorMessages().contains("E-mail"));
    }

    /** A required file field with no file chosen blocks saving as well. */
    @Test
    public void requiredFileFieldWithoutAFileBlocksSaving() {
        List<DynamicFormApiElement> elements = new ArrayList<>();
        // An empty default value means no file is chosen.
        elements.add(element(DynamicFormElementFactory.DF_FILES_GENERAL, "contract", "Contract", true, 0, 0, ""));
        generator = new DynamicFormGenerator(context, null, elements, "token");
        generator.generateDynamicForm();
        assertTrue(generator.getObjectsToSave().getErrorMessages().contains("Contract"));
    }

    /** The employee-data form is built with collapsing sections; a field before the first section title is shown too. */
    @Test
    public void fieldBeforeTheFirstSectionIsShown() {
        List<DynamicFormApiElement> elements = new ArrayList<>();
        elements.add(element(DynamicFormElementFactory.DF_GENERAL_INPUT, "firstname", "First name", true, 0, 0, "Jane"));
        generator = new DynamicFormGenerator(context, null, elements, "token");
        List<EditText> shown = new ArrayList<>();
        // The form is built with collapsing support from a single field and no section element, so
        // exactly one EditText in the tree shows that the field was placed.
        collectInputs(generator.generateDynamicFormWithCollapsingSupport(), shown);
        assertEquals(1, shown.size());
    }

    /** A level picked in the second dialog and then cancelled in the first is not saved. */
    @Test
    public void cancelledLevelChoiceIsNotSaved() {
        // One first-level value and two second-level values, attached below as the element's only
        // possible values.
        DFLevelObject levels = new DFLevelObject();
        levels.setLabel("Languages");
        levels.setFirstLevelValues(new ArrayList<>(List.of(level(1, "English"))));
        levels.setSecondLevelValues(new ArrayList<>(List.of(level(11, "Basic"), level(12, "Fluent"))));
        DynamicFormApiElement element = element(DynamicFormElementFactory.DF_LEVEL_SELECTION_FIELD, "languages", "Languages", false, 0, 0, "");
        element.setPossibleValues(List.of(levels));
        // Built from a started Activity rather than the application context, because the field
        // shows dialogs.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        generator = new DynamicFormGenerator(screen, null, List.of(element), "token");
        // Clicking the parent of the txt view opens the first level dialog.
        TextView chosen = generator.generateDynamicForm().findViewById(R.id.txt);
        ((View) chosen.getParent()).performClick();

        // Dialogs are read from ShadowDialog in the order they open: the first lists first-level
        // values as checkboxes, and checking one opens the second, which uses radio buttons.
        MaterialDialog first = (MaterialDialog) ShadowDialog.getLatestDialog();
        collectViews(laidOut(first), CheckBox.class, new ArrayList<>()).get(0).performClick();
        MaterialDialog second = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Index 1 picks the second second-level value; confirming it goes back to the first
        // dialog, whose negative button then cancels the whole choice.
        collectViews(laidOut(second), RadioButton.class, new ArrayList<>()).get(1).performClick();
        second.getActionButton(DialogAction.POSITIVE).performClick();
        first.getActionButton(DialogAction.NEGATIVE).performClick();
        // Idling the main looper runs the work that the dialog buttons posted, before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Null objects and the label still shown as the text mean that the cancelled pick left no
        // value.
        assertNull(generator.getObjectsToSave().getObjectsToSave());
        assertEquals("Languages", chosen.getText().toString());
    }

    private static DFLevelItemObject level(int id, String name) {
        DFLevelItemObject item = new DFLevelItemObject();
        item.setId(id);
        item.setName(name);
        return item;
    }

    /**
     * A RecyclerView creates its rows only when it is measured and laid out, so this lays it out
     * 1080 wide (exact); a height spec of 0 is UNSPECIFIED.
     */
    private static RecyclerView laidOut(MaterialDialog dialog) {
        RecyclerView rows = dialog.getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, 600);
        return rows;
    }

    @Test
    public void emailMustBeAnAddress() {
        // The first name is filled so that only the e-mail check can fail.
        inputs.get(0).setText("Jane");
        inputs.get(1).setText("not-an-email");
        ObjectsToSaveResult result = generator.getObjectsToSave();
        assertTrue(result.getObjectsToSave().isEmpty());
        assertTrue(result.getErrorMessages().contains("E-mail"));
    }

    @Test
    public void lengthMustLieBetweenTheLimits() {
        // Trace: "Jo" has length 2 and "Jojojo" has length 6, so both fail; "Jojoj" has length 5,
        // and the whole form then passes with an empty error text.
        inputs.get(0).setText("Jane");
        inputs.get(2).setText("Jo");
        assertTrue(generator.getObjectsToSave().getErrorMessages().contains("Nickname"));
        inputs.get(2).setText("Jojojo");
        assertTrue(generator.getObjectsToSave().getErrorMessages().contains("Nickname"));
        inputs.get(2).setText("Jojoj");
        assertEquals("", generator.getObjectsToSave().getErrorMessages());
    }

    @Test
    public void changedValidFormGivesTheValuesToSave() {
        // Rebuilt with a filled first name so the form starts valid.
        showForm("Jane");
        // Valid and unchanged: nothing to save.
        assertNull(generator.getObjectsToSave().getObjectsToSave());

        // The fields watch edits from a second after they are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Edited after that second has passed, so the change is seen.
        inputs.get(1).setText("jane.doe@example.com");
        List<DObjectToSave> objects = generator.getObjectsToSave().getObjectsToSave();

        // All three fields come back in form order, not just the edited one, each with its
        // identifier, type and value; the unedited fields keep their defaults.
        assertEquals(3, objects.size());
        assertEquals("firstname", objects.get(0).getIdentifier());
        assertEquals("Jane", objects.get(0).getValue());
        assertEquals("email", objects.get(1).getIdentifier());
        assertEquals(DynamicFormElementFactory.DF_EMAIL_ADDRESS, objects.get(1).getType());
        assertEquals("jane.doe@example.com", objects.get(1).getValue());
        assertEquals("Jojo", objects.get(2).getValue());
    }

    /**
     * Every element is editable, and fields with no length rule get limits of 0; the tests expect
     * no length error for them.
     */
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
        collectViews(view, EditText.class, out);
    }

    /**
     * Depth-first, pre-order walk. A matching view is added without visiting its children, and the
     * list passed in is returned so calls can be chained.
     */
    private static <T extends View> List<T> collectViews(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), type, out);
            }
        }
        return out;
    }
}

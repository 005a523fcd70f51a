/*
 * Builds a vertical LinearLayout of dynamic form elements from API descriptions, keeps the created
 * elements in list order, and evaluates show and hide conditions, validation and save payloads
 * across them. One builder lays the elements out flat. The other nests the elements that follow
 * each arrow title into a collapsible section container. Each non-section element's condition gets
 * a callback that reruns the visibility pass over all elements whenever a value changes.
 * getObjectsToSave validates visible elements, checks for changes and converts editable values
 * into DObjectToSave entries. A builder must run first, and neither builder clears
 * generatedFormElements, so a second build appends a second set.
 */
package com.lansario.lansario.dynamicforms;

import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_CHECKBOX;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_DATE;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_DATE_TIME;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_EMAIL_ADDRESS;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_FILES_GENERAL;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_GENERAL_INPUT;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_LEVEL_SELECTION_FIELD;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_MULTIPLE_SELECTION_FIELD;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_NUMERICAL_INPUT;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_RICH_TEXT;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_SINGLE_SELECTION_FIELD;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_TEXT_FIELD;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_TIME;
import static com.lansario.lansario.dynamicforms.DynamicFormElementFactory.DF_URL_FIELD;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.dynamicforms.elements.DFBase;
import com.lansario.lansario.dynamicforms.elements.DFSectionTitleWithArrow;
import com.lansario.lansario.dynamicforms.elements.DfSectionTitleWithArrowLinearLayout;
import com.lansario.lansario.dynamicforms.enums.DFCollapsedState;
import com.lansario.lansario.dynamicforms.intefaces.ExpandCollapseInterface;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFElementValueChanged;
import com.lansario.lansario.dynamicforms.model.DObjectToSave;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.dynamicforms.utils.AnimationUtils;
import com.lansario.lansario.dynamicforms.utils.Functions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DynamicFormGenerator {

  private final String TAG = this.getClass().getSimpleName();

  private Context context;

  private List<DynamicFormApiElement> apiFormElements = new ArrayList<>();
  private List<DFBase> generatedFormElements = new ArrayList<>();
  private List<LinearLayout> sectionLayouts = new ArrayList<>();
  private LinearLayout expandCollapseDynamicLayout;
  private WeakReference<FragmentManager> weakFm;

  /**
   * The items list is stored as given, and the token is passed to Token.setToken before any
   * element is built.
   */
  public DynamicFormGenerator(Context context, FragmentManager fm, List<DynamicFormApiElement> items, String token) {
    this.context = context;
    this.apiFormElements = items;
    this.weakFm = new WeakReference<>(fm);
    Token.setToken(token);
  }

  /* -------------------------------------- Without collapsing -------------------------------------- */

  public LinearLayout generateDynamicForm() {

    LinearLayout generatedLL = new LinearLayout(context);
    generatedLL.setOrientation(LinearLayout.VERTICAL);

    // A factory is made per build with the fragment manager as it is at that moment, which is null
    // if it has already been collected.
    DynamicFormElementFactory dynamicFormElementFactory = new DynamicFormElementFactory(context, weakFm.get());
    for (DynamicFormApiElement element : apiFormElements) {

      DFBase dfElement = dynamicFormElementFactory.createDynamicFormElement(element);
      dfElement.setIdentifier(element.getIdentifier());
      // The id set here is what other elements' conditions match against in shouldElementBeHidden,
      // through getConditionId.
      dfElement.setId(element.getId());
      // getCondition() is used without a null check, so in this flat builder every element,
      // section titles included, must return a non-null condition.
      dfElement.getCondition().setDfElementValueChanged(new DFElementValueChanged() {
        @Override
        public void valueWithElementChanged(int elementId, Object changedValue) {
          Functions.logD(TAG, "valueWithElementChanged: id: " + elementId + " value:" + changedValue);
          handleElementVisibility();
        }
      });
      generatedFormElements.add(dfElement);
      generatedLL.addView(dfElement.getView());
    }

    // The first visibility pass runs only after every element exists, because a condition may
    // refer to an element that comes later in the list.
    handleElementVisibility();
    return generatedLL;
  }

  /* -------------------------------------- With collapsing support -------------------------------------- */

  public LinearLayout generateDynamicFormWithCollapsingSupport() {

    LinearLayout generatedLL = new LinearLayout(context);
    generatedLL.setOrientation(LinearLayout.VERTICAL);

    // Cleared so that expandAll and collapseAll act only on the containers of this build.
    sectionLayouts.clear();

    DynamicFormElementFactory dynamicFormElementFactory = new DynamicFormElementFactory(context, weakFm.get());

    for (DynamicFormApiElement element : apiFormElements) {

      DFBase dfElement = dynamicFormElementFactory.createDynamicFormElement(element);

      // An arrow title opens a new container that starts GONE and sits directly after the title in
      // the form. The title's expand/collapse callback animates that container in or out.
      if (dfElement instanceof DFSectionTitleWithArrow) {
        LinearLayout llSection = new LinearLayout(context);
        llSection.setOrientation(LinearLayout.VERTICAL);
        llSection.setVisibility(View.GONE);
        sectionLayouts.add(llSection);

        ((DFSectionTitleWithArrow) dfElement).setExpandCollapseInterface(new ExpandCollapseInterface() {
          @Override
          public void expandCollapseState(DFCollapsedState state) {
            if (state == DFCollapsedState.COLLAPSED) {
              // collapse section
              AnimationUtils.hideViewAnimated(llSection);

            } else {
              // expand section
              AnimationUtils.showViewAnimated(llSection);
            }
          }
        });
        // Section titles get no value-changed callback, but they are added to
        // generatedFormElements, so they still take part in visibility, validation and save
        // passes.
        dfElement.setIdentifier(element.getIdentifier());
        dfElement.setId(element.getId());
        generatedFormElements.add(dfElement);
        generatedLL.addView(dfElement.getView());
        generatedLL.addView(llSection);
      } else {
        dfElement.setIdentifier(element.getIdentifier());
        dfElement.setId(element.getId());
        dfElement.getCondition().setDfElementValueChanged(new DFElementValueChanged() {
          @Override
          public void valueWithElementChanged(int elementId, Object changedValue) {
            Functions.logD(TAG, "valueWithElementChanged: id: " + elementId + " value:" + changedValue);
            handleElementVisibility();
          }
        });
        generatedFormElements.add(dfElement);
        // A non-section element goes into the most recent section; before the first section it
        // goes straight into the form.
        (sectionLayouts.isEmpty() ? generatedLL : sectionLayouts.get(sectionLayouts.size() - 1)).addView(dfElement.getView());
      }
    }

    // Kept so that setCollapsedState can find the arrow title views, which are direct children of
    // this layout.
    expandCollapseDynamicLayout = generatedLL;
    handleElementVisibility();
    return generatedLL;
  }

  /**
   * Each element is judged on its own with a fresh recursive check, and the result is pushed
   * through updateVisibility. The pass runs once after a build and again on every value change
   * reported by any element.
   */
  private void handleElementVisibility() {
    for (DFBase dfb : generatedFormElements) {
      dfb.updateVisibility(!shouldElementBeHidden(dfb));
    }
  }

  /**
   * The element is visible when it has no condition, no condition id or no condition values.
   * Otherwise the first other element with id equal to the condition id and a saved value among
   * the condition values is the controller. If no such element exists, or the controller is itself
   * hidden, the result is the inverse of the hide flag; if a visible controller matches, the
   * result is the hide flag itself. Example: condition id 5, values ["yes"], hide flag false:
   * element 5 visible with "yes" shows this element, while "no" hides it.
   */
  private boolean shouldElementBeHidden(DFBase elementToCheck) {
    DFCondition condition = elementToCheck.getCondition();
    if (condition == null) {
      Functions.logD(TAG, "Field: " + elementToCheck.getLabelText() + ", hidden: " + false);
      return false;
    }
    if (condition.getConditionId() == null) {
      Functions.logD(TAG, "Field: " + elementToCheck.getLabelText() + ", hidden: " + false);
      return false;
    }
    List<Object> conditionValues = condition.getConditionValues();
    if ((conditionValues == null) || (conditionValues.isEmpty())) {
      Functions.logD(TAG, "Field: " + elementToCheck.getLabelText() + ", hidden: " + false);
      return false;
    }

    List<DFBase> listConditionElements = new ArrayList<>();
    //looking for controll element
    for (DFBase e : generatedFormElements) {
      // The element is skipped as its own controller. Condition chains must not loop back to an
      // earlier element (A on B, B on A), or the recursion below never ends.
      if (e.getId() != elementToCheck.getId() && e.getId() == condition.getConditionId()) {
        // contains compares with equals, so a saved value only matches a condition value of the
        // same type: an Integer 1 does not match a String "1".
        if (conditionValues.contains(e.getSavedValue())) {
          listConditionElements.add(e);
        }
      }
    }

    DFBase conditionElement = null;
    if (!listConditionElements.isEmpty()) {
      // If several elements share the condition id and match, only the first in list order is
      // used.
      conditionElement = listConditionElements.get(0);
    }

    // isConditionHide true means a matching controller hides this element; false means a matching
    // controller is needed for it to show.
    boolean weDetermineAllHiddenElement = elementToCheck.getCondition().isConditionHide();

    if (conditionElement == null) {
      Functions.logD(TAG, "Field: " + elementToCheck.getLabelText() + ", hidden: " + false);
      return !weDetermineAllHiddenElement;
    }

    /*
    keep the correct rule / in deeper structure
     */
    if (shouldElementBeHidden(conditionElement)) {
      // A hidden controller counts as not matching, so the element falls back to the same result
      // as when no controller matched.
      Functions.logD(TAG, "Field: " + elementToCheck.getLabelText() + ", hidden: " + false);
      return !weDetermineAllHiddenElement;
    }

    // listConditionElements holds only elements whose saved value matched, so this is true at this
    // point and the result below equals the hide flag.
    boolean conditionValue = conditionValues.contains(conditionElement.getSavedValue());

    boolean returnValue = false;

    if (weDetermineAllHiddenElement && conditionValue) {
      returnValue = true;
    }
    if (!weDetermineAllHiddenElement && !conditionValue) {
      returnValue = true;
    }

    Functions.logD(TAG, "Field: " + elementToCheck.getLabelText() + ", value: " + returnValue);

    return returnValue;
  }


  /* -------------------------------------- Public methods -------------------------------------- */

  public void expandAll() {
    // Nothing happens after a flat build or before any build, because sectionLayouts is empty
    // then. Each arrow title is also switched to EXPANDED so its arrow matches the shown
    // containers.
    for (LinearLayout sectionLayout : sectionLayouts) {
      AnimationUtils.showViewAnimated(sectionLayout);
      setCollapsedState(expandCollapseDynamicLayout, DFCollapsedState.EXPANDED);
    }
  }

  public void collapseAll() {
    // The mirror of expandAll: it hides every container and sets each arrow title to COLLAPSED.
    for (LinearLayout sectionLayout : sectionLayouts) {
      AnimationUtils.hideViewAnimated(sectionLayout);
      setCollapsedState(expandCollapseDynamicLayout, DFCollapsedState.COLLAPSED);
    }
  }

  /**
   * Only direct children are scanned. That is enough because the collapsing builder adds each
   * arrow title's view straight to the top-level layout.
   */
  private void setCollapsedState(LinearLayout expandCollapseDynamicLayout, DFCollapsedState state) {
    for (int i = 0; i < expandCollapseDynamicLayout.getChildCount(); i++) {
      if (expandCollapseDynamicLayout.getChildAt(i) instanceof DfSectionTitleWithArrowLinearLayout) {
        ((DfSectionTitleWithArrowLinearLayout) expandCollapseDynamicLayout.getChildAt(i)).setCollapsedState(state);
      }
    }
  }

  /**
   * Three outcomes: invalid returns an empty list with the error text; valid and changed returns
   * the entries with an empty error text; valid but unchanged returns a null list. A caller tells
   * "nothing changed" from "invalid" by null versus empty. Validation also calls showError on each
   * failing element.
   */
  public ObjectsToSaveResult getObjectsToSave() {
    boolean dataChanged = isSomethingModified();
    ValidationResult validationResult = isValid();
    boolean isValid = validationResult.getBoolean();
    String errorMessage = validationResult.getErrorMessages();

    if (!isValid) {
      return new ObjectsToSaveResult(new ArrayList<DObjectToSave>(), errorMessage);
    } else {

      if (dataChanged) {
        return new ObjectsToSaveResult(getObjectsToSaveFromElements(), errorMessage);
      } else {
        return new ObjectsToSaveResult(null, "");
      }
    }
  }

  /**
   * Only visible elements count, so editing a field that a condition later hides does not mark the
   * form as modified.
   */
  private boolean isSomethingModified() {
    boolean isChanged = false;
    for (DFBase element : generatedFormElements) {
      if ((element.isVisible()) && (element.isChanged())) {
        isChanged = true;
        break;
      }
    }
    return isChanged;
  }

  /**
   * Elements are walked in list order, and sectionName holds the label of the last section title
   * passed, so each error names the section above the field. Example entry: "---\nSection
   * Personal\nField Email\n", where the two leading words come from the string resources. Fields
   * before the first title report an empty section name.
   */
  private ValidationResult isValid() {
    boolean isValid = true;
    String errorMessages = "";
    String sectionName = "";

    String sectionTitle = context.getString(R.string.section);
    String fieldTitle = context.getString(R.string.field);

    for (DFBase element : generatedFormElements) {
      int type = element.getType();
      // -1 and -2 are DF_SECTION_TITLE and DF_SECTION_TITLE_WITH_ARROW.
      if ((type == -1) || (type == -2)) {
        sectionName = element.getLabelText();
      }
      if ((element.isVisible()) && (!element.isValid())) {
        Functions.logD("VALIDATION", "Not valid type " + element.getType() + " value: " + element.getSavedValue() + " identifier: " + element.getIdentifier() + " name: " + element.getLabelText());
        isValid = false;
        errorMessages += "---\n" + sectionTitle + " " + sectionName + "\n" + fieldTitle + " " + element.getLabelText() + "\n";
        element.showError();
      }
    }

    return new ValidationResult(isValid, errorMessages);
  }

  /**
   * Every editable non-section element gets an entry whether or not it is visible or changed. The
   * exception is the file element (type 12, DF_FILES_GENERAL), which is sent only when it has
   * changed. Identifier and type are set on the entry before these filters decide whether it is
   * kept.
   */
  private List<DObjectToSave> getObjectsToSaveFromElements() {
    List<DObjectToSave> resultList = new ArrayList<>();
    for (DFBase element : generatedFormElements) {
      DObjectToSave objectToSave = new DObjectToSave();
      objectToSave.setIdentifier(element.getIdentifier());

      int type = element.getType();
      objectToSave.setType(type);

      if ((type != -1) && (type != -2)) {
        if (element.isEditable()) {

          boolean isChangedFile = element.isChanged();
          objectToSave.setValue(getSavedObject(element));

          // Equivalent to type != 12 || isChangedFile, so unchanged file elements are left out.
          if ((type != 12) || ((type == 12) && (isChangedFile))) {
            resultList.add(objectToSave);
          }
        }
      }
    }

    return resultList;
  }

  /**
   * Most types pass their saved value through unchanged. A checkbox's Boolean becomes 1 or 0, and
   * a null stays null. Any other type yields an empty string, which getObjectsToSaveFromElements
   * never reaches because it filters out section titles first.
   */
  private Object getSavedObject(DFBase element) {
    Object savedObject = null;
    switch (element.getType()) {
      case DF_GENERAL_INPUT:
      case DF_NUMERICAL_INPUT:
      case DF_EMAIL_ADDRESS:
      case DF_TEXT_FIELD:
      case DF_URL_FIELD:
      case DF_SINGLE_SELECTION_FIELD:
      case DF_MULTIPLE_SELECTION_FIELD:
      case DF_LEVEL_SELECTION_FIELD:
      case DF_DATE:
      case DF_TIME:
      case DF_FILES_GENERAL:
      case DF_DATE_TIME:
      case DF_RICH_TEXT:
        savedObject = element.getSavedValue();
        break;
      case DF_CHECKBOX:
        Object savedValue = element.getSavedValue();
        if (savedValue != null) {
          // The cast unboxes a Boolean, so a checkbox whose saved value is any other type throws a
          // ClassCastException here.
          savedObject = (boolean) savedValue ? 1 : 0;
        }
        break;
      default:
        savedObject = "";
        break;
    }

    return savedObject;
  }

  /**
   * Returns the internal list itself, so changes made by a caller affect later visibility,
   * validation and save passes.
   */
  public List<DFBase> getGeneratedFormElements() {
    return generatedFormElements;
  }
}

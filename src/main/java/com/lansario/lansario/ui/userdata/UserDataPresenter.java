/*
 * Loads an employee's dynamic form with its current values, fetches the option collections its
 * fields point to, and then passes the built elements to the view. On save, it turns the form's
 * values into a JSON body, uploads attached files first, and posts the body once every upload has
 * answered. Network requests call back into this presenter through the contract methods, so form,
 * requestCount, uploadFileCount, filesToUpload and valuesToSave are shared between each request
 * and its callback. Loading runs start, getResultFromUserDataRequest, then
 * getResultFromCollectionRequest once per fetched collection, then
 * generateProjectDetailsDynamicForms. Saving runs save, optionally uploadFiles and
 * uploadFileResult, then callSaveRequest.
 */
package com.lansario.lansario.ui.userdata;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.DynamicFormGenerator;
import com.lansario.lansario.dynamicforms.ObjectsToSaveResult;
import com.lansario.lansario.dynamicforms.elements.DFBase;
import com.lansario.lansario.dynamicforms.model.DObjectToSave;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.dynamicforms.SAttributes;
import com.lansario.lansario.model.dynamicforms.SDynamicFields;
import com.lansario.lansario.model.dynamicforms.SForm;
import com.lansario.lansario.model.dynamicforms.SSection;
import com.lansario.lansario.mvp.BaseFileUploadPresenter;
import com.lansario.lansario.network.GetCollectionRequest;
import com.lansario.lansario.network.GetUserDataRequest;
import com.lansario.lansario.network.SaveUserDataRequest;
import com.lansario.lansario.network.UploadFileRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.utils.DynamicFormUtils;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataPresenter extends BaseFileUploadPresenter implements UserDataContract.Presenter {

    private final String TAG = this.getClass().getSimpleName();

    private UserDataContract.View userDataView;
    private SForm form;
    /**
     * Elements of the form last passed to save, kept so that validation errors returned by the
     * server can be shown on the matching fields.
     */
    private List<DFBase> generatedFormElements;
    /**
     * Values returned with the form, keyed by field identifier; the entries of fields locked for
     * employees are removed once the form is built.
     */
    private HashMap<String, Object> initialFormData = new HashMap<>();
    /**
     * Pending collection requests minus one: -1 means none are outstanding, each request started
     * adds one, and each matching response subtracts one.
     */
    private int requestCount = -1;

    /**
     * Uses the same -1 based counting as requestCount, for uploads started in uploadFiles and
     * answered in uploadFileResult.
     */
    private int uploadFileCount = -1;
    private List<DObjectToSave> filesToUpload;
    /**
     * Comma-separated "identifier":value pairs without the enclosing braces, which callSaveRequest
     * adds; uploadFileResult appends the ids of uploaded files to it.
     */
    private String valuesToSave;

    public UserDataPresenter(UserDataContract.View userDataView, BaseRealmGetCurrentProvider provider) {
        super(userDataView, provider);

        this.userDataView = userDataView;
    }

    @Override
    public void start() {
        getUserDataFromAPI();

    }

    private void getUserDataFromAPI() {
        SProvider sProvider = getCurrentProvider();
        // Without a current provider no request is made, so the form is never shown.
        if(sProvider != null) {
            new GetUserDataRequest(this, sProvider.getEmployee().getId(), 7).execute();
        }
    }

    @Override
    public void getResultFromUserDataRequest(SDynamicFields dynamicFields) {

        Functions.logD(TAG, "getResultFromUserDataRequest was success");
        initialFormData = dynamicFields.getData();

        form = dynamicFields.getForm();

        //Go through all the sections to create a list of collection requests
        // and save the results in  form object
        boolean isPendingRequest = false;

        if(form != null && form.getSections() != null) {

            for (SSection section : form.getSections()) {

                for (SAttributes element : section.getAttributes()) {

                    // A field can need two fetches, one for its options and one for its levels;
                    // both answer in getResultFromCollectionRequest, which tells them apart by the
                    // levelField argument. With one such field, requestCount goes from -1 to 1,
                    // and the form appears only after both responses bring it back to -1.
                    if (element.getCollectionUrl() != null) {

                        synchronized (this) {
                            requestCount++;
                        }
                        new GetCollectionRequest(this, element.getCollectionUrl(), element.getId(), null).execute();
                        isPendingRequest = true;

                    }
                    if (element.getLevelUrl() != null) {

                        synchronized (this) {
                            requestCount++;
                        }
                        new GetCollectionRequest(this, element.getLevelUrl(), element.getId(), element.getLevelId()).execute();
                        isPendingRequest = true;
                    }
                }
            }
        }
        if (!isPendingRequest) {
            // show the form right away since there are no pending collections to be fetched
            generateProjectDetailsDynamicForms();
        }
    }

    @Override
    public void getResultFromCollectionRequest(Map<Integer, String> collection, int id, String levelField) {

        //locate each element and save the collection
        if(form != null && form.getSections() != null) {

            for (SSection section : form.getSections()) {

                for (SAttributes element : section.getAttributes()) {

                    // Each field whose id matches uses up one pending count and stores the
                    // collection either as its levels or as its options, depending on levelField.
                    if (element.getId() == id) {

                        synchronized (this) {
                            requestCount--;
                        }

                        if (levelField != null) {
                            element.setLevelsCollection(collection);
                        } else {
                            element.setCollections(collection);
                        }
                    }
                }
            }
        }

        // A count back at -1 means every started collection request has answered, so the form can
        // now be built.
        if(requestCount == -1){

            generateProjectDetailsDynamicForms();
        }
    }

    /**
     * Builds the display elements from the form, whose fields now carry their fetched collections,
     * and hands them to the view; while form is null it does nothing.
     */
    private void generateProjectDetailsDynamicForms() {

        if(form == null) {
            return;
        } //no sections

        Functions.logD(TAG, "form object after all requests = " + form.toString());

        //now we should generate the dynamic forms
        List<DynamicFormApiElement> dynamicFormElements = DynamicFormUtils.generateDynamicElementsList(form, getContext(), false);

        //remove the fields that employees are not allowed to edit from the initial form data
        removeReadOnlyFieldsFromData();

        //display the generated elements
        userDataView.showDynamicForms(dynamicFormElements);

    }

    private void removeReadOnlyFieldsFromData() {

        if(form == null || form.getSections() == null) {
            return;
        } //no sections

        for (SSection section : form.getSections()) {

            for (SAttributes element : section.getAttributes()) {

                // Locked fields are dropped from initialFormData by their identifier.
                if(element.isLockedEmployees()){
                    initialFormData.remove(element.getIdentifier());
                }
            }
        }
    }

    @Override
    public void save(DynamicFormGenerator dynamicFormGenerator) {

        // Kept for showValidationErrorToView, which matches server errors back to these elements.
        this.generatedFormElements = dynamicFormGenerator.getGeneratedFormElements();

        ObjectsToSaveResult result = dynamicFormGenerator.getObjectsToSave();
        List<DObjectToSave> objectsToSave = result.getObjectsToSave();
        filesToUpload = new ArrayList<>();

        Context context = getContext();

        // A null list means there was nothing to save, while an empty list means every value
        // failed, and in that case the result's error messages are shown.
        if(objectsToSave == null) {
            PopupUtils.showPopup(context, context.getString(R.string.info), context.getString(R.string.save_data_message_nothing_to_save));

        } else if(objectsToSave.size() == 0) {

            String msg = context.getString(R.string.save_data_message_some_errors) + "\n" + result.getErrorMessages();
            PopupUtils.showPopup(context, context.getString(R.string.info), msg);
        }
        else {

            String value = null;
            String map = null;
            valuesToSave = "";

            for (DObjectToSave objectToSave : objectsToSave) {

                // Each value is turned into text: selection maps are serialized to JSON objects,
                // file values are queued for upload, and anything else uses toString.
                switch (objectToSave .getType())  {
                    case 7:

                        // Example: the map {"a":1} becomes the text {"a":1}, which is later
                        // appended unquoted as a nested JSON object.
                        Map<String, Integer> selectionList = (Map<String, Integer> )objectToSave .getValue();
                        if(selectionList != null) {

                            Gson gJson = new Gson();
                            map = gJson.toJson(selectionList);
                        }

                        value = (map != null)? map:"";
                        break;

                    case 9:

                        Map<String, String> multiselectionList = (Map<String, String> )objectToSave .getValue();
                        if(multiselectionList != null) {

                            Gson gJson = new Gson();
                            map = gJson.toJson(multiselectionList);
                        }

                        value = (map != null)? map:"";
                        break;

                    case 12:

                        // A non-null file value is queued. Its entry in the body here is only an
                        // empty string; the uploaded file id is appended when the upload answers.
                        if(objectToSave.getValue() != null) {
                            filesToUpload.add(objectToSave);
                            value = "";
                        } else {
                            value = null;
                        }
                        break;

                    default:
                        if(objectToSave.getValue() != null) {
                            value = objectToSave.getValue().toString();
                        } else {
                            value = null;
                        }
                        break;
                }

                try {

                    // Only String values are quoted. Maps and other non-null values are appended
                    // as they are, and null values are left out of the body. Example: the String
                    // Ann for identifier name adds "name":"Ann",
                    if(objectToSave.getValue() instanceof String) {

                        // serialized so quotes and backslashes in the text are escaped
                        valuesToSave += "\"" + objectToSave.getIdentifier() + "\":" + new Gson().toJson(value) + ",";
                    }
                    else if(objectToSave.getValue() instanceof SUploadFileResult) {

                        valuesToSave += "\"" + objectToSave.getIdentifier() + "\":\"\",";
                    }
                    else if(objectToSave.getValue() != null) {

                            valuesToSave += "\"" + objectToSave.getIdentifier() + "\":" + value  + ",";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } //for

            // Drops the comma left after the last entry, so "a":1,"b":2, becomes "a":1,"b":2.
            if (valuesToSave.length() > 0) {
                valuesToSave = valuesToSave.substring(0, valuesToSave.length() - 1);
            }

            // When files are queued, the save request waits until the uploads finish.
            if(filesToUpload.size() > 0) {
                uploadFiles(filesToUpload);
            } else {

                callSaveRequest(valuesToSave);
            }
        }
    }

    private void callSaveRequest(String valuesToSave) {

        // Wraps the pairs into one JSON object, so "a":1 becomes {"a":1}.
        valuesToSave = "{" + valuesToSave + "}";

        Functions.logD(TAG, valuesToSave);
        SProvider sProvider = getCurrentProvider();
        new SaveUserDataRequest(valuesToSave, this,  sProvider.getEmployee().getId()).execute();
    }

    @Override
    public void saveResults() {

        Context context = getContext();
        if(context != null)  {
            PopupUtils.showPopup(context,context.getString(R.string.info),context.getString(R.string.data_saved));
        }

    }

    @Override
    public void showValidationErrorToView(HashMap<String, ArrayList<String>> errors) {

        // Errors are matched by field identifier, and the popup appears only when a form was
        // passed to save earlier.
        if(generatedFormElements != null && generatedFormElements.size() > 0) {

            for (DFBase element : generatedFormElements) {

                if (errors.containsKey(element.getIdentifier())) {
                    element.showError();
                }
            }

            Context context = getContext();
            PopupUtils.showPopup(context,context.getString(R.string.info) , context.getString(R.string.save_data_message_some_errors));
        }
    }

    private void uploadFiles(List<DObjectToSave> filesObjectsToSave) {

        // Counts the uploads actually started, so the save is still sent if every file is skipped
        // or fails to read.
        int startedUploads = 0;
        for(DObjectToSave file: filesObjectsToSave) {

            SUploadFileResult sUploadFileResult = (SUploadFileResult)file.getValue();
            Functions.logD(TAG, "Upload file name file url path: " + sUploadFileResult.getPath() + " dynamic field id: " + file.getIdentifier());

            Uri myUri = sUploadFileResult.getUri();

            // Files picked by content Uri are decoded as images and re-encoded as JPEG at quality
            // 70; files known only by a path are sent as their raw bytes.
            if(myUri != null) {
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), myUri);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                    byte[] imageInByte = stream.toByteArray();

                    // The count is raised before the request starts, so it cannot return to -1
                    // until this upload answers.
                    synchronized (this) {
                        uploadFileCount++;
                    }

                    startedUploads++;
                    new UploadFileRequest(this, imageInByte, sUploadFileResult.getName(),  file.getIdentifier(), sUploadFileResult.getMime()).execute();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else {

                if(!TextUtils.isEmpty(sUploadFileResult.getPath())) {

                    String url = sUploadFileResult.getPath();
                    File fileSaved = new File(url);
                    // The name sent is the last path segment, so /storage/docs/a.pdf gives a.pdf.
                    String[] bits = url.split("/");
                    String fileName = bits[bits.length - 1];

                    // Get length of file in bytes
                    int fileLength = (int) fileSaved.length();
                    // The whole file is read into one array sized from its length.
                    byte[] bytes = new byte[fileLength];
                    try {
                        BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fileSaved));
                        buf.read(bytes, 0, bytes.length);
                        buf.close();

                        synchronized (this) {
                            uploadFileCount++;
                        }

                        Functions.logD(TAG, "Upload file url:  file name: bytes " + bytes.toString());
                        startedUploads++;
                        new UploadFileRequest(this, bytes, fileName,  file.getIdentifier(), sUploadFileResult.getMime()).execute();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } //for

        // When no upload has started, uploadFileResult is never called, so the save is sent from
        // here.
        if(startedUploads == 0) {
            callSaveRequest(valuesToSave);
        }
    }

    @Override
    public void uploadFileResult(SUploadFileResult fileResult) {

        // For the queued file whose identifier matches the result's dynamic field id, the returned
        // file id is appended as a further entry, with a leading comma because the list was
        // already trimmed.
        for(DObjectToSave file: filesToUpload) {

            SUploadFileResult sUploadFileResult = (SUploadFileResult)file.getValue();

            if(!TextUtils.isEmpty(sUploadFileResult.getPath()) || sUploadFileResult.getUri() != null) {
                if(file.getIdentifier().compareTo(fileResult.getDynamicFieldId()) == 0) {
                    valuesToSave += ",\"" + file.getIdentifier() + "\":\"" + fileResult.getId() + "\"";
                }

            }
        }

        int remainingUploads;
        synchronized (this) {
            // The decrement and the read happen under one lock, so only the last upload to answer
            // sees -1 and sends the save.
            remainingUploads = --uploadFileCount;
        }

        if(remainingUploads == -1){
            callSaveRequest(valuesToSave);
        }
    }
}

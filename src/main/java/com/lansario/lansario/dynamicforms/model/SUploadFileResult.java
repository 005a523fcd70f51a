package com.lansario.lansario.dynamicforms.model;

import android.net.Uri;

/**
 * A file as the files endpoint returns it ({"id","name","mime","path"}), also used for a file the
 * user picked and that is still to be uploaded. The client-side part: uri (a picked content Uri,
 * never sent), upload (true for a local pick not on the server yet) and dynamicFieldId (the form
 * field the upload belongs to).
 */
public class SUploadFileResult {

    private int id;

    private String name;

    private String mime;

    private String path;

    private transient Uri uri;

    private boolean upload;

    private String dynamicFieldId;

    /**
     * Field-by-field copy; the Uri is immutable and shared.
     */
    public SUploadFileResult copy() {
        SUploadFileResult file = new SUploadFileResult();
        file.id = id;
        file.name = name;
        file.mime = mime;
        file.path = path;
        file.uri = uri;
        file.upload = upload;
        file.dynamicFieldId = dynamicFieldId;
        return file;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public String getDynamicFieldId() {
        return dynamicFieldId;
    }

    public void setDynamicFieldId(String dynamicFieldId) {
        this.dynamicFieldId = dynamicFieldId;
    }
}

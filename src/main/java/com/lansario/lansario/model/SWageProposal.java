/*
 * A proposal subtype that carries remarks, a list of proposed wage type values read from the JSON
 * key "proposed_wage_type_values", and a list of uploaded files. copy() builds a copy in which
 * both lists, and each entry in them, are new objects.
 */
package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;

import java.util.ArrayList;
import java.util.List;

public class SWageProposal extends SProposal {

    private String remarks;

    /**
     * Both lists start empty, so copy() and callers can loop over them unless a setter has stored
     * null.
     */
    @SerializedName("proposed_wage_type_values")
    List<SWageTypeValue> values = new ArrayList<>();

    List<SUploadFileResult> files = new ArrayList<>();

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<SWageTypeValue> getValues() {
        return values;
    }

    public void setValues(List<SWageTypeValue> values) {
        this.values = values;
    }

    public List<SUploadFileResult> getFiles() {
        return files;
    }

    public void setFiles(List<SUploadFileResult> files) {
        this.files = files;
    }

    /**
     * Each entry is copied with its own copy(), so editing the copy's values or files leaves this
     * proposal unchanged. Fields inherited from SProposal are not carried over here. A null values
     * or files list makes the loop throw a NullPointerException.
     */
    public SWageProposal copy() {
        SWageProposal wage = new SWageProposal();

        wage.setRemarks(remarks);

        List<SWageTypeValue> nValues = new ArrayList<>();
        for(SWageTypeValue item:values) {
            nValues.add(item.copy());
        }

        wage.setValues(nValues);

        List<SUploadFileResult> newFiles = new ArrayList<>();

        for(SUploadFileResult file:files) {
            newFiles.add(file.copy());
        }

        wage.setFiles(newFiles);

        return wage;
    }
}

/*
 * Outcomes an upload run reports: nothing pending, all uploaded, or at least one failure.
 */
package com.lansario.lansario.ui.checkins;

public interface UploadCheckInsInterface {

    void noCheckInsToUpload();

    void uploadCheckInsFinished();

    void uploadCheckInsError();
}

package com.lansario.lansario.update.data.manager

import com.lansario.lansario.ui.checkins.UploadCheckInsInterface
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UploadCheckInsManager(
    private val coroutineScope: CoroutineScope,
    private val checkInRepository: CheckInRepository,
    private var uploadCheckInsInterface: UploadCheckInsInterface,
) {

    /**
     * Call this method in background to make all unsent checkins,
     * which were saved because there was no connection,
     * sent to the server
     *
     * [UploadCheckInsInterface] for after effects
     */

    fun uploadCheckIns() {
        coroutineScope.launch {
            // The whole upload runs inside the coroutine, so this call returns before the
            // interface receives any callback.
            val result = checkInRepository.sendOfflineCheckIns()
            // A failed result goes to uploadCheckInsError; the getOrThrow below is reached only
            // when no exception is present, so it cannot throw.
            if (result.exceptionOrNull() == null) {
                val checkIns = result.getOrThrow()
                // An empty list means nothing was pending offline, which is reported separately
                // from a finished upload.
                if (checkIns.isEmpty()) {
                    uploadCheckInsInterface.noCheckInsToUpload()
                } else {
                    uploadCheckInsInterface.uploadCheckInsFinished()
                }
            } else {
                uploadCheckInsInterface.uploadCheckInsError()
            }
        }
    }
}

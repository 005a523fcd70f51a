/*
 * Starts the system gallery picker or the camera from a fragment, using startActivityForResult on
 * that fragment so the result comes back to its result callback under request code 1045 for the
 * gallery or 1046 for the camera. For the camera, a file is first created under the app's external
 * pictures directory, in a picFolder subdirectory, and handed to the camera as a FileProvider
 * content URI, so the camera writes the image there.
 */
package com.lansario.lansario.dynamicforms.permission

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

class PickPhoto {

    fun openGallery(activity: Fragment, allowMultiple: Boolean) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        activity.startActivityForResult(intent, 1045)
    }

    fun openCamera(activity: Fragment?, fileName: String) {
        // Returns without doing anything when the fragment is null or not attached to an activity.
        if (activity == null || activity.activity == null) return
        val path = activity.activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/picFolder/"
        val newdir = File(path)
        // mkdirs returns false when the directory already exists, and that result is ignored.
        newdir.mkdirs()
        val packageName = activity.activity!!.packageName
        val file = "$path$fileName"
        val newFile = File(file)
        try {
            // If a file with this name already exists, createNewFile leaves it in place, and the
            // camera output targets that same file.
            newFile.createNewFile()

            // The authority is the package name plus ".provider"; FileProvider throws
            // IllegalArgumentException if no provider is declared with that authority.
            val outputFileUri = FileProvider.getUriForFile(activity.activity as Context, getFileProviderName(packageName), newFile)

            activity.activity!!.grantUriPermission(packageName, outputFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.activity!!.grantUriPermission(activity.activity!!.packageName, outputFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The grant flags on the intent let the receiving camera app read and write the output
            // URI.
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            activity.startActivityForResult(cameraIntent, 1046)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getFileProviderName(packageName: String): String {
        return "$packageName.provider"
    }


}

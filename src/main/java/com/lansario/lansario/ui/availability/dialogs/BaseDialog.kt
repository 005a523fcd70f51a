package com.lansario.lansario.ui.availability.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's card-like dialogs: no title bar, a transparent window so the layout's own
 * background shows, and a width of most of the screen.
 */
open class BaseDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is set in onCreate.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, a screen 1080 px wide gives a dialog 972 px wide; the height follows
            // the content.
            val width = (resources.displayMetrics.widthPixels * DIALOG_WIDTH_RATIO).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val DIALOG_WIDTH_RATIO = 0.9
    }
}

/*
 * Dialog with a fixed layout whose only logic is a positive button that closes it.
 */
package com.lansario.lansario.ui.availability.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lansario.lansario.R
import com.lansario.lansario.utils.setOnDebounceClickListener

class SelectionRulesNotMetDialog : BaseDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_selection_rules_not_met, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button just dismisses the dialog and reports nothing back to the caller.
        view.findViewById<View>(R.id.tvActionPositive).setOnDebounceClickListener {
            dismiss()
        }
    }
}

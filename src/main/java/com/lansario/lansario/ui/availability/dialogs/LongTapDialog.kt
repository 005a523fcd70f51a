/*
 * Long-tap hint dialog with one button that closes it. If "do not show again" is ticked, it first
 * stores false in the app's private shared preferences. Its key differs from the one
 * AvailabilityRequestDialog writes, so the two flags are stored separately.
 */
package com.lansario.lansario.ui.availability.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lansario.lansario.databinding.DialogAvailabilityLongTapBinding
import com.lansario.lansario.utils.setOnDebounceClickListener

class LongTapDialog : BaseDialog() {

    private var _binding: DialogAvailabilityLongTapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogAvailabilityLongTapBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvActionPositive.setOnDebounceClickListener {
            dismissDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed views.
        _binding = null
    }

    private fun dismissDialog() {
        // Reads the checkbox before dismiss() while the view is still present.
        if (binding.checkDoNotShowAgain.isChecked) {
            neverShowAgain()
        }
        dismiss()
    }

    private fun neverShowAgain() {
        val sharedPreferences =
            context?.getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE)
        val sharedPreferencesEditor = sharedPreferences?.edit()
        sharedPreferencesEditor?.putBoolean("prefs_availabiltiy_request_popup", false)
        sharedPreferencesEditor?.apply()
    }

}

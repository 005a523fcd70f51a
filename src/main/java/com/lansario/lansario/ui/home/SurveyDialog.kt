/*
 * Shows a survey prompt whose positive action opens a survey web form for the current provider's
 * employee and whose negative action just closes. The view binding is created in onCreateView and
 * cleared in onDestroyView, and onViewCreated fills the description text and wires both buttons. A
 * tap on the highlighted part of the description opens a bottom sheet with rules. Closing through
 * either button or any other dismissal notifies dismissListener.
 */
package com.lansario.lansario.ui.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansario.lansario.R
import com.lansario.lansario.databinding.DialogSurveyBinding
import com.lansario.lansario.ui.availability.dialogs.BaseDialog
import com.lansario.lansario.update.ui.assignment.reportingforms.ReportingFormsWebViewActivity
import com.lansario.lansario.utils.setOnDebounceClickListener

class SurveyDialog : BaseDialog() {

    private var _binding: DialogSurveyBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding: DialogSurveyBinding get() = _binding!!

    var dismissListener: DialogDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initText()
        with(binding) {
            tvSurveyPositive.setOnDebounceClickListener {
                openLink()
            }
            tvSurveyNegative.setOnDebounceClickListener {
                dismissDialog()
            }

        }
    }

    private fun initText() {
        context ?: return
        val str = SpannableString(getString(R.string.survey_description))
        val linkText = getString(R.string.survey_tap_here)
        // The styled, clickable range runs from the first occurrence of the tap-here text to the
        // end of the description, so that text is expected to close the description.
        val start = str.indexOf(linkText)
        val end = str.length
        val color = ContextCompat.getColor(context ?: return, R.color.survey)
        // Without a link movement method the ClickableSpan would receive no taps.
        binding.txtSurveyDescription.movementMethod = LinkMovementMethod.getInstance()
        val clickable: ClickableSpan = object : CustomClickableSpan() {
            override fun onClick(view: View) {
                val ctx = view.context
                ctx ?: return
                showRulesDialog(ctx)
            }
        }
        str.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtSurveyDescription.text = str
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun openLink() {

        val currentProvider = Survey().getCurrentProvider()


        currentProvider?.let {
            val employee = it.employee
            // Parameters follow a '#', so they travel in the URL fragment; employee is asserted
            // non-null here, and its id is then read without further checks.
            val email = "#email=${employee!!.email}"
            val provider = "&provider_id=${it.identifier}"
            val employeeId = "&employee_id=${employee.id}"
            val params = email + provider + employeeId
            val url = "https://surveys.example/to/FORM_ID" + params + "&device_platform=android"
            val args = ReportingFormsWebViewActivity.Args(getString(R.string.survey_screen_title), url)
            val intent = Intent(context, ReportingFormsWebViewActivity::class.java)
            intent.putExtra("reporting_form_args", args)
            startActivity(intent)
        }


        // Runs whether or not a provider existed, so the dialog closes even when no form is
        // opened.
        closeDialog()
    }

    private fun dismissDialog() {
        closeDialog()
    }

    private fun closeDialog() {
        dismissListener?.onDismiss()
        dismiss()
    }

    /**
     * Called for every dismissal, including back press or an outside tap, so the listener hears
     * about closes that bypass the buttons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    private fun showRulesDialog(context: Context) {
        activity ?: return
        val bottomSheetDialog = BottomSheetDialog(activity ?: return)
        // Inflated with a null parent because the bottom sheet supplies the container.
        val view = (activity ?: return).layoutInflater.inflate(R.layout.surver_rules_bottom_sheet, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        val txtSurveyBottomSheet = bottomSheetDialog.findViewById<TextView>(R.id.txtSurveyBottomSheet)
        // Tapping this text closes only the bottom sheet; the survey dialog stays open.
        txtSurveyBottomSheet?.setOnDebounceClickListener {
            bottomSheetDialog.dismiss()
        }

    }
}

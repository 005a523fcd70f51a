/*
 * Shows the profile screen: a card with the employee's and employer's contact data, followed by
 * menu rows that each open another activity. Hilt fills the two repositories, and onCreate hands
 * them to a ProfilePresenter. The presenter is started on every resume and on provider change. It
 * answers through showEmployerAndEmployeeData and showProfileSettingsResult, which fill the card
 * and decide which rows and contact fields are visible. Views are wired in onViewCreated, so the
 * history row starts hidden until the settings result arrives.
 */
package com.lansario.lansario.update.ui.profile

import android.os.Bundle
import android.view.View
import com.lansario.lansario.ui.parent.ParentFragment
import com.lansario.lansario.R
import com.lansario.lansario.databinding.FragmentProfileBinding
import com.lansario.lansario.model.settings.EHistorySettings
import com.lansario.lansario.ui.about.AboutActivity
import com.lansario.lansario.ui.myassignments.MyAssignmentsPastActivity
import com.lansario.lansario.ui.settings.SettingsActivity
import com.lansario.lansario.update.data.model.provider.Provider
import com.lansario.lansario.update.data.model.settings.ProfileSettings
import com.lansario.lansario.update.data.repository.history.SettingsRepository
import com.lansario.lansario.update.data.repository.provider.ProviderRepository
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.update.ui.assignment.reportingforms.ReportingFormsWebViewActivity
import com.lansario.lansario.update.ui.payslips.PayRunsActivity
import com.lansario.lansario.update.ui.userdata.UserDataActivity
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the repository fields before onCreate's body runs, which is what lets the presenter
 * be built from them there.
 */
@AndroidEntryPoint(ParentFragment::class)
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile), ProfileContract.View {

    private val viewBinding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)
    private lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var providerRepository: ProviderRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created here rather than in onResume because onCreate always runs
        // first, so the lateinit field is set before presenter.start() is reached.
        presenter = ProfilePresenter(this, providerRepository, settingsRepository)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * The email and phone handlers read the text view contents at click time, so they act on
     * whatever showProfileSettingsResult last wrote there.
     */
    private fun setupDataCard(binding: FragmentProfileBinding, fragment: ProfileFragment) {
        binding.dataCard.btnEmployerEmail.setOnDebounceClickListener {
            Functions.openEmailAddress(
                fragment.requireContext(),
                binding.dataCard.tvEmployerEmail.text.toString()
            )
        }
        binding.dataCard.btnEmployerPhone.setOnDebounceClickListener {
            Functions.openPhoneNumber(
                fragment.requireContext(),
                binding.dataCard.tvEmployerPhone.text.toString()
            )
        }
    }

    /**
     * Each menu row is the same included layout with an icon, a name and a clickable root,
     * configured the same way: icon, label, then the screen to open.
     */
    private fun setupEmployeeInfoButton(binding: FragmentProfileBinding, fragment: ProfileFragment) {
        binding.employeeInfo.ivItemIcon.setImageResource(R.drawable.ic_employee_info_24)
        binding.employeeInfo.tvItemName.setText(R.string.profile_employee_info)
        binding.employeeInfo.root.setOnDebounceClickListener {
            UserDataActivity.open(fragment.requireActivity())
        }
    }

    /**
     * The row is fully configured but its listener does nothing, and the row is set to GONE, so it
     * never appears.
     */
    private fun setupImageGalleryButton(binding: FragmentProfileBinding) {
        binding.imageGallery.ivItemIcon.setImageResource(R.drawable.ic_image_gallery_24)
        binding.imageGallery.tvItemName.setText(R.string.profile_image_gallery)
        binding.imageGallery.root.setOnDebounceClickListener {
            // No action
        }
        // Hide the image gallery option
        binding.imageGallery.root.visibility = View.GONE
    }

    private fun setupPayslipsButton(binding: FragmentProfileBinding, fragment: ProfileFragment) {
        binding.payslips.ivItemIcon.setImageResource(R.drawable.ic_payslips_24)
        binding.payslips.tvItemName.setText(R.string.profile_payslips)
        binding.payslips.root.setOnDebounceClickListener {
            PayRunsActivity.open(fragment.requireActivity())
        }
    }

    /**
     * Starts hidden; showProfileSettingsResult makes it visible unless the history setting is
     * none.
     */
    private fun setupHistoryButton(binding: FragmentProfileBinding, fragment: ProfileFragment) {
        binding.history.ivItemIcon.setImageResource(R.drawable.ic_history_24)
        binding.history.tvItemName.setText(R.string.profile_history)
        binding.history.root.setOnDebounceClickListener {
            MyAssignmentsPastActivity.open(fragment.requireActivity())
        }
        // hide by default
        binding.history.root.visibility = View.GONE
    }

    private fun setupTutorialButton(binding: FragmentProfileBinding, fragment: ProfileFragment) {
        binding.tutorial.ivItemIcon.setImageResource(R.drawable.ic_tutorial_24)
        binding.tutorial.tvItemName.setText(R.string.profile_tutorial)
        binding.tutorial.root.setOnDebounceClickListener {
            ReportingFormsWebViewActivity.openTutorial(fragment.requireActivity())

        }
    }

    private fun setupSettingsButton(binding: FragmentProfileBinding, fragment: ProfileFragment) {
        binding.settings.ivItemIcon.setImageResource(R.drawable.ic_settings_24)
        binding.settings.tvItemName.setText(R.string.profile_settings)
        binding.settings.root.setOnDebounceClickListener {
            SettingsActivity.open(fragment.requireActivity())
        }
    }

    private fun setupAboutButton(binding: FragmentProfileBinding, fragment: ProfileFragment) {
        binding.about.ivItemIcon.setImageResource(R.drawable.ic_staffcloud_24)
        binding.about.tvItemName.setText(R.string.profile_about)
        binding.about.root.setOnDebounceClickListener {
            AboutActivity.open(fragment.requireActivity())
        }
    }

    /**
     * Any exception in one setup step skips every step after it in this list, because all steps
     * share one try block and the catch ignores the error. Reordering these calls changes which
     * rows survive such a failure.
     */
    private fun setupViews() {
        try {
            with(viewBinding) {
                setupDataCard(this, this@ProfileFragment)
                setupEmployeeInfoButton(this, this@ProfileFragment)
                setupImageGalleryButton(this)
                setupPayslipsButton(this, this@ProfileFragment)
                setupHistoryButton(this, this@ProfileFragment)
                setupTutorialButton(this, this@ProfileFragment)
                setupSettingsButton(this, this@ProfileFragment)
                setupAboutButton(this, this@ProfileFragment)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Starting on every resume reloads provider and settings data when the user comes back from
     * any screen opened from this one.
     */
    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    /**
     * Has the same effect as a resume, re-running presenter.start() so the card reflects the newly
     * selected provider.
     */
    fun refreshDataAfterProviderChange() {
        // Refresh data when provider is changed by restarting the presenter
        presenter.start()
    }

    /**
     * The try block discards any exception here, for example if the binding cannot be reached.
     */
    override fun showEmployerAndEmployeeData(employer: Provider) {
        try {
            with(viewBinding) {
                // First and last name are joined by a single space, so "Anna" and "Berg" give
                // "Anna Berg".
                dataCard.tvUserName.text = employer.employee.firstName + " " + employer.employee.lastName
                // Initials come from the first character of each name, with an empty string for an
                // empty name. "Anna" and "Berg" give "AB", and an empty first name with "Berg"
                // gives "B".
                dataCard.tvUserImage.text = "${employer.employee.firstName.firstOrNull() ?: ""}${employer.employee.lastName.firstOrNull() ?: ""}"
                dataCard.tvUserEmail.text = employer.employee.email
                dataCard.tvUserPhone.text = employer.employee.phone
                dataCard.tvEmployerName.text = employer.name
            }
        } catch (_: Exception) {
        }
    }

    override fun showProfileSettingsResult(settings: ProfileSettings) {
        try {
            with(viewBinding) {
                // Only the none setting hides the history row; every other value shows it.
                history.root.visibility =  when (settings.historySettings.enum) {
                    EHistorySettings.none -> View.GONE
                    else -> View.VISIBLE
                }
                // data card
                settings.emailSettings.value.orEmpty().apply {
                    dataCard.tvEmployerEmail.visibility = if(isNotEmpty()) View.VISIBLE else View.GONE
                    dataCard.tvEmployerEmail.text = this
                    dataCard.btnEmployerEmail.visibility = if(isNotEmpty()) View.VISIBLE else View.GONE
                }
                // Phone follows the same rule as email: null or empty hides the number and its
                // button, and otherwise the number is shown and dialed on click.
                settings.phoneSettings.value.orEmpty().apply {
                    dataCard.tvEmployerPhone.visibility = if(isNotEmpty()) View.VISIBLE else View.GONE
                    dataCard.tvEmployerPhone.text = this
                    dataCard.btnEmployerPhone.visibility = if(isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * Takes no arguments; everything the fragment shows is loaded by the presenter after it
         * resumes.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}

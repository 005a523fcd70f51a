/*
 * Hosts the add-absence screen on top of AbsenceParentActivity and wires in AddAbsencePresenter.
 * The parent's save routes to presenter.save, and the presenter's absenceSaved call ends the
 * screen through saveActionFinished. openForResult starts the screen from a fragment with an
 * optional timestamp under key_date.
 */
package com.lansario.lansario.ui.absence.addabsence

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.lansario.lansario.R
import com.lansario.lansario.ui.absence.base.AbsenceParentActivity
import com.lansario.lansario.utils.Constants

class AddAbsenceActivity : AbsenceParentActivity(), AddAbsenceContract.View, View.OnClickListener {

    companion object {
        @JvmStatic fun openForResult(fragment: Fragment, timestamp: Long?) {
            val intent =
                Intent(fragment.requireContext(), AddAbsenceActivity::class.java).apply {
                    putExtra("key_date", timestamp)
                }
            // Request code REQUEST_CODE_ABSENCES is what the calling fragment must match in
            // onActivityResult.
            fragment.startActivityForResult(intent, Constants.REQUEST_CODE_ABSENCES)
        }
    }

    override fun initPresenter() {
        // The presenter must be assigned before start is called on it.
        presenter = AddAbsencePresenter(this)
        presenter.start()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbarAbsence.tvToolbarTitle.text = getString(R.string.add_absence_title)
    }

    override fun presenterSave() {
        presenter.save()
    }

    override fun onClick(v: View?) {
    }

    override fun absenceSaved() {
        saveActionFinished()
    }
}

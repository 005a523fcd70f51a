/*
 * Hosts a UserDataFragment in an activity: onCreate calls includeUserDataFragment, which puts a
 * new fragment instance into the flUserDataContent container, and the static open helper starts
 * this activity from any caller activity.
 */
package com.lansario.lansario.update.ui.userdata

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityUserDataBinding
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.ui.userdata.UserDataFragment
import com.lansario.lansario.update.extensions.viewBinding

class UserDataActivity : ParentActivity(R.layout.activity_user_data) {
    private val binding by viewBinding(ActivityUserDataBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        includeUserDataFragment()
    }

    private fun includeUserDataFragment() {
        val fragment = UserDataFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // Using replace rather than add keeps a single fragment in the container, even when
        // onCreate runs again after the activity is recreated.
        transaction.replace(R.id.flUserDataContent, fragment)
        // This commit still goes through after the activity's state has been saved, at the cost
        // that the transaction may be lost if that state is later restored.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            val intent = Intent(activity, UserDataActivity::class.java)
            activity.startActivity(intent)
        }
    }
}

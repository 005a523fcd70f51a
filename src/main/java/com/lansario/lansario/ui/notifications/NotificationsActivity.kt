/*
 * Screen that shows NotificationsFragment under a toolbar whose back button closes the screen.
 * onCreate inflates the view binding and sets it as content first, because the toolbar and
 * fragment steps both use that binding or its container.
 */
package com.lansario.lansario.ui.notifications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityNotificationsBinding
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.utils.setOnDebounceClickListener

class NotificationsActivity : ParentActivity() {

    private lateinit var binding: ActivityNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarTitle()
        includeNotificationsFragment()
    }

    private fun setToolbarTitle() {
        with(binding.toolbarNotifications) {
            tvToolbarTitle?.setText(R.string.notifications_screen_title)
            btnBack.setOnDebounceClickListener {
                finish()
            }
        }
    }

    private fun includeNotificationsFragment() {
        val fragment = NotificationsFragment.newInstance()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace swaps out any fragment already in the container, so running onCreate again after
        // recreation does not stack a second copy.
        fragmentTransaction.replace(R.id.llNotificationContent, fragment)
        // commitAllowingStateLoss lets the commit run even after state is saved, but then this
        // transaction can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            // Starts the screen from the given activity with no extras.
            activity.startActivity(Intent(activity, NotificationsActivity::class.java))
        }
    }
}

/*
 * Lets a fragment declare its view binding as a delegated property, built by
 * FragmentViewBindingProperty from the given factory.
 */
package com.lansario.lansario.update.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lansario.lansario.update.extensions.property.FragmentViewBindingProperty

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingProperty<T> {
    return FragmentViewBindingProperty(this, viewBindingFactory)
}

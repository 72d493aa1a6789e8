/*
 * Inflates SystemCoalEditBinding by calling its static inflate(LayoutInflater) through reflection,
 * sets the root as the activity's content view and returns the binding, so one call both builds
 * and attaches the layout.
 */
package com.zenreren.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.SystemCoalEditBinding

class ViewBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val bindingClass = SystemCoalEditBinding::class.java
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        val binding = method.invoke(null, activity.layoutInflater) as SystemCoalEditBinding
        activity.setContentView(binding.root)
        return binding
    }
}

/*
 * Inflates a StationAddBinding by looking up its static inflate(LayoutInflater) method through
 * reflection, installs the binding's root as the activity's content view, and returns the binding.
 */
package com.zenreren.ui.activity.user

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.StationAddBinding

class BindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val method = StationAddBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = method.invoke(null, inflater) as StationAddBinding
        activity.setContentView(binding.root)
        return binding
    }
}

package com.zenreren.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.binding.CoalStorageBinding

/**
 * Inflates CoalStorageBinding through its static inflate(LayoutInflater) and sets the result as
 * the content view. Every call inflates a new one.
 */
class BindingInflater(private val activity: AppCompatActivity) : () -> CoalStorageBinding {
    override fun invoke(): CoalStorageBinding {
        val method = CoalStorageBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = method.invoke(null, activity.layoutInflater) as CoalStorageBinding
        activity.setContentView(binding.root)
        return binding
    }
}

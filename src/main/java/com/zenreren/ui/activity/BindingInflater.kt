package com.zenreren.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Inflates the given binding class through its static inflate(LayoutInflater) and sets the result
 * as the content view. Every call inflates a new one.
 */
class BindingInflater<T : ViewBinding>(private val activity: AppCompatActivity, private val type: Class<T>) : () -> T {
    override fun invoke(): T {
        val method = type.getMethod("inflate", LayoutInflater::class.java)
        val binding = type.cast(method.invoke(null, activity.layoutInflater))!!
        activity.setContentView(binding.root)
        return binding
    }
}

/*
 * Creates the coal edit binding by reflectively calling its static inflate(LayoutInflater), sets
 * the binding's root as the activity's content view, and returns it.
 */
package com.zenreren.ui.activity

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import app.binding.CoalEditBinding as CoalEditLayoutBinding

/**
 * 煤质编辑页面布局的构建器
 */
class CoalEditBindingInflater(private val activity: AppCompatActivity) : ( ) -> CoalEditLayoutBinding {
    override fun invoke(): CoalEditLayoutBinding {
        val type = CoalEditLayoutBinding::class.java
        val method = type.getMethod("inflate", LayoutInflater::class.java)
        val data = method.invoke(null, activity.layoutInflater) as CoalEditLayoutBinding
        // Each invocation inflates a fresh binding and replaces the current content view.
        activity.setContentView(data.root)
        return data
    }
}

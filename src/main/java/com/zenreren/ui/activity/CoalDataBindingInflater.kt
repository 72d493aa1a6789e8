/*
 * Builds the coal data binding by reflectively calling its static inflate(LayoutInflater), sets
 * the binding's root as the activity's content view, and returns it.
 */
package com.zenreren.ui.activity

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import app.binding.CoalDataBinding as ActivityCoalDataLayoutBinding

/**
 * 煤质数据页面布局的构建器
 */
class CoalDataBindingInflater(private val activity: AppCompatActivity): ( ) -> ActivityCoalDataLayoutBinding {

    override fun invoke(): ActivityCoalDataLayoutBinding {
        val type = ActivityCoalDataLayoutBinding::class.java
        val method = type.getMethod("inflate", LayoutInflater::class.java)
        // The null receiver works only because inflate is static.
        val data = method.invoke(null, activity.layoutInflater) as ActivityCoalDataLayoutBinding
        activity.setContentView(data.root)
        return data
    }

}

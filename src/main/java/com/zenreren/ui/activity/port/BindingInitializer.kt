/*
 * Lazily supplies an activity's layout binding: when invoked, it finds the binding class's static
 * inflate(LayoutInflater) by reflection, calls it with the activity's inflater, sets the root view
 * as the content view and returns the binding.
 */
package com.zenreren.ui.activity.port

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.binding.ProtCoalStorageMatchBinding as ActivityProtCoalStorageMatchLayoutBinding

internal class BindingInitializer(private val activity: AppCompatActivity) : Function0<ActivityProtCoalStorageMatchLayoutBinding> {
    override fun invoke(): ActivityProtCoalStorageMatchLayoutBinding {
        //反射调用bindding的inflate方法，填充
        val inflate = ActivityProtCoalStorageMatchLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater)
            as ActivityProtCoalStorageMatchLayoutBinding

        activity.setContentView(inflate.root)
        return inflate
    }
}

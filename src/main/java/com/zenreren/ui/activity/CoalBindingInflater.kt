/*
 * Builds CoalLayoutBinding reflectively: it finds the static inflate(LayoutInflater) method, calls
 * it with the activity's inflater, sets the binding's root as the content view and returns the
 * binding. A second invoke would inflate and install another view tree.
 */
package com.zenreren.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.CoalLayoutBinding
import java.lang.reflect.Method

class CoalBindingInflater(
    private val activity: AppCompatActivity

) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val args = arrayOfNulls<Any>(1)
        args[0] = activity.layoutInflater

        val inflateMethod: Method =
            CoalLayoutBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
        val buyCoalBinding: CoalLayoutBinding =
            inflateMethod.invoke(null, *args) as CoalLayoutBinding
        activity.setContentView(buyCoalBinding.root)
        return buyCoalBinding
    }
}

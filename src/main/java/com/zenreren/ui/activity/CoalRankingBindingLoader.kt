/*
 * Loads the coal ranking screen's view binding: calling the instance inflates the layout by
 * reflection and installs it as the activity's content view.
 */
package com.zenreren.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.CoalRankingBinding as ActivityCoalRankingBinding

class CoalRankingBindingLoader(private val activity: AppCompatActivity) : () -> ActivityCoalRankingBinding {

    override operator fun invoke(): ActivityCoalRankingBinding {
        // The static inflate(LayoutInflater) method is looked up by name, so it must exist on the
        // binding class; null is passed as the receiver because the method is static.
        val fastEcoBinding: ActivityCoalRankingBinding =
            ActivityCoalRankingBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java
            ).invoke(null, activity.layoutInflater) as ActivityCoalRankingBinding
        // The root view is attached before the binding is returned, so callers get views already
        // on screen.
        activity.setContentView(fastEcoBinding.root)
        return fastEcoBinding
    }
}

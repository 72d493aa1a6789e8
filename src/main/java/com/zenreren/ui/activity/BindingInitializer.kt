package com.zenreren.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Method
import app.binding.BiddingResultTwoBinding

/**
 * Inflates the view binding reflectively and sets its root as the activity's content view.
 */
class BindingInitializer(private val activity: AppCompatActivity) : () -> BiddingResultTwoBinding {
    /**
     * This runs once, through lazy; the static inflate is called by reflection, and a missing
     * method throws NoSuchMethodException.
     */
    override fun invoke(): BiddingResultTwoBinding {
        val inflate: Method = BiddingResultTwoBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = inflate.invoke(null, activity.layoutInflater) as BiddingResultTwoBinding
        // Setting the content view here is a side effect of the first binding access.
        activity.setContentView(binding.root)
        return binding
    }
}

/*
 * Inflates BiddingAddBinding by calling its static inflate(LayoutInflater) through reflection with
 * the activity's inflater, makes the binding's root the activity's content view, and returns the
 * binding.
 */
package com.zenreren.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.BiddingAddBinding

class BiddingAddActivityBindingInflater(
    private val activity: AppCompatActivity
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        val inflateMethod = BiddingAddBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        // A null result from inflate throws NullPointerException instead of being returned.
        val binding=inflateMethod.invoke(null, activity.layoutInflater) as BiddingAddBinding?
            ?: throw NullPointerException("null cannot be cast to non-null type com.zenreren.databinding.ActivityBiddingAddBinding")
        activity.setContentView(binding.root)
        return binding
    }
}

/*
 * Wraps the GSY standard player so playback starts only after a network check. startPlayLogic is
 * overridden to wire the start button instead of playing; a tap then calls the parent's
 * startPlayLogic directly on Wi-Fi, or otherwise shows a blocking dialog whose confirm button
 * starts playback and whose cancel button only closes it.
 */
package com.zenreren.widget.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.zenreren.R
import com.shuyu.gsyvideoplayer.R as GsyR
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import ext.clickNoRepeat as onSingleClick

class CustomVideoPlayer : StandardGSYVideoPlayer {

    /**
     * Looked up after the parent constructor has inflated the player layout, which holds the GSY
     * start button.
     */
    private val startButton: View = findViewById(GsyR.id.start)

    // 默认构造函数
    constructor(context: Context) : super(context)

    // 带有AttributeSet的构造函数
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun onPlayClick(view: View) {
        Log.d("CustomVideoPlayer", "Play button clicked")
        // With no active network the type is null, not Wi-Fi, so an offline tap also shows the
        // warning.
        if (!isWifiConnected(context)) {
            showWifiWarningDialog()
        } else {
            super.startPlayLogic()
        }
    }

    private fun isWifiConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.type == ConnectivityManager.TYPE_WIFI
    }

    private fun showWifiWarningDialog() {
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.shiping_tishi_dialog_layout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside taps cannot close the dialog, so only its two buttons do.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        val confirmButton = dialog.findViewById<Button>(R.id.define_id)
        val cancelButton = dialog.findViewById<Button>(R.id.cancel_id)

        confirmButton.onSingleClick {
            dialog.dismiss()
            // super here is CustomVideoPlayer's parent, so playback starts without going back
            // through the overridden startPlayLogic.
            super.startPlayLogic()
        }
        cancelButton.onSingleClick {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun startPlayLogic() {
        Log.d("CustomVideoPlayer", "startPlayLogic called")
        startButton.setOnClickListener { onPlayClick(it) }
    }
}

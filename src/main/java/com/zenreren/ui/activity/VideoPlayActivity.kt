/*
 * Plays one remote video with a cover image and shows a separate preview image, all built from
 * server paths passed as intent extras. The lazily built binding supplies the layout, the top bar
 * and the player view. initViews sets up the top bar, and initData loads the preview image and
 * then configures and starts the player through initVideo. An OrientationUtils instance is shared
 * between the fullscreen button, the player callbacks and onBackPressed; it is kept disabled
 * except while fullscreen. The lifecycle overrides pause, resume and release the player along with
 * the activity.
 */
package com.zenreren.ui.activity

import android.content.pm.ActivityInfo
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.binding.VideoPlayBinding
import app.picture.ImageLoader
import com.zenreren.R
import com.module.base.app.BaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoPlayActivity : BaseActivity() {

    // Declare the nullable OrientationUtils variable
    private var orientationUtils: OrientationUtils? = null
    private var isPrepared = false
    private var isPaused = false
    /**
     * Calls the generated static inflate(LayoutInflater) by reflection and sets its root as the
     * content view, so whichever method first reads binding also installs the layout.
     */
    private val binding: VideoPlayBinding by lazy {
        VideoPlayBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)?.let {
                it as VideoPlayBinding
                setContentView(it.root)
                it
            } ?: throw NullPointerException("null cannot be cast to non-null type com.zenreren.databinding.ActivityVideoPlayBinding")
    }

    override fun getLayoutId(): Int = R.layout.activity_video_play
    override fun initData() {

        // A missing "imgPath" extra is interpolated as the text "null", so the request still goes
        // out with that path segment.
        ImageLoader.loadImage(this@VideoPlayActivity, "http://media.example:8082/files/${intent.getStringExtra("imgPath")}", binding.imageView)
        initVideo()
    }

    override fun initListeners() {
    }
    private fun initVideo() {
        // The render type is a global player setting, so it is set before this player is built.
        GSYVideoType.setRenderType(GSYVideoType.SUFRACE)
        Log.e("www", "http://media.example:8082/files/${intent.getStringExtra("videoPath")}")
        val detailPlayer = binding.player
        binding.player.titleTextView.visibility = View.GONE
        binding.player.backButton.visibility = View.GONE

        // Created disabled so device rotation does not drive the player until the fullscreen
        // button turns it on.
        orientationUtils =  OrientationUtils(this, detailPlayer).apply {
            setEnable(false)
        }

        val source1 = "http://media.example:8082/files/${intent.getStringExtra("videoPath")}"
        var imageThumb=ImageView(this)
        imageThumb.scaleType= ImageView.ScaleType.CENTER_CROP
        ImageLoader.loadImage(this@VideoPlayActivity, "http://media.example:8082/files/${intent.getStringExtra("videoThumbnail")}", imageThumb)//视频封面图

        // Turns rotation tracking on only if the player rotates with the system, and resets to
        // portrait before entering window fullscreen.
        detailPlayer.fullscreenButton.setOnClickListener { view ->
            // Enable orientation
            orientationUtils!!.isEnable = detailPlayer.isRotateWithSystem
            // Back to portrait
            orientationUtils?.backToProtVideo()
            detailPlayer.startWindowFullscreen(
                this@VideoPlayActivity,
                true,
                true
            )
        }

        // The video title is copied from whatever the top bar text holds when this runs, so it
        // depends on initViews having already set that text.
        GSYVideoOptionBuilder()
            .setThumbImageView(imageThumb)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setUrl(source1)
            .setCacheWithPlay(true)
            .setVideoTitle(binding.layoutTopTab.titleText.text.toString())
            .setNeedOrientationUtils(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    isPrepared = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)

                    // Leaving fullscreen forces portrait and disables rotation again, restoring
                    // the state set when the player was created.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

                    orientationUtils!!.setEnable(false)
                }
            }).setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    orientationUtils!!.setEnable(!lock)

                }
            }.build(detailPlayer)

        // Playback starts as soon as the options are applied, with no user tap.
        detailPlayer.startPlayLogic()
    }
    override fun initViews() {
        binding.layoutTopTab.root.setBackgroundColor(resources.getColor(R.color.touming_back, this.theme))
        binding.layoutTopTab.backButton.visibility=View.VISIBLE
        binding.layoutTopTab.rightButton.visibility=View.INVISIBLE
        // Uses the "title" extra followed by a fixed suffix; a missing extra shows "null".
        binding.layoutTopTab.titleText.text="${intent.getStringExtra("title")}教程"
        binding.layoutTopTab.backButton.setOnClickListener { view ->
            finish()
        }

        binding.player.setNeedShowWifiTip(false)
    }
    override fun createRootView(): View {
        return binding.layoutTopTab.root
    }

    /**
     * Returns to portrait first; if backFromWindowFull leaves window fullscreen it consumes the
     * press and the activity stays open.
     */
    override fun onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player that is currently active, which may be the fullscreen one, then
        // detaches the orientation listener.
        binding.player.currentPlayer.release()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        // The player is paused before the superclass handles onPause.
        binding.player.getCurrentPlayer().onVideoPause()
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        // The player resumes before the superclass handles onResume, and isPaused is cleared
        // afterwards.
        binding.player.getCurrentPlayer().onVideoResume(false)
        super.onResume()
        isPaused = false
    }
}

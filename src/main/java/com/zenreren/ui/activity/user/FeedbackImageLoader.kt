/*
 * Adapts the nine-grid ImageLoader interface by passing each load call to
 * app.picture.ImageLoader.loadImage with the same context, URL and view.
 */
package com.zenreren.ui.activity.user

import android.content.Context
import android.widget.ImageView
import imageloader.ImageLoader

class FeedbackImageLoader : ImageLoader {
        override fun load(
            context: Context,
            imageView: ImageView,
            url: String
        ) {
            app.picture.ImageLoader.loadImage(context, url, imageView)
        }
}

package app.picture

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.module.base.R
import transform.ImageTransformation

object ImageLoader {

    /**
     * 加载图片
     * @param imageUrl 图片的 URL
     * @param targetView 要加载图片的目标 ImageView
     * @param placeholder 加载中显示的占位图
     * @param errorResId 加载失败时显示的图片
     */
    fun loadImageWithPlaceholder(context: Context,imageUrl: String?, targetView: ImageView, placeholder: Int = R.drawable.image_error_white_ic, errorResId: Int = R.drawable.image_error_white_ic) {
        // Glide.with ties the load to the context's lifecycle, so with an Activity it is cancelled
        // when that Activity is destroyed. A null URL shows the error drawable, since no fallback
        // is set.
        Glide.with(context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(placeholder) // 占位图，图片加载中时显示
                    .error(errorResId) // 错误图，加载失败时显示
                    .transform(ImageTransformation()) // 图片变换
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 设置缓存策略
            )
            .into(targetView)

    }

    /**
     * 加载图片
     * @param imageUrl 图片的 URL
     * @param targetView 要加载图片的目标 ImageView
     * @param placeholder 加载中显示的占位图
     * @param error 加载失败时显示的图片
     */
    fun loadImage(context: Context,imageUrl: String?, targetView: ImageView, placeholder: Int = R.drawable.image_error_white_ic, error: Int = R.drawable.image_error_white_ic) {
        // Same as loadImageWithPlaceholder but without the transformation. Both drawables default
        // to the same image.
        Glide.with(context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(placeholder) // 占位图，图片加载中时显示
                    .error(error) // 错误图，加载失败时显示
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 设置缓存策略
            )
            .into(targetView)

    }

}

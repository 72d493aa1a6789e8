package com.module.base.library.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Re-encodes each picked still image as JPEG (quality 80) in the cache folder and records it as
 * the compressed path; videos, GIFs and images that fail to decode keep their original.
 */
class ImageCompressEngine : CompressEngine {
    override fun onStartCompress(
        context: Context, list: ArrayList<LocalMedia>, listener: OnCallbackListener<ArrayList<LocalMedia>>
    ) {
        for (media in list) {
            if (!PictureMimeType.isHasImage(media.mimeType) || PictureMimeType.isHasGif(media.mimeType)) continue
            val bitmap = BitmapFactory.decodeFile(media.realPath) ?: continue
            val out = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            media.compressPath = out.absolutePath
            media.isCompressed = true
        }
        listener.onCall(list)
    }
}

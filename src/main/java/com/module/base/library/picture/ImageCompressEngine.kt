package com.module.base.library.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/** Re-encodes each picked image as a JPEG (quality 80) in the cache; an unreadable one is passed on as it is. */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        for (uri in source) {
            val bitmap = runCatching { context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
            if (bitmap == null) {
                call?.onCallback(uri.toString(), null)
                continue
            }
            val out = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            call?.onCallback(uri.toString(), out.absolutePath)
        }
    }
}

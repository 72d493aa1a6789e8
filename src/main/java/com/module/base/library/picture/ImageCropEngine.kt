/*
 * Crops a picked image to the widest region of the set width-to-height ratio, centred in the
 * image, and returns it to PictureSelector through the fragment's onActivityResult. The source
 * file is decoded, and the crop box is sized from the ratio and centred. The crop is saved as a
 * JPEG at quality 90 under a unique cache name, and the result intent carries its file Uri, size
 * and ratio. If the image cannot be decoded, a crop error result is sent in place of this.
 */
package com.module.base.library.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream

/**
 * Cuts the largest centred cropWidth:cropHeight area out of the picked image, saves it as JPEG in
 * the cache folder and hands it back to PictureSelector as a crop result.
 */
class ImageCropEngine(private val cropWidth: Int, private val cropHeight: Int) :
    com.luck.picture.lib.engine.CropEngine {
    override fun onStartCrop(fragment: Fragment, media: LocalMedia, dataSource: ArrayList<LocalMedia>, requestCode: Int) {
        val source = BitmapFactory.decodeFile(media.realPath)
        if (source == null) {
            // An undecodable file ends the crop with the error code and an empty intent, so
            // PictureSelector's result handling still runs.
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        // The box is the largest one with this ratio that fits. For example, with cropWidth 1 and
        // cropHeight 1 on a 400 by 300 image, ratio is 1, w is min(400, 300) = 300 and h is
        // min(300, 400) = 300, giving an x offset of 50 and a y offset of 0.
        val ratio = cropWidth.toFloat() / cropHeight
        val w = minOf(source.width, (source.height * ratio).toInt())
        val h = minOf(source.height, (source.width / ratio).toInt())
        val cropped = Bitmap.createBitmap(source, (source.width - w) / 2, (source.height - h) / 2, w, h)
        // System.nanoTime in the name keeps successive crops from overwriting each other.
        val out = File(fragment.requireContext().cacheDir, "crop_${System.nanoTime()}.jpg")
        FileOutputStream(out).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The output Uri goes under the "output" key, and the chosen width, height and ratio go
        // under the Crop extras so the picker can record them on the media.
        val data = Intent().putExtra("output", Uri.fromFile(out))
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, w).putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, h)
            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio)
        // The crop result is passed back by calling the fragment's onActivityResult directly
        // rather than by starting another activity.
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}

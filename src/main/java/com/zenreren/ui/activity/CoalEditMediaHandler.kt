/*
 * Handles picked media by resolving their real paths and building a File for each path from its
 * GridItem url. It then starts the activity's OCR upload with the first file's Uri and stores that
 * file as the activity's photoFile.
 */
package com.zenreren.ui.activity

import android.net.Uri

import app.picture.PictureHelper

import com.luck.picture.lib.entity.LocalMedia
import com.module.base.widget.nine_grid.GridItem

import java.io.File

/**
 * 图片回调
 *
 */
class CoalEditMediaHandler(private val activity: CoalEditActivity) : (ArrayList<LocalMedia>?)->Unit {
    override fun invoke(p1: ArrayList<LocalMedia>?) {
        val paths = PictureHelper.getRealPaths(activity.mContext, p1)
        val gridItems: MutableList<GridItem> = ArrayList()
        val files: MutableList<File> = ArrayList()
        for (path in paths!!) {
            gridItems.add(GridItem.create(path))
            files.add(File(GridItem.create(path).getUrl()))
        }
        // Only the first file is used, and an empty list throws here.
        val uri = Uri.fromFile(files[0])
        activity.startOcrUpload(uri)
        activity.photoFile = files[0]
    }

}

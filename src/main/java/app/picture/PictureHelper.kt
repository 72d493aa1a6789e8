/*
 * Wraps the picture selector library to open image or video pickers with one shared set of UI,
 * engine and count settings. It also turns picked media into usable file paths. Each open call
 * builds a selector for the given Activity. Results come back through a small callback class that
 * passes the list to the caller's lambda and passes a cancel to an optional handler. getRealPaths
 * is meant for that returned list: it fills in missing dimensions and chooses one path per item.
 */
package app.picture

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.MediaUtils
import com.module.base.library.picture.GlideEngine
import com.module.base.library.picture.ImageCompressEngine
import com.module.base.library.picture.ImageCropEngine

object PictureHelper {
    /**
     * Adapts the listener to lambdas; the list may be null, matching openGallery2's nullable
     * block.
     */
    private class GalleryResultCallback(
        private val onCancel: (() -> Unit)?,
        private val block: (ArrayList<LocalMedia>?) -> Unit,
    ) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            block.invoke(result)
        }

        override fun onCancel() {
            onCancel?.invoke()
        }
    }

    /**
     * Same adapter with a non-null list type, used only by openVideoGallery.
     */
    private class VideoResultCallback(
        private val onCancel: (() -> Unit)?,
        private val block: (ArrayList<LocalMedia>) -> Unit,
    ) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
            block.invoke(result)
        }

        override fun onCancel() {
            onCancel?.invoke()
        }
    }

    /**
     * @param activity
     * @param maxSelectNum 最大选择数量 1有单选模式
     * @param isDisplayCamera 是否有拍照功能
     * @param selectedData 已经选中的数据
     * @param isGif 是否可以选gif
     * */
    fun openVideoGallery(
        activity: Activity,
        maxSelectNum: Int,
        isDisplayCamera: Boolean = false,
        selectedData: ArrayList<LocalMedia>?,
        isGif: Boolean = false,
        onCancel: (() -> Unit)? = null,
        block: (ArrayList<LocalMedia>) -> Unit,
    ) {
        // With setMinSelectNum(1), passing maxSelectNum 1 gives single selection; selectedData
        // pre-marks items so reopening shows earlier choices.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .isWebp(false)
            .setSelectorUIStyle(PictureSelectorStyle())
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(maxSelectNum)//最大选择数量
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.create())
            .setMinSelectNum(1)// 最小选择数量
            .isDisplayCamera(isDisplayCamera)
            .setImageSpanCount(4)// 每行显示个数
            .isGif(isGif)
            .setCompressEngine(ImageCompressEngine())
            .setSelectedData(selectedData)// 已选择的数据
            .forResult(VideoResultCallback(onCancel, block))
    }

    /**
     * Null when isCrop is false, leaving the selector without a crop engine; width and height are
     * passed through unchanged.
     */
    fun createCropEngine(isCrop: Boolean, cropWidth: Int, cropHeight: Int): ImageCropEngine? {
        return if (isCrop) ImageCropEngine(cropWidth, cropHeight) else null
    }


    /**
     * 打开相册
     * @param activity
     * @param maxSelectNum 最大选择数量 1有单选模式
     * @param isDisplayCamera 是否有拍照功能
     * @param selectedData 已经选中的数据
     * @param isGif 是否可以选gif
     * @param isCrop 是否要裁剪
     * */
    fun openGallery2(
        activity: Activity,
        maxSelectNum: Int,
        isDisplayCamera: Boolean = false,
        selectedData: ArrayList<LocalMedia>? = null,
        isGif: Boolean = false,
        isCrop: Boolean = false,
        cropWidth: Int = 1,
        cropHeight: Int = 1,
        onCancel: (() -> Unit)? = null,
        block: (ArrayList<LocalMedia>?) -> Unit,
    ) {
        // Same settings as openVideoGallery but for images, plus the optional crop engine from
        // createCropEngine.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .isWebp(false)
            .setSelectorUIStyle(PictureSelectorStyle())
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(maxSelectNum)//最大选择数量
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.create())
            .setMinSelectNum(1)// 最小选择数量
            .isDisplayCamera(isDisplayCamera)
            .setImageSpanCount(4)// 每行显示个数
            .isGif(isGif)
            .setCompressEngine(ImageCompressEngine())
            .setSelectedData(selectedData)// 已选择的数据
            .setCropEngine(createCropEngine(isCrop, cropWidth, cropHeight))
            .forResult(GalleryResultCallback(onCancel, block))
    }

    /**
     * 补全缺少的宽高，并返回每个文件可用的路径（裁剪、压缩、原图或真实路径）
     */
    inline fun getRealPaths(context: Context, result: ArrayList<LocalMedia>?): ArrayList<String> {
        // Mutates the LocalMedia objects in place, so the caller's list also gets the filled
        // sizes; one zero dimension is enough to re-measure from the path.
        result?.forEach {
            if (it.width == 0 || it.height == 0) {
                // Items that are neither image nor video keep their zero width or height.
                if (PictureMimeType.isHasImage(it.mimeType)) {
                    val extra = MediaUtils.getImageSize(context, it.path)
                    it.width = extra.width
                    it.height = extra.height
                } else if (PictureMimeType.isHasVideo(it.mimeType)) {
                    val extra = MediaUtils.getVideoSize(context, it.path)
                    it.width = extra.width
                    it.height = extra.height
                }
            }
        }
        return ArrayList<String>().apply {
            result?.forEach {
                // Priority is cut, then compressed, then original, then real path; for example, an
                // item both cut and compressed yields cutPath.
                val path = when {
                    it.isCut -> it.cutPath
                    it.isCompressed -> it.compressPath
                    it.isOriginal -> it.originalPath
                    else -> it.realPath
                }
                // Null or empty paths are dropped, so the result can be shorter than the input,
                // and a null input gives an empty list.
                if (!TextUtils.isEmpty(path)) {
                    add(path)
                }
            }
        }
    }

}

/*
 * Runs a feedback screen that shows the stored account and full name, collects text and up to a
 * grid of images, and posts them to the server. A submit click checks the text and opens a
 * confirmation dialog. Its cancel callback, not the confirm one, starts the network chain. With no
 * images, submitFeedback is called directly with an empty imgPath. Otherwise uploadImages sends
 * one multipart part per image, and its "fileList" result becomes imgPath. The images list is
 * shared with the nine-grid and is kept in step by pickImages and onItemRemoved.
 */
package com.zenreren.ui.activity.user

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.binding.FeedbackBinding
import app.picture.PermissionPopup as PermissionDialogHelper
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import app.picture.PictureHelper
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.dialog.ConfirmListener
import com.module.base.app.BaseActivity
import com.module.base.widget.nine_grid.GridItem
import toast.ToastUtils
import dialog.BaseDialog
import ext.ViewUtils
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import log.LogUtils2
import dialogs.DialogUtils
import org.json.JSONObject
import ninegrid.NineGridListener
import java.io.File
import okhttp3.MultipartBody
import java.util.ArrayList
import java.util.LinkedHashMap

class FeedbackActivity : BaseActivity() {
    // 通过反射调用 inflate 创建绑定并设置为内容视图
    private val binding: FeedbackBinding by lazy {
        // Inflation goes through the generated static inflate method looked up by reflection.
        // setContentView runs inside this lazy block, so whichever method first touches binding
        // (createRootView or initViews) also installs the content view, and it does so exactly
        // once.
        val inflated = FeedbackBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FeedbackBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * This is the same list handed to nine-grid init. The pick callbacks append to it and
     * onItemRemoved deletes from it, so its indices must match grid positions.
     */
    private val images = ArrayList<GridItem>()
    private val imageUrls = ArrayList<Any?>()
    override fun getLayoutId() = R.layout.activity_feedback_layout

    /**
     * This is the first read of binding, so the lazy block inflates the whole layout and sets it
     * as content before the top tab root is returned.
     */
    override fun createRootView(): View {
        return binding.layoutTopTab.root
    }

    override fun initViews() {
        binding.layoutTopTab.root.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "意见反馈"

        binding.layoutTopTab.backButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Missing keys fall back to "", so a user who was never stored sees empty name and account
        // fields rather than a crash.
        val userSp = this.getSharedPreferences("user_storage", MODE_PRIVATE)
        val account: String = userSp?.getString("account", "").toString()
        val fullName: String = userSp?.getString("fullName", "").toString()
        binding.fullNameId.text = fullName
        binding.accountId.text = account

        setupImageGrid()
    }

    override fun initListeners() {
        ViewUtils.throttleClick(binding.finishButton) {
            // Only a length of zero is rejected, so text made of spaces alone passes and is
            // submitted.
            if (binding.contentEdit.text.toString().length == 0) {
                ToastUtils.showToast("反馈内容不能为空！")
            } else {
                showConfirmDialog("确定要提交吗？")
            }
        }
    }

    fun showConfirmDialog(message: String) {
        DialogUtils.showConfirm(
            this, message,
            object : ConfirmListener {
                // Confirming only closes the dialog; nothing is sent from this branch.
                override fun onConfirm(dialog: BaseDialog?) {
                    dialog?.dismiss()
                }

                // Submission happens here. An empty image list posts straight away with imgPath
                // "". Otherwise every grid item's local path becomes a multipart part and goes to
                // uploadImages first.
                override fun onCancel(dialog: BaseDialog?) {
                    dialog?.dismiss()
                    if(getImages().isEmpty()){
                        submitFeedback("")
                    }else{
                        val imageParts = ArrayList<MultipartBody.Part>()
                        for (i in getImages().indices) {
                            // Wrapping in File only normalises the path string; the file is not
                            // checked for existence here.
                            val imagePath = File(getImages()[i].getUrl()).path
                            val imageFile = FilePathUtils.toPart(imagePath)
                            imageParts.add(imageFile)
                        }
                        uploadImages(imageParts)
                    }
                }
            }
        )
    }

    /**
     * Builds a title-less, transparent-backed dialog that wraps its content. Every way of closing
     * it (back, tap outside, or dismiss) ends the activity through the dismiss listener.
     */
    private fun showSuccessDialog(context: Context) {
        // 创建自定义 Dialog 布局
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.feedback_dialog_layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // 获取消息文本并设置
        val messageView = dialog.findViewById<TextView>(R.id.content_dialog)
        messageView.text = "提交成功"

        dialog.setOnDismissListener {
            finish()
        }
        dialog.show()
    }

    /**
     * Sends the form fields in insertion order, suggestion then imgPath, with the stored token (or
     * "" if none). It is reached either directly or after a successful image upload.
     */
    fun submitFeedback(imgPath: String) {
        val userSp = this.getSharedPreferences("user_storage", MODE_PRIVATE)
        val token: String = userSp?.getString("token", "").toString()
        val params = LinkedHashMap<String, String>()
        params["suggestion"] = binding.contentEdit.text.toString()
        params["imgPath"] = imgPath

        RetrofitClient.getInstance().createService(CocalApiService::class.java)
            .postWxCourseList(token, params)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    // The untyped response is turned back into a JSON string so that its "code"
                    // and "msg" fields can be read.
                    val jsonString = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $jsonString")

                    Log.d("jieguo", "网络请求成功 onResponse: $jsonString")
                    try {
                        val jsonObject = JSONObject(jsonString)
                        // getInt throws when "code" is absent or not numeric. The catch below only
                        // logs it, so in that case the user gets neither a dialog nor a toast.
                        val code = jsonObject.getInt("code")
                        // A code of 0 shows the success dialog, which finishes the activity when
                        // closed. Any other code, for example 1, shows the server's "msg" as a
                        // toast.
                        if (code == 0) {
                            PictureThreadUtils.runOnUiThread(Runnable {
                                showSuccessDialog(this@FeedbackActivity)
                            })
                        } else {
                            PictureThreadUtils.runOnUiThread(Runnable { ToastUtils.showToast(jsonObject.getString("msg")) })
                        }
                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: " + e.message)
                    }
                }

                // Transport and observer errors only show the message; the screen stays open so
                // the user can retry.
                override fun onError(throwable: Throwable?, code: Int, msg: String) {
                    ToastUtils.showToast(msg)
                }
            })
    }

    fun getImages(): ArrayList<GridItem> {
        return images
    }

    /**
     * Shows the permission explanation popup first and dismisses it in every branch. If all five
     * permissions are already held, the gallery opens at once; otherwise they are requested.
     * currentSize is passed through unchanged to openGallery2.
     */
    private fun pickImages(currentSize: Int) {
        PermissionDialogHelper.showDialog(
            this, "相机和存储权限使用说明",
            """
            相机权限用于拍摄意见反馈使用。
            存储权限用于读取相册照片，选择意见反馈截屏使用。
            """.trimIndent(),
        )
        if (XXPermissions.isGranted(this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_VIDEO,Permission.READ_MEDIA_AUDIO)) {
            PermissionDialogHelper.dismissDialog()
            PictureHelper.openGallery2(this, currentSize, true, null) { result: ArrayList<LocalMedia>? ->
                val selectedPaths = PictureHelper.getRealPaths(mContext, result)
                // Each selected path yields two separate GridItem objects with the same path: one
                // is pushed into the grid and one is appended to images.
                val items = ArrayList<GridItem?>()
                for (path in selectedPaths) {
                    items.add(GridItem.create(path))
                    getImages().add(GridItem.create(path))
                }
                binding.nineGrid.addItems(items.toList())
            }

        } else {
            XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_VIDEO,Permission.READ_MEDIA_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                        PermissionDialogHelper.dismissDialog()
                        // The gallery opens only when every requested permission was granted. A
                        // partial grant just closes the popup.
                        if (all) PictureHelper.openGallery2(
                            this@FeedbackActivity,
                            currentSize,
                            true,
                            null
                        ) { result: ArrayList<LocalMedia>? ->
                            val selectedPaths = PictureHelper.getRealPaths(mContext, result)
                            val items = ArrayList<GridItem?>()
                            for (path in selectedPaths) {
                                items.add(GridItem.create(path))
                                getImages().add(GridItem.create(path))
                            }
                            binding.nineGrid.addItems(items.toList())
                        }
                    }

                    // On denial, a toast explains the situation and the system permission settings
                    // page opens for the denied permissions.
                    override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                        PermissionDialogHelper.dismissDialog()
                        val message = "您已拒绝存储权限申请，如需要此功能，请您到设置->隐私->权限管理，手动打开AI配煤相关权限。"
                        ToastUtils.showToast(message)
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    }

                })
        }
    }

    // ✅ 初始化图片网格
    private fun setupImageGrid() {
        // The grid receives the images list and this listener, so adding and removing items flows
        // back through pickImages and getImages.
        binding.nineGrid.init(
            columnCount = 9,
            rowCount = 3,
            autoFixHeight = true,
            images = images,
            itemLayoutId = R.layout.item_grid_img,
            imageViewId = R.id.iv,
            deleteViewId = R.id.iv_delete,
            addImageViewId = R.id.idAdd,
            listener = object : NineGridListener<GridItem> {
                // Tapping an existing image does nothing.
                override fun onItemClick(images: List<GridItem?>, position: Int, itemView: View) {
                }

                override fun onAddClick(size: Int) {
                    // The grid's current size is forwarded to pickImages and from there to the
                    // gallery.
                    pickImages(size)
                }

                override fun onItemRemoved(position: Int, item: GridItem) {
                    // Removal is by position. With two images, removing position 0 leaves the
                    // former second image at index 0 in both the grid and images.
                    getImages().removeAt(position)
                }
            },
            imageLoader = FeedbackImageLoader()
        )
    }

    /**
     * Uploads all image parts in one request with the stored token. On code 0, the returned
     * "fileList" is fed to submitFeedback, so feedback is posted only after the upload succeeds.
     */
    fun uploadImages(paths: List<MultipartBody.Part>) {
        val userSp = this.getSharedPreferences("user_storage", MODE_PRIVATE)
        val token: String = userSp?.getString("token", "").toString()
        RetrofitClient.getInstance().createService(CocalApiService::class.java)
            .uploadFiles(token,paths)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val jsonString = JsonUtils.toJson2(data, true)
                    // The JSONObject constructor is not wrapped in try/catch here, unlike in
                    // submitFeedback.
                    val json = JSONObject(jsonString)
                    runOnUiThread {
                        if (json.optInt("code") == 0) {
                            // optString yields "" when "fileList" is absent. If the value is an
                            // array or object, it yields that value's JSON text, which is then
                            // sent unchanged as imgPath.
                            val supplierAddress = json.optString("fileList")
                            submitFeedback(supplierAddress)
                        } else {
                            Log.e("www", "图片上传失败，请检查您的网络！")
                            ToastUtils.showToast("图片上传失败，请检查您的网络！")
                        }
                    }
                }

                override fun onError(throwable: Throwable?, code: Int, msg: String) {
                    ToastUtils.showToast(msg)
                }
            })
    }
}

/*
 * Lets the signed-in user view and edit their nickname and avatar, then save both to the server.
 * The name and avatar path come from the "user_storage" preferences and are shown on screen.
 * Picking an image fills selectedFiles after the needed permissions are granted. Save either
 * uploads the chosen file first and passes the returned path to saveProfile, or calls saveProfile
 * with the stored path. ProfileUpdateObserver writes the accepted values back to the same
 * preferences and shows a dialog whose dismissal closes the screen.
 */
package com.zenreren.ui.activity.user

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.binding.MyInfoBinding
import app.picture.PermissionPopup as PermissionDialogHelper
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.ImageLoader
import app.picture.JsonUtils
import app.picture.PictureHelper
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.module.base.app.BaseActivity
import com.module.base.widget.nine_grid.GridItem
import toast.ToastUtils
import ext.clickNoRepeat as click
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject
import java.io.File

class MyInfoActivity : BaseActivity(){
    /**
     * The first read of binding inflates the layout and installs it as the content view, so every
     * later access reuses that same view tree.
     */
    private  val binding : MyInfoBinding  by lazy {
        MyInfoBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_info
    }

    override fun initData() {
        val sharedPreferences =
            getSharedPreferences("user_storage", MODE_PRIVATE)
        //读取用户信息
        val photo = sharedPreferences?.getString("photo", "").toString()
        val nickName = sharedPreferences?.getString("fullName", "").toString()
        // The stored "photo" value is a relative path appended to the server base, and the profile
        // placeholder is used both while loading and on failure; an empty value yields just the
        // base path.
        ImageLoader.loadImageWithPlaceholder(
         getMContext(),"http://www.app-server.example:8082/cocal_dec/${photo}",binding.photoView,R.drawable.icon_profile_picture,R.drawable.icon_profile_picture)
        binding.nameText.setText(nickName)

    }
    override fun initListeners() {
        binding.photoView.setOnClickListener { pickAvatar() }
    }

/**
 * Hands the inflated title bar to BaseActivity, so binding is first touched here if nothing
 * earlier read it.
 */
override fun createRootView(): View? {
 return binding.topTabLayout.titleBar
 }

    /**
     * Holds the avatar picked in this session; it is cleared on each new pick and is empty until
     * the user picks one, and that choice decides whether saving uploads first.
     */
    private val selectedFiles = ArrayList<File>()
    override fun initViews() {
        binding.topTabLayout.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.topTabLayout.backButton.visibility= View.VISIBLE
        binding.topTabLayout.rightText.setTextColor(Color.parseColor("#ECA84F"))
        binding.topTabLayout.rightText.text= "保存"
        binding.topTabLayout.rightText.visibility= View.VISIBLE
        binding.topTabLayout.titleText.text="个人信息"
        binding.topTabLayout.backButton.setOnClickListener {
            onBackClicked(it)
        }
        // Only one profile update is started per click; an empty nickname stops here without any
        // network call.
        binding.topTabLayout.rightButton.click {


          if(binding.nameText.getText().toString().length==0){
              ToastUtils.show("昵称不能为空！")
          }else{
              // Only the first selected file is uploaded, and its server path later replaces
              // headPicture.
              if(selectedFiles.isNotEmpty()){
                  uploadAvatar(selectedFiles[0])
              }else{
                  saveProfile("")
              }

          }
        }

    }

    private fun onBackClicked(view: View?) {

        finish()
    }

    /**
     * Shows the explanation popup before checking permissions, and each branch below dismisses it
     * once a result is known.
     */
    private fun pickAvatar() {
        PermissionDialogHelper.show(this,"相机和存储权限使用说明","相机权限用于拍摄个人头像使用。\n存储权限用于读取相册照片，选择头像使用。")
        if (XXPermissions.isGranted(this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_AUDIO
            )
        ) {
            PermissionDialogHelper.dismiss()
            // Opens the picker for a single image; the callback converts results to real file
            // paths, replaces selectedFiles with them and previews the first in photoView.
            PictureHelper.openGallery2(this, 1, true, null){
                val realPaths = PictureHelper.getRealPaths(getMContext(), it)
                val items = ArrayList<GridItem?>()
                // 只保留本次选择的头像
                selectedFiles.clear()
                for (realPath in realPaths) {
                    items.add(GridItem.create(realPath as String))
                    val file = File(GridItem.create(realPath).getUrl())
                    selectedFiles.add(file)
                }
                ImageLoader.loadImageWithPlaceholder(
                    getMContext(),realPaths[0],binding.photoView,R.drawable.icon_profile_picture,R.drawable.icon_profile_picture)
            }

        } else {
            //未授权时申请权限
            XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        PermissionDialogHelper.dismiss()
                        // With partial grants the popup closes but the picker stays closed.
                        if (allGranted) {
                            PictureHelper.openGallery2(this@MyInfoActivity, 1, true, null){

                                val realPaths = PictureHelper.getRealPaths(getMContext(), it)
                                val items = ArrayList<GridItem?>()
                                // 只保留本次选择的头像
                                selectedFiles.clear()
                                for (realPath in realPaths) {
                                    items.add(GridItem.create(realPath as String))
                                    val file = File(GridItem.create(realPath).getUrl())
                                    selectedFiles.add(file)
                                }
                                ImageLoader.loadImageWithPlaceholder(
                                 getMContext(),realPaths[0],binding.photoView,R.drawable.icon_profile_picture,R.drawable.icon_profile_picture)
                            }


                        }
                    }

                    // After a denial the system permission settings page is opened for the denied
                    // permissions.
                    override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                        PermissionDialogHelper.dismiss()
                        ToastUtils.show("您已拒绝存储权限申请，如需要此功能，请您到设置->隐私->权限管理，手动打开AI配煤相关权限。")
                        XXPermissions.startPermissionActivity(getMContext(), permissions)
                    }
                })
        }
    }


    //显示修改成功页面
    private fun showSuccessDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 去掉标题栏
        dialog.setContentView(R.layout.feedback_dialog_layout) // 设置自定义布局
        // ColorDrawable(0) is fully transparent, so only the custom layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0)) // 设置背景透明（可选）
        dialog.setCancelable(true) // 可取消
        dialog.setCanceledOnTouchOutside(true)
        // 设置宽高
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tv_title = dialog.findViewById<TextView>(R.id.content_dialog)
        tv_title.text = "提交成功"
        // Any dismissal, including back or a tap outside, finishes the activity.
        dialog.setOnDismissListener { onDialogDismissed(it) }


        dialog.show()
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        // 进行返回退出
        finish()
    }

    /**
     * An empty file argument means no new avatar was uploaded, so the currently stored photo path
     * is sent again and the server keeps the same headPicture.
     */
    private fun saveProfile(file:String) {
        val sharedPreferences =
            getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        val photo = sharedPreferences?.getString("photo", "").toString()
        val jsonParams = LinkedHashMap<String, String>()
        jsonParams["nickName"] = binding.nameText.getText().toString()
        if(file.length>0){
            jsonParams["headPicture"] = file
        }else{
            jsonParams["headPicture"] = photo
        }
        // The request carries the stored token plus a map with the nickName key first and the
        // headPicture key second, and the result is delivered to ProfileUpdateObserver.
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java).resetUserData(token,jsonParams)
            .compose(RxSchedulers.RxSchedulersHolder.transformer())
            .subscribe(ProfileUpdateObserver(sharedPreferences,this@MyInfoActivity,file, getMContext()))
    }


    /**
     * The observer holds the preferences, the activity and the uploaded path so the response can
     * update local state; fileName is empty when no upload took place.
     */
    class ProfileUpdateObserver(val preferences: SharedPreferences, private val activity: MyInfoActivity, private val fileName: String,baseActivity: BaseActivity) : ApiObserver<Any>(baseActivity) {


        override fun onError(throwable: Throwable?, code: Int, errorMsg: String) {
            ToastUtils.show(errorMsg)
        }

        /**
         * The response object is turned back into JSON text so its code and msg fields can be read
         * with JSONObject; a parse failure is only logged.
         */
        override fun onSuccess(t: Any) {
            LogUtils2.log("返回结果${Gson().toJson(t)}")
            val jsonString = JsonUtils.toJson2(t, true)
            Log.e("jieguo","响应体: $jsonString")
            Log.d("jieguo", "网络请求成功 onResponse: $jsonString")
            try {
                val jsonObject = JSONObject(jsonString)
                // A code of 0 is taken as success and runs saveLocalUserInfo on the UI thread; any
                // other code shows the server message.
                if (jsonObject.getInt("code") == 0) {
                    PictureThreadUtils.runOnUiThread(Runnable {
                       saveLocalUserInfo(preferences)
                    })
                } else {
                    PictureThreadUtils.runOnUiThread(Runnable {
                        showServerError(jsonObject)
                    })
                }
            } catch (e: Exception) {
                Log.e("jieguo", "JSON 解析错误: " + e.message)
            }
        }

        private fun saveLocalUserInfo(preferences: SharedPreferences) {
            val editor = preferences.edit()
            editor.putString("fullName", activity.binding.nameText.getText().toString())
            // The photo key is overwritten only for a fresh upload, so with fileName "" the
            // earlier photo value stays.
            if ( fileName.length > 0) {
                editor.putString("photo", fileName)
            }
            editor.apply()
            // The nickname is read from the view when the response arrives, not when the request
            // was sent, and the success dialog is shown after the local save.
            activity.showSuccessDialog(activity)
        }


        private fun showServerError(jsonObject: JSONObject) {
            // 处理服务器返回的错误信息
            ToastUtils.show(jsonObject.getString("msg"))
        }
    }



    /**
     * Uploads the picked image as a multipart part with the stored token; on success it chains
     * into saveProfile with the server's file path.
     */
    private fun uploadAvatar(file: File) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .uploadFile(token, FilePathUtils.createPart(file.path))
            .compose(RxSchedulers.RxSchedulersHolder.transformer())
            .subscribe(object : ApiObserver<Any>(getMContext()) {
                override fun onSuccess(t: Any) {
                    LogUtils2.log("返回结果${Gson().toJson(t)}")
                    val jsonString = JsonUtils.toJson2(t, true)
                    val jsonObject = JSONObject(jsonString)
                    runOnUiThread(Runnable {
                        // optInt and optString read with defaults of 0 and "", so a response with
                        // no file field calls saveProfile(""), which then resends the stored photo
                        // path.
                        if (jsonObject.optInt("code") == 0) {
                            val fileUrl = jsonObject.optString("file")
                            saveProfile(fileUrl)
                        }else{
                            Log.e("www","图片上传失败，请检查您的网络！")
                            ToastUtils.show("图片上传失败，请检查您的网络！")
                        }
                    })
                }

                override fun onError(throwable: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })


    }
}

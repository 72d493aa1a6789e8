/*
 * Wraps the WeChat open SDK to share images and send payments. The constructor creates and
 * registers an IWXAPI for appId. shareImage decodes the image, builds a JPEG thumbnail with
 * compressThumb and sends a SendMessageToWX request. pay checks that WeChat is installed before
 * sending a PayReq, and failures are shown to the user through ToastUtils.
 */
package wechat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import toast.ToastUtils
import java.io.ByteArrayOutputStream

/**
 * 微信分享和支付
 */
class WeChatShare (val context: Context) {
    val appId = "YOUR_WECHAT_APP_ID"
    /**
     * Registration runs once, at construction, before any sendReq call on api.
     */
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true).apply {
        registerApp(appId)
    }
    fun compressThumb(bitmap: Bitmap): ByteArray {
        // The limit is 32 KB (32768 bytes), the same one shareImage checks.
        val maxSize = 32 * 1024
        val output = ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
        }
        val byteArray = output.toByteArray()
        output.close()

        // If the full-quality JPEG is too large, the bitmap is scaled to 100x100 and encoded again
        // at quality 90 into the reset buffer; this second result is returned without another size
        // check.
        if (byteArray.size > maxSize) {
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
            output.reset()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
            return output.toByteArray()
        }

        return byteArray
    }
    // 检查是否已安装微信
    fun isWeChatInstalled(): Boolean {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setPackage("com.tencent.mm")
        }

        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)
        // Both a launcher activity in the WeChat package and the SDK's own check must succeed.
        return resolveInfo.isNotEmpty() && api.isWXAppInstalled
    }
//圖片分享
    fun shareImage(imageUri: Uri, scene: Boolean) {
        try {
            val inputStream = context.contentResolver.openInputStream(imageUri)
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

            val thumbBmp = compressThumb(bitmap!!)
            if (thumbBmp != null) {
                Log.d("WeChatShare", "ThumbData size: ${thumbBmp.size} bytes")
                // The size is checked again because the scaled fallback in compressThumb can still
                // exceed the limit.
                if (thumbBmp.size > 32 * 1024) {
                    ToastUtils.show("缩略图过大，无法分享")
                    return
                }
            }

            val imageObj = WXImageObject(bitmap)
            val message = WXMediaMessage().apply {
                mediaObject = imageObj
                thumbData = thumbBmp
            }

            val req = SendMessageToWX.Req().apply {
                // The current time in milliseconds gives each request its own transaction id.
                transaction = "image${System.currentTimeMillis()}"
                this.message = message
                // true sends to the timeline, false to a chat session.
                this.scene = if (scene) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            }

            if (!api.sendReq(req)) {
                ToastUtils.show("微信分享发送失败!")
            }
        } catch (e: Exception) {
            // Any exception here, including the NullPointerException when decoding returns null,
            // becomes a toast with its message.
            e.printStackTrace()
            ToastUtils.show("图片分享失败：${e.message}")
        }
    }
//支付
    fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ) {
        if (!isWeChatInstalled()) {
            ToastUtils.show("请先安装微信")
            return
        }

        val req = PayReq().apply {
            // Inside apply, the unqualified names resolve to the method parameters, so the request
            // carries the caller's appId and not the appId property.
            this.appId = appId
            this.partnerId = partnerId
            this.prepayId = prepayId
            this.packageValue = packageValue
            this.nonceStr = nonceStr
            this.timeStamp = timeStamp
            this.sign = sign
        }
        api.sendReq(req)
    }
}

/*
 * Lets the user pick an image or take a photo and compresses it, then sends it as an image message
 * to the channel named by roomNumber with channel type 2. It also uploads the local file of
 * outgoing type-2 messages that have no url yet. requestPermission gates the picker: it either
 * shows a permission dialog or prepares tempImageFile. onActivityResult turns the returned image
 * into a path for compress. setRoomNum must be called before a result arrives, or messages go to
 * the empty channel id. The upload listener is registered in onViewCreated and handed null in
 * onDestroyView.
 */
package unnamed

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.tencent.qcloud.tuikit.tuichat.util.PermissionsChecker

import com.umeng.socialize.UMShareAPI
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKChannel
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener
import com.xinbida.wukongim.msgmodel.WKImageContent
import com.xinbida.wukongim.msgmodel.WKMediaMessageContent

import java.io.File

import pub.devrel.easypermissions.EasyPermissions
import rx.Subscriber

import org.json.JSONException
import org.json.JSONObject

class ImagePickerFragment: BaseFragment2() {
    /**
     * Used as the channel id in compress. It stays empty until setRoomNum is called.
     */
    private var roomNumber: String = ""//聊天室号码

    // file utils
    private lateinit var takePhoto: TakePhotoHelper

    /**
     * Set only by requestPermission when no dialog is needed. Result code 3023 dereferences it
     * with !!, and the resulting exception is swallowed by that branch's catch.
     */
    private var tempImageFile: File? = null
    private var photoUri: Uri? = null
    /**
     * Holds the most recent path resolved in onActivityResult and is overwritten on each result.
     */
    private var imagePath: String? = null

    // view binding
    private lateinit var binding: FragmentPickerBinding

    // 权限请求码
    private var permissionRequestCode = 0

    /**
     * Created on first need and reused. Its listener is replaced on every requestPermission call,
     * so it captures that call's permission array.
     */
    private var permissionDialog13: PermissionRequestDialog?=null

    /**
     * Shows the progress dialog, then uploads the file at mFilePath. The response is parsed as
     * JSON: for example {"code":0,"data":"x"} sets mediaMessageContent.url to "x" and reports
     * success. Any other code, or unparsable text, reports failure to the listener with the
     * unchanged content.
     */
    private fun commomUploadImg(mFilePath:String, mediaMessageContent: WKMediaMessageContent, listener:IUploadAttacResultListener){
        progressDialog.startProgressDialog()
        RequestManager.getInstance().doSubscribe6(ApiRequests.commomUploadImg(mFilePath),object:RxSubscriber<String>(false,activity){
            override fun _onNext(file: String?) {
                Logger3.dTag("ansdiaodasd","json："+file)
                val jsonObject: JSONObject
                try {
                    jsonObject = JSONObject(file)
                    val jsonCode = jsonObject.getInt("code")
                    if (jsonCode == 0) { //上传成功
                        val uploadPath = jsonObject.optString("data")
                        mediaMessageContent.url = uploadPath
                        listener.onUploadResult(true, mediaMessageContent)
                        Logger3.dTag("wk_send_image", "图片消息上传完成：$uploadPath")
                        Logger3.dTag("ansidnasndaansdoas", "图片消息上传完成：$uploadPath")
                        progressDialog.stopProgressDialog()
                    } else {
                        listener.onUploadResult(false, mediaMessageContent)
                    }
                }catch ( e: JSONException) {
                    Logger3.dTag("ansdiaodasd", "json：" + e)
                    listener.onUploadResult(false, mediaMessageContent)
                }
            }
            // Runs only when the request fails (RxSubscriber): the listener hears of the failure
            // and the progress dialog closes.
            override fun onFinish() {
                Logger3.dTag("ansdiaodasd", "上传失败")
                listener.onUploadResult(false, mediaMessageContent)
                progressDialog.stopProgressDialog()
            }

            // Calls the base completion first, then closes the progress dialog when the stream
            // ends.
            override fun onCompleted() {
                super.onCompleted()
                progressDialog.stopProgressDialog()
            }
        })
    }

    /**
     * 开始压缩
     */
    private fun compress(path:String){
        var list = mutableListOf<String>()
        Logger3.dTag("wk_send_image", "压缩前：${File(path).length()}")
        list.add(path)
        // The single path goes in as a one-element list. Compression errors and completion are
        // ignored, so a failed compression sends nothing and tells no one.
        ImageLoader.compressWithRx(list,object :Subscriber<File?>(){
            override fun onCompleted() {}

            override fun onError(e: Throwable) {}

            // Each compressed file that exists is sent by its absolute path. A null or missing
            // file is dropped silently.
            override fun onNext(file: File?) {
                if (file==null||file.exists().not()){
                    return
                }
                Logger3.dTag("wk_send_image", "压缩压缩后：${file.length()}")
                Logger3.dTag("wk_send_image", "发送消息：${file.absolutePath}")
                WKIM.getInstance().msgManager.send(WKImageContent(file.absolutePath), WKChannel(roomNumber, 2.toByte()))
            }
        })
    }


    /**
     * Returns true when a permission dialog was shown, so selectPhoto must not open the album. It
     * returns false when access is already there, and in that case it first points tempImageFile
     * at the app's external Pictures directory. On API 33 and above the set is READ_MEDIA_IMAGES;
     * below it is the two storage permissions. A dialog appears only if that set is missing and
     * READ_MEDIA_IMAGES is also not granted.
     */
    private fun requestPermission():Boolean{
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        val hasGrantedPermission13 = ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED
        val needPermissionRequest = !EasyPermissions.hasPermissions(activity, *permissions) && !hasGrantedPermission13
        if (needPermissionRequest){
            if(permissionDialog13==null){
                permissionDialog13=PermissionRequestDialog()
            }
            permissionDialog13?.setOnClickSureListener(object : PermissionRequestDialog.PermissionDialogListener{
                override fun onClickCancel() {
                    showMissingPermissionDialog(*permissions)
                    permissionDialog13?.dismiss()
                }

                override fun onClickSure() {
                    // Only the permissions still denied are requested. If none are left, no
                    // request is made, but the dialog still closes.
                    val missingPermissions: Array<String>? = PermissionsChecker(activity).getDeniedPermissions(*permissions)
                    if (missingPermissions != null && missingPermissions.isNotEmpty()) {
                        //利用目标Activity或Fragment的requestPermissions()方法请求相应权限。
                        ActivityCompat.requestPermissions(activity, missingPermissions, permissionRequestCode)
                    }
                    permissionDialog13?.dismiss()
                }
            })
            permissionDialog13?.showRequestPermission(childFragmentManager,"", *permissions)
            return true
        }else{
            // The name is fixed, so each call reuses temp.jpg in the same directory.
            tempImageFile = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg")
            return false
        }
    }

    /**
     * Every result is forwarded to UMShareAPI first. Only RESULT_OK results with codes 3021 or
     * 3023 lead to compress and send.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val umShareAPI = UMShareAPI.get(activity)
        umShareAPI.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when(requestCode){
                3021 -> {
                    // 相册最终获取到的图片的Uri，这个Uri和拍照的Uri要区别开
                    try {
                        // The image comes from the Intent's data URI. A missing URI, or a path
                        // that cannot be resolved, ends the branch without sending.
                        if (data != null && data.data != null) {
                            val selectedImage = data.data
                            if (selectedImage != null) {
                                imagePath = FileUtils.getKITKATPath(activity, selectedImage)
                                if (imagePath != null) {
                                    //只需要压缩图片就完事
                                    compress(imagePath!!)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This code reads no Intent data and resolves the path from tempImageFile instead.
                3023 ->{
                    try {
                        // From API 24 (N) a content URI is built through FileProvider with the
                        // given authority; older versions use a file URI. getKITKATPath turns
                        // either one back into a path.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            val uriForFile = FileProvider.getUriForFile(activity, "com.pellato.test.FileProvider", tempImageFile!!)
                            //这里解析处理路径
                            imagePath = FileUtils.getKITKATPath(activity, uriForFile)
                            if (imagePath!=null){
                                compress(imagePath!!)
                            }
                        }else{
                            //这里解析处理路径
                            imagePath = FileUtils.getKITKATPath(activity, Uri.fromFile(tempImageFile))
                            if (imagePath!=null){
                                compress(imagePath!!)
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding and takePhoto are created here because onViewCreated and selectPhoto use them,
        // and both are lateinit.
        binding = FragmentPickerBinding.inflate(inflater)
        takePhoto = TakePhotoHelper(activity, activity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 选择
        binding.selectPhotoButton.setOnClickListener {
            selectPhoto()
        }

        // 清空
        binding.clearButton.setOnClickListener {
        }

        // 图片消息没有远程地址时，先上传本地图片
        WKIM.getInstance().msgManager.addOnUploadAttachListener { uploadMsg, listener ->
            if (uploadMsg.type == 2) {
                // Only type-2 messages with an empty url are uploaded. The local path is read from
                // the "localPath" field of the message's JSON content. Empty content means the
                // listener is never called.
                val imageContent = uploadMsg.baseContentMsgModel as WKMediaMessageContent
                if (TextUtils.isEmpty(imageContent.url)) {
                    val content = uploadMsg.content
                    if (!TextUtils.isEmpty(content)) {
                        val contentObj = JSONObject(content)
                        val path = contentObj.optString("localPath")
                        commomUploadImg(path,imageContent,listener)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hands null to the same registration call used in onViewCreated, so the callback that
        // reaches this fragment's upload method is released with the view.
        WKIM.getInstance().msgManager.addOnUploadAttachListener(null)
    }

    /**
     * Opens the album only when requestPermission reports that no permission dialog was needed.
     */
    fun selectPhoto() {
        if (!requestPermission()){
            takePhoto.getPicFromAlbm(this)
        }
    }

    fun setRoomNum(roomNumber: String) {
        this.roomNumber = roomNumber
    }
}

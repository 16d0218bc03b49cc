/*
 * Shows the signed-in user's profile page, filling name, masked phone, score and avatar from the
 * shared appViewModel's user info, which is requested again on every resume and whenever the
 * fragment is unhidden. A grouped list offers rows that open other screens or ask the fragment's
 * own view model for an authorization code, which comes back through an observer and is shown in a
 * copy dialog. A matching activity result with picked image paths starts an avatar upload through
 * OssUploader. When the uploader reports an expired token, the callback requests a new file token,
 * and the next ossUploadFile update re-uploads the stored first path. A logout state update clears
 * the stored token and restarts the task at the login screen.
 */
package com.belnolio.writeoffapp.ui.user.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.storage.prefs.getOssToken
import app.storage.prefs.setToken
import app.support.OssUploader
import app.util.copyToClipboard
import app.util.maskPhone
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.databinding.FragmentMineBinding
import com.belnolio.writeoffapp.ui.distribution.activity.PromotionOrderActivity
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.belnolio.writeoffapp.ui.user.activity.ModifyPwdActivity
import com.belnolio.writeoffapp.ui.user.activity.SetupActivity
import com.belnolio.writeoffapp.ui.viewmodel.MineFragmentViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.OSSUploadFileRespone
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserInfoResponse
import com.belnolio.writeoffapp.web.WebViewActivity
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.widget.grouplist.XUIGroupListView
import recyclerhelpers.clickNoRepeat
import density.DensityUtils
import java.io.File
import picker.ImagePicker

/**
 * 个人中心
 */
class MineFragment : BaseFragment<MineFragmentViewModel, FragmentMineBinding>() {
    /**
     * Request code checked in onActivityResult; only a result with this code and non-null data is
     * read as an image picker result.
     */
    private val requestCode = 0x12121
    /**
     * Paths from the latest picker result, null until one arrives; kept after the first upload so
     * retryAvatarUpload can resend the first entry once a fresh token is delivered.
     */
    private var selectedImages: java.util.ArrayList<String>? = null
    /**
     * A single callback instance serves every upload, both first attempts and retries triggered by
     * ossUploadFile.
     */
    private val uploadCallback: UploadCallback = UploadCallback()

    /**
     * Bound into the layout as its handler; loadUserInfo forwards straight to the view model's
     * loginOut.
     */
    inner class ClickHandler {
        fun loadUserInfo() {
            mViewModel.loginOut()
        }

    }

    /**
     * Every observer uses the fragment as lifecycle owner, so updates are tied to the fragment's
     * lifecycle rather than to any one click.
     */
    override fun createObserver() {
        mViewModel.getAuthorizationCode().observe(this) { authCode: String? ->
            showAuthCodeDialog(authCode)
        }
        // userInfo lives on the shared appViewModel, so a request made anywhere that updates it
        // also rebinds this page.
        appViewModel.userInfo
            .observe(this) { response ->
                bindUserInfo(response)
            }
        // An ossUploadFile update normally follows the token request made by
        // UploadCallback.onExpired, which is what turns it into a retry of the avatar upload.
        appViewModel.ossUploadFile.observe(this) { response ->
            retryAvatarUpload(response)
        }

        //重新授权，重定向到登录
        mViewModel.getLogoutState().observe(this) { loggedOut: Boolean? ->
            navigateToLogin(loggedOut)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(appViewModel)
        mDatabind.handler = ClickHandler()
        mDatabind.ivSet.clickNoRepeat {
            startActivity(Intent(requireContext(), SetupActivity::class.java))
        }

        val groupListView: XUIGroupListView = this.mDatabind.glvMineFunctionList
        groupListView.createItemView(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_bind_phone, null),
            "绑定手机号", "", 1, 1, DensityUtils.dp2px(52f)
        )
        groupListView.createItemView(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_change_avatar, null),
            "更换头像", "", 1, 1, DensityUtils.dp2px(52f)
        )
        groupListView.createItemView(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_modify_nickname, null),
            "修改昵称", "", 1, 1, DensityUtils.dp2px(52f)
        )
        val itemPromotionOrder = groupListView.createItemView(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_promotion_order, null),
            "推广订单", "", 1, 1, DensityUtils.dp2px(52f)
        )
        val itemModifyPassword = groupListView.createItemView(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_modify_pwd, null),
            "修改密码", "", 1, 1, DensityUtils.dp2px(52f)
        )

        val itemUserPrivate = groupListView.createItemView(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_user_private, null),
            "隐私协议", "", 1, 1, DensityUtils.dp2px(52f)
        )

        val itemAuthCode = groupListView.createItemView(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_sq, null),
            "授权码", "", 1, 1, DensityUtils.dp2px(52f)
        )

        val itemVersion = groupListView.createItemView(
            ResourcesCompat.getDrawable(resources, R.mipmap.ic_verson, null),
            "版本号", "1.3.7_Beta", 1, 1,
            DensityUtils.dp2px(52f)
        )

        // Rows appear in the order they are added: promotion orders, modify password,
        // authorization code, privacy agreement, version; each click lambda routes to one private
        // handler below.
        XUIGroupListView.newSection(context)
            .setUseTitleViewForSectionSpace(false)
            .addItemView(itemPromotionOrder) { view ->
                openPromotionOrders(view)
            }
            .addItemView(itemModifyPassword) { view ->
                onModifyPasswordClicked(view)
            }
            .addItemView(itemAuthCode) { view ->
                onAuthCodeItemClicked(view)
            }
            .addItemView(itemUserPrivate) { view ->
                onAgreementItemClicked(view)
            }
            .addItemView(itemVersion) { view ->
                onVersionItemClicked(view)
            }
            .setLeftIconSize(DensityUtils.dp2px(14f), DensityUtils.dp2px(14f))
            .addTo(groupListView)

    }

    /**
     * Reuses selectedImages from the last picker result; if no image was picked or the list is
     * empty, nothing is uploaded.
     */
    private fun retryAvatarUpload(response: OSSUploadFileRespone) {
        selectedImages?.takeIf { it.isNotEmpty() }?.let {
            val path = selectedImages?.get(0) ?: ""
            uploadAvatar(File(path))
        }
    }

    /**
     * The token is cleared before navigating; the NEW_TASK and CLEAR_TASK flags drop the existing
     * activity stack so Back cannot return here, and the host activity is finished as well.
     */
    private fun navigateToLogin(loggedOut: Boolean?) {
        //重新授权，重定向到登录
        requireActivity().setToken("")
        val context: Context? = activity
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }
    /**
     * Clicking the version row has no effect.
     */
    private fun onVersionItemClicked(view: View) {}

    private fun openPromotionOrders(view: View) {
        val intent = Intent(requireContext(), PromotionOrderActivity::class.java)
        startActivity(intent)
    }

    private fun onModifyPasswordClicked(view: View) {
        openModifyPassword()
    }

    private fun onAuthCodeItemClicked(view: View) {
        requestAuthCode()
    }

    private fun onAgreementItemClicked(view: View) {
        openServiceAgreement()
    }

    private fun openModifyPassword() {
        startActivity(Intent(context, ModifyPwdActivity::class.java))
    }

    private fun requestAuthCode() {
        mViewModel.showAuthorizationCode()
    }

    /**
     * Each matching result replaces selectedImages, so a later token-expiry retry uses the most
     * recent pick, and only its first path is uploaded.
     */
    override fun onActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resCode, data)
        if (reqCode == requestCode && data != null) {
            selectedImages = data.getStringArrayListExtra(ImagePicker.EXTRA_RESULT)
            data.getBooleanExtra("is_camera_image", false)
            selectedImages?.takeIf{it.isNotEmpty()}?.let {
                uploadAvatar(File(selectedImages?.get(0)))
            }
        }
    }

    /**
     * Credentials are read from the activity at call time, so a retry after onExpired uses
     * whatever token is stored by then; the shared uploadCallback receives the outcome.
     */
    private fun uploadAvatar(file: File) {
        val context = requireContext()
        val ossInfo = requireActivity().getOssToken()
        OssUploader.upload(context, file, ossInfo, true, uploadCallback)
    }

    /**
     * Message is the label plus the code; confirming hands the same code to onAuthCodeDialogResult
     * for copying.
     */
    private fun showAuthCodeDialog(authCode: String?) {
        val context = requireContext()
        val dialog = CommonDialog2(context, R.style.dialogs, "授权码:" + authCode
        ) { dialog: Dialog, confirm: Boolean ->
            onAuthCodeDialogResult(authCode, dialog, confirm)
        }
        dialog.setOkText("复制")
        dialog.show()
        // Colour is applied after show(), to the dialog's own okButton.
        dialog.okButton.setTextColor(Color.parseColor("#F99927"))
    }

    /**
     * Only confirm dismisses the dialog and copies the code to the clipboard; otherwise this
     * method does nothing.
     */
    private fun onAuthCodeDialogResult(
        authCode: String?,
        dialog: Dialog,
        confirm: Boolean,
    ) {
        if (confirm) {
            dialog.dismiss()
            val context = requireContext()
            authCode!!.copyToClipboard(context)
        }
    }

    /**
     * Called for each userInfo update; a null starRating is shown as "0" through the score format
     * string, e.g. a missing rating renders the resource with "0".
     */
    private fun bindUserInfo(response: UserInfoResponse) {
        mDatabind.userName.text = response.name
        // A null telephone skips maskPhone and passes null as the text.
        mDatabind.userPhone.text = response.telephone?.let { it.maskPhone() }

        mDatabind.userScore.text = getString(R.string.mine_score_str, response.starRating ?: "0")
        // The placeholder drawable shows while the avatar URL loads.
        Glide.with(this).load(response.avatar)
            .placeholder(R.drawable.ic_car_logo)
            .into(mDatabind.headPortrait)
    }

    /**
     * Opens WebViewActivity with the page address and its title passed under the "webUrl" and
     * "webTitle" extras.
     */
    private fun openServiceAgreement() {
        val bundle = Bundle().apply {
            putString("webUrl", "https://cdn1.company.example/merchant_privacy1.0.0.html")
            putString("webTitle", "服务协议")
        }
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtras(bundle)
        }
        startActivity(intent)
    }
    /**
     * Only onExpired acts; progress, failure and success callbacks are empty, so a finished upload
     * does not itself change what this page shows.
     */
    class UploadCallback : OssUploader.UploadCallback {

        /**
         * Asks the shared view model for a new file token; its ossUploadFile update is what the
         * fragment observes to retry the upload.
         */
        override fun onExpired() {
            appViewModel.requestFileToken()
        }

        override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {}
        override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {}
        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {}
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The refresh runs when the fragment becomes visible again, and onResume also refreshes,
        // so user info can be requested more than once.
        if (!hidden) {
            //刷新界面
            lazyLoadData()
        }
    }

    /**
     * Refreshes user info each time the fragment resumes, in addition to the unhide refresh.
     */
    override fun onResume() {
        super.onResume()
        lazyLoadData()
    }
    /**
     * Requests user info after the base behaviour; the answer reaches bindUserInfo through the
     * userInfo observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        appViewModel.requestUserInfo()
    }

}

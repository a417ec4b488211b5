package com.dz.business.bcommon.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonShareDialogCompBinding
import com.dz.business.bcommon.databinding.BcommonShareItemCompBinding
import com.dz.business.bcommon.vm.ShareDialogVM
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The share panel: one item per channel the server sends (in their position order). A tap
 * closes the panel and hands the link to the channel; WeChat friends and moments go through the
 * WeChat open SDK, and a channel that can't take it (WeChat missing, or an unknown channel) is
 * reported to the listener as a failure.
 */
class ShareDialogComp(context: Context) : BaseDialogComp<BcommonShareDialogCompBinding, ShareDialogVM>(context) {

    private var shareInfoBean: ShareInfoBean? = null
    private var shareListener: ShareListener? = null

    override fun initData() {
        mViewModel.getRouteIntent()?.let {
            shareInfoBean = it.shareInfoBean
            shareListener = it.shareListener
        }
    }

    override fun initListener() {}

    override fun initView() {
        val info = shareInfoBean
        val channels = info?.shareConfInfoVos?.sortedBy { it.position ?: Int.MAX_VALUE }
        if (info == null || channels.isNullOrEmpty()) {
            info?.let { shareListener?.onShareCompleted(it, false) }
            dismiss()
            return
        }
        val panel = mViewBinding.root as ViewGroup
        panel.removeAllViews()
        channels.forEach { item ->
            val itemBinding = BcommonShareItemCompBinding.inflate(LayoutInflater.from(context), panel, false)
            (itemBinding.root as ViewGroup).addView(TextView(context).apply { text = item.shareTitle })
            registerClickAction(itemBinding.root) { onChannelClick(info, item) }
            panel.addView(itemBinding.root)
        }
    }

    override fun getEnterAnim(): Int = R.anim.common_bottom_in

    override fun getExitAnim(): Int = R.anim.common_bottom_out

    private fun onChannelClick(info: ShareInfoBean, item: ShareItemBean) {
        shareListener?.onItemClick(item)
        dismiss()
        val shared = shareToWx(item)
        if (!shared) {
            shareListener?.onFail(item)
        }
        shareListener?.onShareCompleted(info, shared)
    }

    /** Whether WeChat took the share: false when it is not installed or the channel is not WeChat's. */
    private fun shareToWx(item: ShareItemBean): Boolean {
        val scene = when (item.shareChannelCode) {
            "wx_friend" -> SendMessageToWX.Req.WXSceneSession
            "wx_moments" -> SendMessageToWX.Req.WXSceneTimeline
            else -> return false
        }
        val api = WXAPIFactory.createWXAPI(context, null)
        if (!api.isWXAppInstalled) return false
        val req = SendMessageToWX.Req().apply {
            transaction = "share${System.currentTimeMillis()}"
            message = WXMediaMessage(WXWebpageObject(item.link)).apply { title = item.shareTitle }
            this.scene = scene
        }
        return api.sendReq(req)
    }
}

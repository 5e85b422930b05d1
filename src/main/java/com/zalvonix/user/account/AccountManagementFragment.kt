/*
 * Runs the account management screen: it binds its layout, shows a default round avatar, and
 * routes clicks on the avatar row, log-off and log-out views through one onClick. Log-out clears
 * the uid and token kept in HcbApp and resets the shared truck info in Config.
 */
package com.zalvonix.user.account

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.BaseMvvmFragment
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.GlideCircleTransformWithBorder
import com.zalvonix.common.core.R
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.user.databinding.AccountManagementFragmentBinding

/**
 * 账号管理
 */
class AccountManagementFragment : BaseMvvmFragment<AccountManagementFragmentBinding>(),
    View.OnClickListener {
    override fun getViewBinding(): AccountManagementFragmentBinding =
        AccountManagementFragmentBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun initData() {
        // Loads the bundled default avatar, also using it as the placeholder and error image, and
        // crops it through GlideCircleTransformWithBorder with 2 and white.
        Glide.with(this).load(R.mipmap.base_common_icon_default_avatar)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.base_common_icon_default_avatar).error(
                        R.mipmap.base_common_icon_default_avatar
                    )
            )
            .apply(RequestOptions.bitmapTransform(GlideCircleTransformWithBorder(2, Color.WHITE)))
            .into(mBinding.ivAccountManagerAvatar)

    }

    override fun initListener() {
        // The fragment itself is the listener, so all three clicks land in onClick.
        mBinding.apply {
            llAccountManagementAvatar.setOnClickListener(this@AccountManagementFragment)
            tvAccountManagementLogOff.setOnClickListener(this@AccountManagementFragment)
            tvAccountManagementLogOut.setOnClickListener(this@AccountManagementFragment)
        }


    }

    override fun onClick(v: View) {
        // View equality is identity, so each branch matches only its exact bound view; any other
        // view does nothing.
        when (v) {
            mBinding.llAccountManagementAvatar -> TODO()
            mBinding.tvAccountManagementLogOff -> TODO()
            mBinding.tvAccountManagementLogOut -> {
                HcbApp.uid = 0
                HcbApp.token = ""
                Config.truckInfo = TruckInfo()
            }

        }
    }

    private fun goToResettingPwd() {

    }

    private fun goToLogOut() {

    }

    private fun goToLogOff() {

    }
}

/*
 * Renders a user-center screen from the stored user data and sends every navigation request to a
 * host-supplied callback. initView captures the header binding. initData subscribes to two FlowBus
 * events and paints once, and every repaint goes through refreshData, which reads
 * UserConfig.userData and Config. Each click lands in onClick: three web pages open for anyone,
 * while the other targets first require login. The host must call setToShowOtherFragmentCallBack
 * before any click arrives, because mCallBack is lateinit.
 */
package com.zalvonix.user.center

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.common.base.hcbH5BaseUrl
import com.zalvonix.common.core.BaseMvvmFragment
import com.zalvonix.common.core.ClickFilter
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.utils.TimeType
import com.zalvonix.common.core.utils.getTimeStrWithMilliSecond
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_USER_CENTER_TO_CLICK_ACTION
import com.zalvonix.log.S_LOG_USER_CENTER_TO_LOGIN
import com.zalvonix.log.S_LOG_USER_CENTER_TO_VIP
import com.zalvonix.user.R
import com.zalvonix.user.UserConfig
import com.zalvonix.user.databinding.UserCenterFragmentBinding
import com.zalvonix.user.databinding.UserCenterTopLayoutBinding
import kotlinx.coroutines.launch

class UserCenterFragment : BaseMvvmFragment<UserCenterFragmentBinding>() {

    /**
     * Navigation target supplied by the host; reading it before setToShowOtherFragmentCallBack
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mCallBack: toShowOtherFragmentCallBack

    /**
     * Binding of the included header layout; refreshData and initListener both read it, so it must
     * be assigned in initView before either of them runs.
     */
    private lateinit var mTopLayoutBinding: UserCenterTopLayoutBinding

    override fun getViewBinding(): UserCenterFragmentBinding {
        return UserCenterFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.apply {
            // The header binding is taken from the root binding rather than inflated separately,
            // so both refer to the same on-screen views.
            mTopLayoutBinding = userCenterTopLayout
        }
    }

    override fun initData() {
        // Each subscription is bound to lifecycleScope. Events are looked up by the event class's
        // simple name, and the is-check skips any other object posted under the same key.
        // whenStateAtLeast(CREATED) suspends the handling until the lifecycle reaches at least
        // CREATED.
        lifecycleScope.launch {
            FlowBus.getFlow(Event.RefreshTruckInfo::class.java.simpleName).collect {
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (it is Event.RefreshTruckInfo) {
                        refreshData()
                    }
                }
            }
        }

        lifecycleScope.launch {
            FlowBus.getFlow(Event.RefreshVipUI::class.java.simpleName).collect {
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (it is Event.RefreshVipUI) {
                        refreshData()
                    }
                }
            }
        }
        // Paints the current state at once instead of waiting for the first bus event.
        refreshData()
    }

    /**
     * A uid above zero counts as logged in. Example: uid 5 and isVip 1 shows the name, the VIP end
     * date and the renew icon. uid 5 and isVip 0 hides the VIP label and shows the open icon. uid
     * 0 shows the login title, the description and no VIP button.
     */
    fun refreshData() {
        val userData = UserConfig.userData
        if (userData.uid > 0) {
            mTopLayoutBinding?.tvUserInfoNick?.text = UserConfig.userData.name
            mTopLayoutBinding?.tvUserInfoDescription?.visibility = View.GONE
            mBinding.ivUserInfoGoToVip.visibility = View.VISIBLE
            if (userData.isVip > 0) {
                //vip
                mBinding.apply {
                    mTopLayoutBinding?.tvUserInfoVip?.visibility = View.VISIBLE
                    mTopLayoutBinding?.tvUserInfoVip?.text =
                        getTimeStrWithMilliSecond(userData.vipEndTime, TimeType.Data.type)
                    ivUserInfoGoToVip.setImageResource(R.mipmap.user_center_icon_vip_renew)
                }
            } else {
                mBinding.apply {
                    mTopLayoutBinding?.tvUserInfoVip?.visibility = View.GONE
                    ivUserInfoGoToVip.setImageResource(R.mipmap.user_center_icon_vip_open)
                }
            }

            // The truck-info label text and colour depend only on Config.isTruckInfoEmpty. The
            // colour is applied only while context is non-null, that is, while the fragment is
            // attached.
            if (!Config.isTruckInfoEmpty()) {
                mBinding.tvUserInfoTruckInfoStatus.text = "修改"
                context?.let {
                    mBinding.tvUserInfoTruckInfoStatus.setTextColor(
                        ContextCompat.getColor(
                            it,
                            com.zalvonix.common.core.R.color.hcb_custom_color_808080
                        )
                    )
                }
            } else {
                mBinding.tvUserInfoTruckInfoStatus.text = "未完善"
                context?.let {
                    mBinding.tvUserInfoTruckInfoStatus.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.user_center_color_incomplete_truck_info
                        )
                    )
                }
            }
        } else {
            // Resets every view that the logged-in branch may have set on an earlier refresh, so a
            // logout leaves no stale name, VIP date or truck status.
            mTopLayoutBinding?.tvUserInfoVip?.visibility = View.GONE
            mBinding.tvUserInfoTruckInfoStatus.text = ""
            mTopLayoutBinding?.tvUserInfoNick?.setText(R.string.user_center_login_title)
            mTopLayoutBinding?.tvUserInfoDescription?.visibility = View.VISIBLE
            mBinding.ivUserInfoGoToVip.visibility = View.GONE
        }
    }

    override fun initListener() {
        mTopLayoutBinding?.llUserInfoTop?.setOnClickListener(this)
        mBinding.ivBaseCommonBack.setOnClickListener(this)
        mBinding.ivUserInfoGoToVip.setOnClickListener(this)
        mBinding.tvUserInfoAccountManagement.setOnClickListener(this)
        mBinding.llUserInfoTruckInfo.setOnClickListener(this)
        mBinding.tvUserInfoMineOrder.setOnClickListener(this)
        mBinding.tvUserInfoOperationGuide.setOnClickListener(this)
        mBinding.tvUserInfoAboutUs.setOnClickListener(this)
        mBinding.tvUserInfoContactCustomerService.setOnClickListener(this)
    }

    /**
     * Must be called by the host before the first click, since onClick dereferences mCallBack.
     */
    fun setToShowOtherFragmentCallBack(callBack: toShowOtherFragmentCallBack) {
        mCallBack = callBack
    }

    /**
     * Routes clicks by comparing the view against each binding field in turn. Back, About Us,
     * Contact Customer Service and Operation Guide are handled before any login check.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.ivBaseCommonBack) {
            mCallBack?.closeFragment()
        } else if (v == mBinding.tvUserInfoAboutUs) {
            mCallBack?.showWebFragment("${hcbH5BaseUrl}/laAppH5/web/about")
            ClickLogUtils.addClickLogWithParam(S_LOG_USER_CENTER_TO_CLICK_ACTION, "title", mBinding.tvUserInfoAboutUs.text.toString())
        }else if (v == mBinding.tvUserInfoContactCustomerService) {
            mCallBack?.showWebFragment("${hcbH5BaseUrl}/laAppH5/web/contact")
            ClickLogUtils.addClickLogWithParam(S_LOG_USER_CENTER_TO_CLICK_ACTION, "title", mBinding.tvUserInfoContactCustomerService.text.toString())
        }else if(v == mBinding.tvUserInfoOperationGuide) {
            mCallBack?.showWebFragment("${hcbH5BaseUrl}/laAppH5/web/userGuide")
            ClickLogUtils.addClickLogWithParam(S_LOG_USER_CENTER_TO_CLICK_ACTION, "title", mBinding.tvUserInfoOperationGuide.text.toString())
        } else {
            // Any other click while logged out opens the login screen instead of its own target
            // and returns. When ClickFilter.filter() returns true, the click is dropped without
            // opening login or writing a log.
            if (!HcbApp.isLogin()) {
                if (ClickFilter.filter()) {
                    return
                }
                mCallBack.showLoginFragment()
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_USER_CENTER_TO_LOGIN)
                return
            }
            // The header row and the account-management item open the same account page, and both
            // log the account-management label text.
            if (v == mTopLayoutBinding?.llUserInfoTop || v == mBinding.tvUserInfoAccountManagement) {
                mCallBack?.showWebFragment("${hcbH5BaseUrl}/laAppH5/web/account")
                ClickLogUtils.addClickLogWithParam(S_LOG_USER_CENTER_TO_CLICK_ACTION, "title", mBinding.tvUserInfoAccountManagement.text.toString())
            } else if (v == mBinding.llUserInfoTruckInfo) {
                mCallBack.showTruckInfoFragment()
                ClickLogUtils.addClickLogWithParam(S_LOG_USER_CENTER_TO_CLICK_ACTION, "title", mBinding.tvUserInfoTruckInfo.text.toString())
            } else if (v == mBinding.tvUserInfoMineOrder) {
                mCallBack.showWebFragment("${hcbH5BaseUrl}/laAppH5/web/orderList")
                ClickLogUtils.addClickLogWithParam(S_LOG_USER_CENTER_TO_CLICK_ACTION, "title", mBinding.tvUserInfoMineOrder.text.toString())
            } else if (v == mBinding.ivUserInfoGoToVip) {
                mCallBack.showWebFragment("${hcbH5BaseUrl}/laAppH5/web/vip")
                // The VIP click logs the current VIP state as a string instead of a label title.
                ClickLogUtils.addClickLogWithParam(S_LOG_USER_CENTER_TO_VIP, "isVip", HcbApp.isVip().toString())
            }
        }
    }

    /**
     * Implemented by the host so that this fragment can request other screens without knowing how
     * they are shown.
     */
    interface toShowOtherFragmentCallBack {
        fun showLoginFragment()
        fun showTruckInfoFragment()
        fun showAccountManagementFragment()
        fun closeFragment()
        fun showWebFragment(url: String)
    }
}

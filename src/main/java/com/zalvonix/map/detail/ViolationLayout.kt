/*
 * Shows the recent violating vehicles for a camera-enforced limit as a panel added into a host
 * view. init must run first: it inflates the binding into the given root, sets up the list with
 * ViolationAdapter and attaches the click handlers. updateView then stores the ShowLocInfo and
 * picks which parts are visible, and updateCameraView fills the list for VIP users. The click
 * handlers read the stored ShowLocInfo and the callback, so those must be set before the taps they
 * serve.
 */
package com.zalvonix.map.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.hcbH5BaseUrl
import com.zalvonix.common.core.utils.goToWebActivity
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_LIMIT_CLICK_LIMIT_VIOLATION_GUIDE
import com.zalvonix.log.S_LOG_LIMIT_CLICK_MORE_VIOLATION
import com.zalvonix.map.bean.LimitViolationBean
import com.zalvonix.map.bean.ShowLocInfo
import com.zalvonix.map.databinding.LimitDetailViolationLayoutBinding
import com.zalvonix.map.limit.LimitConstants

class ViolationLayout(private val mContext: Context) {

	/**
	 * Set only by updateView; the "more" handler reads mergedList from it, and reading it before
	 * the first updateView throws.
	 */
	private lateinit var mShowLocInfo: ShowLocInfo
	private lateinit var mViolationLayoutBinding: LimitDetailViolationLayoutBinding
	private lateinit var mViolationAdapter: ViolationAdapter
	/**
	 * Holds at most three entries; it is cleared and refilled on each updateCameraView call before
	 * being handed to the adapter.
	 */
	private val mShowLimitViolationList = mutableListOf<LimitViolationBean>()
	/**
	 * Read only when a logged-out user taps the guide; if setViolationCallBack was never called,
	 * that tap throws.
	 */
	private lateinit var mCallBack: ViolationCallBack

	/**
	 * installView has to come first because initView and initListener both use the binding it
	 * creates.
	 */
	fun init(rootView: ViewGroup) {
		installView(rootView)
		initView()
		initListener()
	}

	private fun installView(parent: ViewGroup) {
		// Passing true attaches the inflated panel to rootView at once, so no separate addView is
		// needed.
		mViolationLayoutBinding = LimitDetailViolationLayoutBinding.inflate(
			LayoutInflater.from(mContext), parent, true
		)
	}

	fun setViolationCallBack(callBack: ViolationCallBack) {
		this.mCallBack = callBack
	}

	private fun initView() {
		mViolationLayoutBinding.rvLimitDetailViolation.run {
			// The list itself never scrolls vertically; it only ever receives up to three rows
			// from updateCameraView.
			layoutManager = object : LinearLayoutManager(mContext) {
				override fun canScrollVertically(): Boolean {
					return false
				}
			}
			mViolationAdapter = ViolationAdapter()
			adapter = mViolationAdapter
		}
	}

	private fun initListener() {
		mViolationLayoutBinding.tvLimitViolationMore.setOnClickListener {
			ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_MORE_VIOLATION)
			// Collects the id of every merged limit entry and serializes them with Gson, so ids 12
			// and 34 become the query value [12,34].
			val showIdList = mutableListOf<Int>()
			mShowLocInfo.limitInfo.mergedList.forEach {
				showIdList.add(it.id)
			}
			val id = Gson().toJson(showIdList)
			goToWebActivity("$hcbH5BaseUrl/laAppH5/web/violateVehiclesList?id=$id")
		}
		mViolationLayoutBinding.tvLimitViolationVipGuide.setOnClickListener {
			ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_LIMIT_VIOLATION_GUIDE)
			// Logged-out users are sent to the host's login screen through the callback; logged-in
			// users go to the VIP page.
			if (!HcbApp.isLogin()) {
				//去登录
				mCallBack.showLoginFragment()
			} else {
				//去充值
				goToWebActivity("$hcbH5BaseUrl/laAppH5/web/vip")
			}
		}
	}

	fun updateView(showLocInfo: ShowLocInfo) {
		mShowLocInfo = showLocInfo
		// The panel is hidden unless the limit has a positive id and the camera type; non-VIP
		// users see only the guide, whose text adds a login step when they are logged out.
		if (mShowLocInfo.limitInfo.id > 0) {
			if (mShowLocInfo.limitInfo.type == LimitConstants.LimitType.LIMIT_TYPE_CCTV.num) {
				//摄像头限行
				mViolationLayoutBinding.root.visibility = View.VISIBLE
				if (HcbApp.isVip()) {
					updateCameraView(mShowLocInfo.violationList)
				} else {
					mViolationLayoutBinding.llLimitViolationData.visibility = View.GONE
					mViolationLayoutBinding.llLimitViolationNoData.visibility = View.GONE
					mViolationLayoutBinding.tvLimitViolationVipGuide.visibility = View.VISIBLE
					mViolationLayoutBinding.tvLimitViolationVipGuide.text =
						if (HcbApp.isLogin()) "开通会员查看更多违章车辆"
						else "登录并开通会员查看更多违章车辆"
				}
			} else {
				mViolationLayoutBinding.root.visibility = View.GONE
			}
		} else {
			mViolationLayoutBinding.root.visibility = View.GONE
		}
	}

	/**
	 * 更新摄像头限行提示
	 */
	private fun updateCameraView(dataList: List<LimitViolationBean>) {
		mViolationLayoutBinding.tvLimitViolationTitle.text = "最近违章车辆"
		mShowLimitViolationList.clear()
		// Empty data shows the no-data view; one to three entries are all shown with "more"
		// hidden; above three, indices 0 to 2 are shown with the "show more" button, so 5 entries
		// give 3 rows.
		if (dataList.isEmpty()) {
			mViolationLayoutBinding.llLimitViolationData.visibility = View.GONE
			mViolationLayoutBinding.llLimitViolationNoData.visibility = View.VISIBLE//无违章车辆
		} else if (dataList.size <= 3) {
			mShowLimitViolationList.addAll(dataList)
			mViolationLayoutBinding.llLimitViolationData.visibility = View.VISIBLE
			mViolationLayoutBinding.llLimitViolationNoData.visibility = View.GONE
			mViolationLayoutBinding.tvLimitViolationMore.visibility = View.GONE
		} else {
			mShowLimitViolationList.addAll(dataList.subList(0, 3))
			mViolationLayoutBinding.tvLimitViolationMore.text = "显示更多违章"
			mViolationLayoutBinding.llLimitViolationData.visibility = View.VISIBLE
			mViolationLayoutBinding.llLimitViolationNoData.visibility = View.GONE
			mViolationLayoutBinding.tvLimitViolationMore.visibility = View.VISIBLE
		}
		// Hidden on every path here, since updateView reaches this method only for VIP users.
		mViolationLayoutBinding.tvLimitViolationVipGuide.visibility = View.GONE
		mViolationAdapter.submitList(mShowLimitViolationList)
	}

	interface ViolationCallBack {
		fun showLoginFragment()
	}
}

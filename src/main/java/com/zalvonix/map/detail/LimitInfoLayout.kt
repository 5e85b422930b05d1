/*
 * Fills a detail panel for one traffic limit at a map location, and logs each time a limit is
 * shown. After init inflates the panel into a parent, updateView reads the limit from a
 * ShowLocInfo. It first marks whether any merged entry applies at the current day and time, then
 * picks a builder by the limit's type number, and finishes with the fields every shown type has.
 * Unknown types hide the panel. All builders write into one reused binding, so each sets the
 * visibility of both optional sections itself rather than relying on what the previous limit left.
 */
package com.zalvonix.map.detail

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.utils.SpannableStringUtils
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_LIMIT_CLICK_TO_SHOW_LIMIT_DETAIL
import com.zalvonix.map.LimitUtils
import com.zalvonix.map.R
import com.zalvonix.map.bean.ShowLocInfo
import com.zalvonix.map.bean.info.BaseLimitInfo
import com.zalvonix.map.bean.info.CameraLimitInfo
import com.zalvonix.map.bean.info.ConstructionLimitInfo
import com.zalvonix.map.bean.info.GeneralLimitInfo
import com.zalvonix.map.bean.info.WidthOrHeightLimitInfo
import com.zalvonix.map.databinding.LimitDetailInfoLayoutBinding
import com.zalvonix.map.limit.LimitConstants
import java.util.Calendar

class LimitInfoLayout(private var mContext: Context) {

    private lateinit var mLimitInfoBinding: LimitDetailInfoLayoutBinding

    /**
     * Must run before updateView, because the binding is lateinit and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun init(rootView: ViewGroup) {
        installView(rootView)
        initView()
    }

    private fun installView(parent: ViewGroup) {
        // With attachToRoot true, the inflated panel is added to parent immediately.
        mLimitInfoBinding = LimitDetailInfoLayoutBinding.inflate(LayoutInflater.from(mContext), parent, true)
    }

    fun updateView(showLocInfo: ShowLocInfo) {
        val limitInfo = showLocInfo.limitInfo
        Log.e("test","limit info id = ${limitInfo.id}")
        Log.e("test","limit info list  = ${limitInfo.mergedList.size}")
        // Runs before the type branch, so the time status is set even for types that end up
        // hidden. The width or height builder later rewrites the status text but keeps the
        // visibility chosen here.
        checkInLimitTime(limitInfo.mergedList)
        // Each branch casts to the subclass that matches the type number, so a limit whose class
        // disagrees with its type throws ClassCastException. The common fields are filled after
        // the type-specific ones.
        if (limitInfo.type == LimitConstants.LimitType.LIMIT_TYPE_GENERAL.num) {
            onCreateGeneralLimitView(limitInfo as GeneralLimitInfo)
            onCreateCommonLimitView(limitInfo)
            mLimitInfoBinding.root.visibility = View.VISIBLE
        } else if (limitInfo.type == LimitConstants.LimitType.LIMIT_TYPE_WIDTH.num || limitInfo.type == LimitConstants.LimitType.LIMIT_TYPE_HEIGHT.num) {
            onCreateWHLimitView(limitInfo as WidthOrHeightLimitInfo)
            onCreateCommonLimitView(limitInfo)
            mLimitInfoBinding.root.visibility = View.VISIBLE
        } else if (limitInfo.type == LimitConstants.LimitType.LIMIT_TYPE_CONSTRUCTION.num) {
            onCreateFixLimitView(limitInfo as ConstructionLimitInfo)
            onCreateCommonLimitView(limitInfo)
            mLimitInfoBinding.root.visibility = View.VISIBLE
        } else if (limitInfo.type == LimitConstants.LimitType.LIMIT_TYPE_CCTV.num) {
            onCreateCCTVLimitView(limitInfo as CameraLimitInfo)
            onCreateCommonLimitView(limitInfo)
            mLimitInfoBinding.root.visibility = View.VISIBLE
        } else {
            mLimitInfoBinding.root.visibility = View.GONE
        }
        // clickType is 1 when opened from a map marker, otherwise 0
        addClickLimitLog(limitInfo.type, if (showLocInfo.markerObj == null) 0 else 1, limitInfo.id)
    }

    /**
     * Sent for every updateView call, including hidden types. isDemo takes the value of
     * HcbApp.isVip().
     */
    private fun addClickLimitLog(type: Int, clickType: Int, limitId: Int) {
        val map = mapOf(
            "type" to type,
            "clickType" to clickType,
            "limitId" to limitId,
            "isDemo" to HcbApp.isVip()
        )
        ClickLogUtils.addClickLogWithParam(S_LOG_LIMIT_CLICK_TO_SHOW_LIMIT_DETAIL, map)
    }

    private fun onCreateCommonLimitView(limitInfo: BaseLimitInfo) {
        mLimitInfoBinding.ivLimitInfoIcon.setImageResource(LimitUtils.getLimitIconResId(limitInfo))
        // The day word and showTime are joined directly, with no separator added here.
        mLimitInfoBinding.tvLimitInfoTime.text = LimitUtils.toDayWord(limitInfo.day) + limitInfo.showTime
        mLimitInfoBinding.tvLimitInfoRiskSuggestion.text = limitInfo.advice
    }

    private fun onCreateGeneralLimitView(limitInfo: GeneralLimitInfo) {
        mLimitInfoBinding.llLimitCarInfo.visibility = View.GONE
        mLimitInfoBinding.tvLimitInfoTitle.text = limitInfo.title
        mLimitInfoBinding.riskLevelLayout.visibility = View.VISIBLE
        // The icons of the limit shown before are removed, then one icon is added per risk
        // level, so a level of 3 shows three icons. Zero or negative shows none.
        mLimitInfoBinding.riskLevelLayout.removeAllViews()
        (0 until limitInfo.riskLevel).forEach { _ ->
            val ivLevel = ImageView(mContext)
            ivLevel.setImageBitmap(
                BitmapFactory.decodeResource(
                    mContext.resources,
                    R.mipmap.ic_limit_deatail_risk_state
                )
            )
            mLimitInfoBinding.riskLevelLayout.addView(ivLevel)
        }
        // lawWay fills the format argument of the string resource.
        mLimitInfoBinding.tvLimitInfoTips.text = mContext.getString(R.string.pull_location_out_limit_enforcement_mode, limitInfo.lawWay)
    }

    private fun onCreateWHLimitView(limitInfo: WidthOrHeightLimitInfo) {
        // A type matching neither case leaves the previous title in place. For height limits,
        // heightType is used when it is non-null and non-empty; otherwise the fixed text is shown.
        when (limitInfo.type) {
            LimitConstants.LimitType.LIMIT_TYPE_WIDTH.num -> mLimitInfoBinding.tvLimitInfoTitle.text = "道路限宽"
            LimitConstants.LimitType.LIMIT_TYPE_HEIGHT.num -> mLimitInfoBinding.tvLimitInfoTitle.text =
                if (TextUtils.isEmpty(limitInfo.heightType)) "道路限高" else limitInfo.heightType
        }
        mLimitInfoBinding.tvLimitInfoTips.text = limitInfo.title
        mLimitInfoBinding.llLimitCarInfo.visibility = View.VISIBLE
        mLimitInfoBinding.tvLimitCarInfo.text = limitInfo.truckInfo
        mLimitInfoBinding.riskLevelLayout.visibility = View.GONE
        // Only the text changes here. Whether the status is visible still depends on
        // checkInLimitTime.
        mLimitInfoBinding.tvLimitInfoTimeStatus.text = mContext.getString(R.string.pull_location_in_limit_time)
    }

    private fun onCreateFixLimitView(limitInfo: ConstructionLimitInfo) {
        mLimitInfoBinding.tvLimitInfoTitle.text = "道路施工"
        mLimitInfoBinding.tvLimitInfoTips.text = limitInfo.title
        mLimitInfoBinding.llLimitCarInfo.visibility = View.VISIBLE
        mLimitInfoBinding.tvLimitCarInfo.text = limitInfo.truckInfo
        mLimitInfoBinding.riskLevelLayout.visibility = View.GONE
    }

    private fun onCreateCCTVLimitView(limitInfo: CameraLimitInfo) {
        mLimitInfoBinding.llLimitCarInfo.visibility = View.GONE
        mLimitInfoBinding.riskLevelLayout.visibility = View.GONE
        mLimitInfoBinding.tvLimitInfoTitle.text = "拍闯禁区电子眼"
        mLimitInfoBinding.tvLimitInfoTips.text = limitInfo.title
        // For a count of 5, the number 5 is coloured and placed between the two fixed fragments.
        // The whole text is set on tvLimitPeopleCount.
        if (limitInfo.violationCount > 0) {
            SpannableStringUtils.getBuilder("(已有")
                .append(limitInfo.violationCount.toString()).setForegroundColor(
                    ContextCompat.getColor(
                        mContext,
                        com.zalvonix.common.core.R.color.hcb_custom_color_F65551
                    )
                )
                .append("人被拍)")
                .into(mLimitInfoBinding.tvLimitPeopleCount)
        } else {
            // Clears the text so a count from an earlier camera limit does not remain on the
            // reused view.
            mLimitInfoBinding.tvLimitPeopleCount.text = ""
        }
    }

    private fun initView() {

    }

    /**
     * Selected state on the row and the status label drives their appearance. The status label is
     * shown only while at least one entry is in effect.
     */
    private fun checkInLimitTime(limitInfo: List<BaseLimitInfo>) {
        if (checkLimitIsEffective(limitInfo)) {
            mLimitInfoBinding.llLimitInfoTime.isSelected = true
            mLimitInfoBinding.tvLimitInfoTimeStatus.visibility = View.VISIBLE
            mLimitInfoBinding.tvLimitInfoTimeStatus.setText(R.string.pull_location_in_limit_time)
            mLimitInfoBinding.tvLimitInfoTimeStatus.isSelected = true
        } else {
            mLimitInfoBinding.llLimitInfoTime.isSelected = false
            mLimitInfoBinding.tvLimitInfoTimeStatus.visibility = View.GONE
            mLimitInfoBinding.tvLimitInfoTimeStatus.isSelected = false
        }
    }

    /**
     * Reads the current time through Calendar in the default time zone, converts the day of week
     * with LimitUtils, and takes hour and minute. An empty list returns false.
     */
    fun checkLimitIsEffective(limitInfoList: List<BaseLimitInfo>): Boolean {
        val currentTime = System.currentTimeMillis()
        val cal1: Calendar = Calendar.getInstance()
        cal1.timeInMillis = currentTime

        val currentDay = with(LimitUtils) { cal1.get(Calendar.DAY_OF_WEEK).toDayOfWeek() }
        val hour = cal1.get(Calendar.HOUR_OF_DAY)
        val minute = cal1.get(Calendar.MINUTE)
        limitInfoList.forEach {
            // An entry counts only if both its day and its showTime match. With two entries, where
            // the first fails the day check and the second passes both, the loop returns true on
            // the second without checking further.
            if (LimitUtils.isLimitDay(it,currentDay) && LimitUtils.isLimitTime(it.showTime,hour,minute)){
                return true
            }
        }
        return false
    }
}

/*
 * Builds and drives the comment section of a restriction detail view. init inflates the layout
 * into the given root, sets up a non-scrolling list and routes four views' clicks to onClick.
 * updateView stores the ShowLocInfo and picks which panes to show from the limit id and VIP
 * status, listing at most three comments. onClick reads that stored ShowLocInfo to build the id
 * list for web pages, so init must run before updateView or setWrite, and updateView before any
 * click.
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
import com.zalvonix.log.S_LOG_LIMIT_CLICK_LIMIT_COMMENT_GUIDE
import com.zalvonix.log.S_LOG_LIMIT_CLICK_MORE_COMMENT
import com.zalvonix.log.S_LOG_LIMIT_CLICK_WRITE_COMMENT
import com.zalvonix.map.bean.LimitCommentBean
import com.zalvonix.map.bean.ShowLocInfo
import com.zalvonix.map.databinding.LimitDetailCommentLayoutBinding

class CommentLayout(context: Context) : View.OnClickListener {

    private val mContext = context

    private lateinit var mCommentLayoutBinding: LimitDetailCommentLayoutBinding
    private lateinit var mCommentAdapter: CommentAdapter
    private val mLimitCommentList = mutableListOf<LimitCommentBean>()
    /**
     * Holds the comments handed to the adapter, capped at three, and is the same instance on every
     * update.
     */
    private val mShowLimitCommentList = mutableListOf<LimitCommentBean>()
    private lateinit var mCallBack: CommentCallBack
    /**
     * Set only by updateView; onClick reads it, so a click before the first update throws because
     * the property is lateinit.
     */
    private lateinit var mShowLocInfo: ShowLocInfo

    /**
     * Inflation must come first, because initView and initListener both read the lateinit binding.
     */
    fun init(rootView: ViewGroup) {
        installView(rootView)
        initView()
        initListener()
    }

    /**
     * 安装布局View
     */
    private fun installView(rootView: ViewGroup) {
        // Passing true attaches the inflated layout to rootView straight away, so the caller does
        // not add it.
        mCommentLayoutBinding = LimitDetailCommentLayoutBinding.inflate(LayoutInflater.from(mContext), rootView, true)
    }

    /**
     * 初始化view
     */
    private fun initView() {
        with(mCommentLayoutBinding.rvLimitComment) {
            // Vertical scrolling is turned off, so the list does not scroll by itself inside its
            // container.
            layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically() = false
            }
            mCommentAdapter = CommentAdapter()
            adapter = mCommentAdapter
        }
    }

    /**
     * 设置CommentCallBack
     */
    fun setCommentCallBack(callBack: CommentCallBack) {
        mCallBack = callBack
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        mCommentLayoutBinding.run {
            // All four views share this listener, and onClick tells them apart by comparing view
            // instances.
            bannedWritingExperience.setOnClickListener(this@CommentLayout)
            tvLimitCommentMore.setOnClickListener(this@CommentLayout)
            tvLimitCommentVipGuide.setOnClickListener(this@CommentLayout)
            tvLimitCommentWriting.setOnClickListener(this@CommentLayout)
        }
    }

    /**
     * 会员触发写经验
     */
    fun setWrite() {
        // For a VIP this goes through the same onClick branch as a tap, so it logs the click and
        // opens the write page. For other users it does nothing.
        if (HcbApp.isVip()) {
            mCommentLayoutBinding.bannedWritingExperience.performClick()
        }
    }

    /**
     * 更新布局
     */
    fun updateView(showLocInfo: ShowLocInfo) {
        mShowLocInfo = showLocInfo
        mShowLimitCommentList.clear()
        with(showLocInfo.limitInfo) {
            // Only a positive id shows the section. An id of zero or below hides the whole root.
            if (id > 0) {
                mCommentLayoutBinding.root.visibility = View.VISIBLE
                when (HcbApp.isVip()) {
                    true -> {
                        mCommentLayoutBinding.tvLimitCommentVipGuide.visibility = View.GONE
                        mCommentLayoutBinding.bannedWritingExperience.visibility = View.VISIBLE
                        val commentList = showLocInfo.commentList
                        // For example, with 5 comments the first 3 are shown and the "more" link
                        // is visible because 5 > 3. With exactly 3 comments all of them show and
                        // the link is hidden.
                        if (commentList.size > 3) {
                            mShowLimitCommentList.addAll(commentList.subList(0, 3))
                        } else {
                            mShowLimitCommentList.addAll(commentList)
                        }
                        // The same list instance is cleared and refilled on every update; handing it
                        // over again still redraws every row, as submitList notifies a full change.
                        mCommentAdapter.submitList(mShowLimitCommentList)

                        //大于3条显示免费查看更多
                        mCommentLayoutBinding.tvLimitCommentMore.visibility =
                            if (commentList.size > mShowLimitCommentList.size) View.VISIBLE else View.GONE

                        // With no comments the no-data pane replaces the list and the host is told
                        // to hide its shadow.
                        if (mShowLimitCommentList.isEmpty()) {
                            mCommentLayoutBinding.llLimitCommentData.visibility = View.GONE
                            mCommentLayoutBinding.llLimitCommentNoData.visibility = View.VISIBLE
                            if (::mCallBack.isInitialized) {
                                mCallBack.hideShadow()
                            }
                            return
                        } else {
                            mCommentLayoutBinding.llLimitCommentData.visibility = View.VISIBLE
                            mCommentLayoutBinding.llLimitCommentNoData.visibility = View.GONE
                        }
                    }
                    else -> {//未开通vip
                        mCommentLayoutBinding.bannedWritingExperience.visibility = View.GONE
                        mCommentLayoutBinding.tvLimitCommentVipGuide.visibility = View.VISIBLE
                        // The prompt text depends on whether the user is logged in. The tap on it
                        // follows the same split in onClick.
                        mCommentLayoutBinding.tvLimitCommentVipGuide.text =
                            if (HcbApp.isLogin()) "开通会员查看更多卡友经验" else "登录并开通会员查看更多卡友经验"
                        if (::mCallBack.isInitialized) {
                            mCallBack.hideShadow()
                        }
                        // For non-VIP users both the list pane and the no-data pane stay hidden,
                        // so only the guide text shows.
                        mCommentLayoutBinding.llLimitCommentData.visibility = View.GONE
                        mCommentLayoutBinding.llLimitCommentNoData.visibility = View.GONE
                    }
                }
            } else {//无禁写详情
                if (::mCallBack.isInitialized) {
                    mCallBack.hideShadow()
                }
                mCommentLayoutBinding.root.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            mCommentLayoutBinding.tvLimitCommentMore -> {//免费查看更多
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_MORE_COMMENT)
                // The ids of the merged limits are collected, or just this limit's own id if there
                // are none. Gson writes them as a JSON array, e.g. merged ids 12 and 15 give
                // "[12,15]" and none with id 7 gives "[7]".
                val mergeIds = mutableListOf<Int>()
                mShowLocInfo.limitInfo.mergedList.forEach {
                    mergeIds.add(it.id)
                }
                if (mergeIds.isEmpty()) {
                    mergeIds.add(mShowLocInfo.limitInfo.id)
                }
                val merge = Gson().toJson(mergeIds)
                goToWebActivity("$hcbH5BaseUrl/laAppH5/web/expList?id=${merge}")
            }

            // Uses the same id array as the "more" branch but opens the write page. setWrite
            // reaches here too.
            mCommentLayoutBinding.bannedWritingExperience, mCommentLayoutBinding.tvLimitCommentWriting -> {//禁写经验
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_WRITE_COMMENT)
                val mergeIds = mutableListOf<Int>()
                mShowLocInfo.limitInfo.mergedList.forEach {
                    mergeIds.add(it.id)
                }
                if (mergeIds.isEmpty()) {
                    mergeIds.add(mShowLocInfo.limitInfo.id)
                }
                val merge = Gson().toJson(mergeIds)
                goToWebActivity("$hcbH5BaseUrl/laAppH5/web/expWrite?id=${merge}")
            }
            mCommentLayoutBinding.tvLimitCommentVipGuide -> {//会员引导
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_LIMIT_COMMENT_GUIDE)
                // A logged-out user is sent to login through the callback instead of the VIP page.
                // This path needs setCommentCallBack to have been called.
                if (!HcbApp.isLogin()) {
                    mCallBack.goLoginFragment()
                    return
                }
                goToWebActivity("$hcbH5BaseUrl/laAppH5/web/vip")
            }
        }
    }

    /**
     * The host implements this. updateView calls hideShadow whenever no comment list is shown, and
     * only if a callback was set.
     */
    interface CommentCallBack {
        /**
        去登录
         */
        fun goLoginFragment()

        /**
        隐藏阴影
         */
        fun hideShadow()
    }
}

/*
 * Runs the restricted-zone map screen: map markers for zones around a location, a filter bar, a
 * shortcut grid, ad images, a guide bar that depends on login, truck info and VIP status, and a
 * bottom-sheet detail panel. initView builds the views and dialog controller, initData wires the
 * view models and starts the config, update and auto-login requests. A successful login requests
 * truck info, whose result refreshes the UI, ads and shortcuts. VIP users then start the location
 * worker and other users get a demo list. Location fixes and map taps flow into toShowLimit, whose
 * list result is redrawn through LimitMapDrawer. mCallBack must be set through
 * setToShowOtherFragmentCallBack before any click, login result or permission request reaches it.
 */
package com.zalvonix.map.limit

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvonix.common.base.hcbH5BaseUrl
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.showShortToast
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.GlideCircleTransformWithBorder
import com.zalvonix.common.core.ad.AdvertiseViewModel
import com.zalvonix.common.core.ad.ImageAdvertise
import com.zalvonix.common.core.databinding.BaseCommonCompatTitleBinding
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.update.UpdateAppBean
import com.zalvonix.common.core.update.UpdateViewModel
import com.zalvonix.common.core.utils.goToActivityWithOpenWay
import com.zalvonix.common.core.utils.showTruckHideLicense
import com.zalvonix.common.core.utils.getDp
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_ADVERTISE_CLICK
import com.zalvonix.log.S_LOG_ADVERTISE_SHOW
import com.zalvonix.log.S_LOG_LIMIT_ANTO_LOGIN_IN_FAIL
import com.zalvonix.log.S_LOG_LIMIT_ANTO_LOGIN_SUCCESSFULLY
import com.zalvonix.log.S_LOG_LIMIT_CLICK_BOTTOM_GUIDE
import com.zalvonix.log.S_LOG_LIMIT_CLICK_CONTACT_CUSTOMER_SERVICE
import com.zalvonix.log.S_LOG_LIMIT_CLICK_LIMIT_FILTER
import com.zalvonix.log.S_LOG_LIMIT_CLICK_LIMIT_HELP
import com.zalvonix.log.S_LOG_LIMIT_CLICK_LOCATION
import com.zalvonix.log.S_LOG_LIMIT_CLICK_TOP_LOGIN_GUIDE
import com.zalvonix.log.S_LOG_LIMIT_CLICK_USER_CENTER
import com.zalvonix.log.S_LOG_LIMIT_ENTER
import com.zalvonix.map.LimitFilterType
import com.zalvonix.map.MapFragment
import com.zalvonix.map.R
import com.zalvonix.map.TrafficTipDialogFragment
import com.zalvonix.map.bean.LimitConfig
import com.zalvonix.map.bean.LocInfo
import com.zalvonix.map.databinding.LimitDetailLayoutBinding
import com.zalvonix.map.databinding.LimitMapFragmentBinding
import com.zalvonix.map.detail.AddressLayout
import com.zalvonix.map.detail.CommentLayout
import com.zalvonix.map.detail.LimitInfoLayout
import com.zalvonix.map.detail.ViolationLayout
import com.zalvonix.map.drawer.LimitMapDrawer
import com.zalvonix.map.limit.controller.GpsDialogController
import com.zalvonix.map.limit.controller.LimitDialogController
import com.zalvonix.map.limit.controller.LoginDialogController
import com.zalvonix.map.location.LocationWorker
import com.zalvonix.user.login.LoginViewModel
import kotlinx.coroutines.launch

/**
 * Uses MapFragment for the map, mMapView, mRequestSource and helpers such as onMapClick,
 * moveMapToOrderLocation and drawCurrentLocation, which are called here but not declared.
 */
class LimitMapFragment : MapFragment<LimitMapFragmentBinding>() {

    // 0: go to center, 1: search, 2: map click, 3: map click after the gps dialog was shown
    var mLocationType = 0

    /**
     * Created once in initLocationWorker. start() is called after a VIP login and by
     * continueAction for type 0.
     */
    private lateinit var mLocationWorker: LocationWorker
    /**
     * Scoped to this fragment through ViewModelProvider(this). It holds the chosen location, the
     * click point and the current filter that requests use.
     */
    lateinit var mLimitMapViewModel: LimitMapViewModel
    private lateinit var mLoginViewModel: LoginViewModel
    private lateinit var mUpdateViewModel: UpdateViewModel
    private lateinit var mAdvertiseViewModel: AdvertiseViewModel

    /**
     * Lateinit with no fallback. Any click, comment, violation or permission path that reaches it
     * before setToShowOtherFragmentCallBack has run throws UninitializedPropertyAccessException.
     */
    lateinit var mCallBack: toShowOtherFragmentCallBack
    private lateinit var mLimitShortcutsAdapter: LimitShortcutsAdapter//快捷键适配器
    private lateinit var mTitleBinding: BaseCommonCompatTitleBinding//标题栏
    private lateinit var mDetailBinding: LimitDetailLayoutBinding//详情的绑定
    /**
     * Its state changes drive, through the callback in initListener, which of the title bar,
     * shadow, close button and bottom bar are visible.
     */
    private lateinit var mBehavior: BottomSheetBehavior<NestedScrollView>//详情的behavior

    private lateinit var mAddressLayout: AddressLayout//详情的address和状态等
    private lateinit var mLimitInfoLayout: LimitInfoLayout//限高信息
    private lateinit var mCommentLayout: CommentLayout//提交评论
    private lateinit var mViolationLayout: ViolationLayout//违章信息

    /**
     * Set in initView only when the fragment has an activity. refreshLoginStatus checks
     * isInitialized, but checkDialog and refreshDialogController use it directly.
     */
    lateinit var mLimitDialogController: LimitDialogController//弹窗控制中心

    private lateinit var mLimitMapDrawer: LimitMapDrawer//地图标记控制中心

    /**
     * Set only when the search-ad list arrives non-empty with a positive adId. The click handler
     * checks isInitialized, so a tap before that is ignored.
     */
    private lateinit var mSearchAdvertise: ImageAdvertise//搜索广告
    /**
     * Set under the same rule as the search ad. A later empty list hides the image but leaves the
     * last ad here.
     */
    private lateinit var mBannerAdvertise: ImageAdvertise//横幅广告
    /**
     * Starts as the camera filter, which initData applies to both the drawer and the view model.
     * The width-and-height option stores the sum of the Width and Height type values.
     */
    private var mLimitFilter = LimitFilterType.Camera.type//返回过滤的结果显示内容
    private var isLimitDetailCanScroll = false

    /**
     * Records the enter event once for each creation of the fragment, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_ENTER)
    }

    override fun getViewBinding(): LimitMapFragmentBinding {
        return LimitMapFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Clearing mapLayout first keeps it from holding a second map view, and from taking mMapView
     * while that view is still its child, which Android rejects. The cast to AppCompatActivity
     * fails if the host activity is of another type.
     */
    override fun initView() {
        super.initView()
        mBinding.mapLayout.removeAllViews()
        mBinding.mapLayout.addView(mMapView)
        mBinding.tvLimitTruckInfo.isSelected = false
        // Shortcuts are laid out five per row.
        mBinding.rvLimitShortcuts.layoutManager = GridLayoutManager(context, 5)
        mLimitShortcutsAdapter = LimitShortcutsAdapter()
        mBinding.rvLimitShortcuts.adapter = mLimitShortcutsAdapter
        initDetailLayout()
        activity?.let {
            mLimitDialogController = LimitDialogController(it as AppCompatActivity)
        }
    }

    /**
     * The four detail sections are created only when a context exists. Without one they stay
     * uninitialized, and the detail, comment and violation observers would throw on their first
     * value.
     */
    private fun initDetailLayout() {
        mDetailBinding = mBinding.limitDetailLayout
        mTitleBinding = mDetailBinding.baseCommonCompatTitle
        mTitleBinding.rlBaseCommonCompatTitle.setBackgroundColor(Color.WHITE)
        // The behavior comes from the NestedScrollView, so that view must have a
        // BottomSheetBehavior in its layout params or from() throws.
        mBehavior = BottomSheetBehavior.from(mDetailBinding.nsv)
        context?.let {
            mAddressLayout = AddressLayout(it)
            mAddressLayout.init(mDetailBinding.llLimitDetailLayout)
            mLimitInfoLayout = LimitInfoLayout(it)
            mLimitInfoLayout.init(mDetailBinding.llLimitDetailLayout)
            mCommentLayout = CommentLayout(it)
            mCommentLayout.init(mDetailBinding.llLimitDetailLayout)
            // Both login requests from inside the detail sheet are routed to the host through
            // mCallBack.
            mCommentLayout.setCommentCallBack(object : CommentLayout.CommentCallBack {
                override fun goLoginFragment() {
                    mCallBack.showLoginFragment()
                }

                // Hiding is delayed by 500 ms and skipped when the shadow is already gone, so
                // repeat calls do not queue extra posts.
                override fun hideShadow() {
                    if (mDetailBinding.flLimitDetailShadow.visibility != View.GONE) {
                        mDetailBinding.flLimitDetailShadow
                            .postDelayed({ mDetailBinding.flLimitDetailShadow.visibility = View.GONE }, 500)
                    }
                }
            })
            mViolationLayout = ViolationLayout(it)
            mViolationLayout.init(mDetailBinding.llLimitDetailLayout)
            mViolationLayout.setViolationCallBack(object : ViolationLayout.ViolationCallBack {
                override fun showLoginFragment() {
                    mCallBack.showLoginFragment()
                }

            })
        }
    }

    /**
     * initLocationWorker runs before initLoginViewModel because the login observer may call
     * mLocationWorker.start(). The drawer is created after the requests are sent, and it must
     * exist before the first limit list is delivered to its observer.
     */
    override fun initData() {
        super.initData()
        initFlowBus()
        initLocationWorker()
        initLimitMapViewModel()
        initLoginViewModel()
        initUpdateViewModel()
        initAdvertiseViewModel()
        mLimitMapViewModel.requestLimitConfig()//请求限高配置
        mUpdateViewModel.requestUpdateApp()//请求版本信息
        mLoginViewModel.autoLogin()//请求用户登录信息

        mLimitMapDrawer = LimitMapDrawer()
        mLimitMapDrawer.setLimitFilter(mLimitFilter)
        // The drawer and the view model get the same value, so requests and drawn markers use one
        // filter.
        mLimitMapViewModel.setLimitFilterType(mLimitFilter)//过来时一定将过滤的内容确定好
        refreshLimitMapGuide()
        refreshLimitMapBanner()
    }

    // Bus events are collected on the fragment's own lifecycle
    private fun initFlowBus() {
        // Logout, truck-info and VIP changes rebuild the guide, banner and truck label, and they
        // hide the detail sheet.
        lifecycleScope.launch { RefreshTruckInfoObserver(this@LimitMapFragment, Lifecycle.State.CREATED, this@LimitMapFragment).observe() }
        // Both observers are launched in lifecycleScope and receive this fragment twice, as the
        // lifecycle owner and as the target to refresh.
        lifecycleScope.launch { RefreshVipUiObserver(this@LimitMapFragment, Lifecycle.State.CREATED, this@LimitMapFragment).observe() }
    }

    /**
     * The isInitialized guard stops a repeat initData from creating a second worker and callback.
     * The 1000 is passed to initLocation unchanged.
     */
    private fun initLocationWorker() {
        if (!this::mLocationWorker.isInitialized) {
            mLocationWorker = LocationWorker()
            activity?.let { mLocationWorker.initLocation(it, 1000) }
            mLocationWorker.setLocationCallBack(object : LocationWorker.LocationCallback {
                // If no current location is stored, the fix is ignored. Otherwise the point is
                // drawn, centred and passed to onMapClick, so a fix is handled the same way as a
                // tap at that spot.
                override fun onReceiveLocation() {
                    LimitConfig.currentLatLng?.let {
                        drawCurrentLocation(it)
                        moveMapToOrderLocation(it)
                        onMapClick(it)
                    }
                }
            })
        }
    }

    private fun initLimitMapViewModel() {
        mLimitMapViewModel = ViewModelProvider(this)[LimitMapViewModel::class.java]
        // Each list clears the old markers, draws the whole new set, then applies the current
        // filter. Markers from an earlier area therefore never stay behind.
        mLimitMapViewModel.mLimitMapLiveData.observe(this) {
            mLimitMapDrawer.clearLimit()
            mLimitMapDrawer.drawLimit(mMap, it)
            mLimitMapDrawer.filterAndRefreshLimit()
        }
        // A detail with a positive limit id gets a 400 dp peek. Otherwise the peek matches the
        // address section, with 71 dp used while that section is unmeasured. For example, an
        // address layout measured at 180 px gives a 180 px peek.
        mLimitMapViewModel.mLimitDetailLiveData.observe(this) {
            // Pairs with showLoading in the loading observer below. The spinner stays up until a
            // detail value arrives.
            hideLoading()
            if (it.limitInfo.id > 0) {
                mBehavior.setPeekHeight(getDp(400f).toInt(), true)
            } else {
                val height = if (mAddressLayout.height == 0) {
                    getDp(71f).toInt()
                } else {
                    mAddressLayout.height
                }
                mBehavior.setPeekHeight(height, true)
            }
            Log.e("test", "height = ${mBehavior.peekHeight}")
            // Relayout is requested after the peek height changes, so the sheet opens collapsed at
            // the new height, scrolled to the top, with the bottom bar hidden.
            mDetailBinding.nsv.requestLayout()
            mDetailBinding.root.visibility = View.VISIBLE
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            mBinding.flLimitBottomBar.visibility = View.INVISIBLE
            mDetailBinding.nsv.scrollTo(0, 0)
            mAddressLayout.updateView(it)
            mLimitInfoLayout.updateView(it)
        }
        // Comment and violation data arrive separately from the detail and update only their own
        // sections.
        mLimitMapViewModel.mLimitCommentLiveData.observe(this) { mCommentLayout.updateView(it) }
        mLimitMapViewModel.mLimitViolationLiveData.observe(this) { mViolationLayout.updateView(it) }
        // The tapped point gets its marker drawn and the map moved to it.
        mLimitMapViewModel.mShowClickMarkerLiveData.observe(this) {
            drawOrderLocation(it)
            moveMapToOrderLocation(it)
        }
        // An empty list only hides the grid, and the adapter keeps its previous items.
        mLimitMapViewModel.mShortcutsLiveData.observe(this) {
            if (it.isNotEmpty()) {
                mLimitShortcutsAdapter.submitList(it)
                mBinding.rvLimitShortcuts.visibility = View.VISIBLE
            } else {
                mBinding.rvLimitShortcuts.visibility = View.GONE
            }
        }
        // Any emitted value shows the spinner, whatever its content.
        mLimitMapViewModel.mLimitLoadingLiveData.observe(this) { showLoading() }
    }

    private fun initLoginViewModel() {
        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // On success the truck info is requested, which leads on to refreshUi and the ad requests.
        // The dialog controller learns the login state. Non-VIP users get the demo list, and VIP
        // users start location tracking. On failure the server message is shown as a toast.
        mLoginViewModel.userLiveData.observe(this) {
            if (it.isSuccessful) {
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_ANTO_LOGIN_SUCCESSFULLY)
                mLoginViewModel.requestTruckInfo()
                refreshLoginStatus()
                if (!HcbApp.isVip()) {
                    mLimitMapViewModel.requestDemoLimitList()
                } else {
                    mLocationWorker.start()
                }
            } else {
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_ANTO_LOGIN_IN_FAIL)
                showShortToast(it.responseMsg)
            }
        }
        // Each truck-info result rebuilds the guide, banner and label and hides the sheet. Ads are
        // requested every time, and shortcuts only for VIP users.
        mLoginViewModel.truckInfoLiveData.observe(this) {
            refreshUi()
            mAdvertiseViewModel.requestLimitAdvertise()
            if (HcbApp.isVip()) {
                mLimitMapViewModel.requestShortcuts()
            }
        }
    }

    private fun initUpdateViewModel() {
        mUpdateViewModel = ViewModelProvider(this)[UpdateViewModel::class.java]
        // Each update result runs checkDialog, which re-registers the controller callbacks and
        // starts it again.
        mUpdateViewModel.updateLiveData.observe(this) {
            checkDialog(it)
        }
    }

    private fun initAdvertiseViewModel() {
        mAdvertiseViewModel = ViewModelProvider(this)[AdvertiseViewModel::class.java]
        // Only the first ad of each list is used, and only when its adId is positive.
        mAdvertiseViewModel.limitInterstitialAdvertiseLiveData.observe(this) {
            if (it.isNotEmpty() && it[0].adId > 0) {
                mLimitDialogController.setOccupyAdData(it[0])
            }
        }
        mAdvertiseViewModel.limitBannerAdvertiseLiveData.observe(this) {
            if (it.isNotEmpty() && it[0].adId > 0) {
                mBannerAdvertise = it[0]
                // The shown event is logged each time a banner ad is loaded, not when it is
                // clicked.
                Glide.with(this).load(mBannerAdvertise.img).into(mBinding.ivLimitMapBannerLayout)
                ClickLogUtils.addClickLogWithParam(S_LOG_ADVERTISE_SHOW, "adId", mBannerAdvertise.adId.toString())
                mBinding.ivLimitMapBannerLayout.visibility = View.VISIBLE
            } else {
                // Only the ad image is hidden: the outer layout also holds the login banner.
                mBinding.ivLimitMapBannerLayout.visibility = View.GONE
            }
        }
        mAdvertiseViewModel.limitSearchAdvertiseLiveData.observe(this) {
            if (it.isNotEmpty() && it[0].adId > 0) {
                mSearchAdvertise = it[0]
                Glide.with(this).load(mSearchAdvertise.img).into(mBinding.rivLimitSearchAdBar)
                ClickLogUtils.addClickLogWithParam(S_LOG_ADVERTISE_SHOW, "adId", mSearchAdvertise.adId.toString())
                mBinding.rivLimitSearchAdBar.visibility = View.VISIBLE
            } else {
                mBinding.rivLimitSearchAdBar.visibility = View.GONE
            }
        }
    }

    /**
     * Clicks are all routed to onClick and matched by view identity there.
     */
    override fun initListener() {
        super.initListener()
        mBinding.flLimitMapBannerLayout.setOnClickListener(this)
        mBinding.tvLimitTruckInfo.setOnClickListener(this)
        mBinding.tvLimitCustomerService.setOnClickListener(this)
        mBinding.cbLimitMapTraffic.setOnClickListener(this)
        // An id that matches none of the three options keeps the previous filter but still
        // re-applies it. Each change updates the view model and drawer, then re-filters the
        // markers already drawn without a new request.
        mBinding.rgLimitMapFilter.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_limit_map_filter_all) {
                ClickLogUtils.addClickLogWithParam(S_LOG_LIMIT_CLICK_LIMIT_FILTER, "type", "all")
                mLimitFilter = LimitFilterType.ALL.type
                showShortToast("已为您查询附近10千米范围内对您有影响的禁区")
            } else if (checkedId == R.id.rb_limit_map_filter_camera) {
                ClickLogUtils.addClickLogWithParam(S_LOG_LIMIT_CLICK_LIMIT_FILTER, "type", "camera")
                mLimitFilter = LimitFilterType.Camera.type
                showShortToast("已为您查询附近10千米范围内的闯禁区电子眼")
            } else if (checkedId == R.id.rb_limit_map_filter_limit) {
                ClickLogUtils.addClickLogWithParam(S_LOG_LIMIT_CLICK_LIMIT_FILTER, "type", "width and height")
                mLimitFilter = LimitFilterType.Width.type + LimitFilterType.Height.type
                showShortToast("已为您查询附近10千米范围内的限高宽禁区")
            }
            mLimitMapViewModel.setLimitFilterType(mLimitFilter)
            mLimitMapDrawer.setLimitFilter(mLimitFilter)
            mLimitMapDrawer.filterAndRefreshLimit()
        }
        mBinding.tvLimitMapHelp.setOnClickListener(this)
        mBinding.goCenterLocation.setOnClickListener(this)
        mBinding.rivLimitSearchAdBar.setOnClickListener(this)
        mBinding.tvLimitSearch.setOnClickListener(this)
        mBinding.ivLimitMapUserCenter.setOnClickListener(this)
        mBinding.rlLimitFunctionGuide.setOnClickListener(this)
        mBinding.root.isFocusableInTouchMode = true
        mBinding.root.requestFocus()

        mDetailBinding.ivLimitDetailClose.setOnClickListener(this)
        mDetailBinding.baseCommonCompatTitle.ivBaseCommonBack.setOnClickListener(this)
        // getItem may return null, and then nothing opens. Shortcuts always pass false as the last
        // argument, where ads pass openType == 1.
        mLimitShortcutsAdapter.setOnItemClickListener { _, _, position ->
            val item = mLimitShortcutsAdapter.getItem(position)
            activity?.let {
                if (item != null) {
                    goToActivityWithOpenWay(it as AppCompatActivity, item.openWay, item.url, item.originalId, item.param, false)
                }
            }
        }
        // Tapping the shadow hands control to the comment section through setWrite.
        mDetailBinding.flLimitDetailShadow.setOnClickListener { mCommentLayout.setWrite() }
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.e("test", "newState $newState")
                // The title bar shows only when the sheet is expanded, and the close button only
                // when it is collapsed. The bottom bar shows only once the sheet is hidden. The
                // shadow is shown in every non-expanded state for VIP users, but never re-hidden
                // here for others.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mDetailBinding.flLimitDetailShadow.visibility = View.GONE
                        mDetailBinding.baseCommonCompatTitle.rlBaseCommonCompatTitle.visibility = View.VISIBLE
                        mDetailBinding.ivLimitDetailClose.visibility = View.GONE
                        mBinding.flLimitBottomBar.visibility = View.INVISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (HcbApp.isVip()) {
                            mDetailBinding.flLimitDetailShadow.visibility = View.VISIBLE
                        }
                        mDetailBinding.baseCommonCompatTitle.rlBaseCommonCompatTitle.visibility = View.INVISIBLE
                        mDetailBinding.nsv.scrollTo(0, 0)
                        mDetailBinding.ivLimitDetailClose.visibility = View.VISIBLE
                        mBinding.flLimitBottomBar.visibility = View.INVISIBLE
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (HcbApp.isVip()) {
                            mDetailBinding.flLimitDetailShadow.visibility = View.VISIBLE
                        }
                        mDetailBinding.baseCommonCompatTitle.rlBaseCommonCompatTitle.visibility = View.INVISIBLE
                        mBinding.flLimitBottomBar.visibility = View.VISIBLE
                        // Hiding the root as well keeps the hidden sheet from taking space or
                        // touches.
                        mDetailBinding.root.visibility = View.GONE
                    }
                    else -> {
                        if (HcbApp.isVip()) {
                            mDetailBinding.flLimitDetailShadow.visibility = View.VISIBLE
                        }
                        mDetailBinding.baseCommonCompatTitle.rlBaseCommonCompatTitle.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun setToShowOtherFragmentCallBack(callBack: toShowOtherFragmentCallBack) {
        this.mCallBack = callBack
    }

    /**
     * Checks run in order: not logged in, then no truck info, then not VIP, and the first match
     * picks the guide image and texts. Only a logged-in VIP user with truck info gets the search
     * bar, with the guide hidden. For example, a logged-in user without VIP but with truck info
     * sees the VIP guide.
     */
    private fun refreshLimitMapGuide() {
        if (!HcbApp.isLogin()) {
            mBinding.rlSearchBar.visibility = View.GONE
            mBinding.rlLimitFunctionGuide.visibility = View.VISIBLE
            mBinding.ivLimitFunctionGuide.setImageResource(R.mipmap.limit_map_icon_login_guide)
            mBinding.tvLimitFunctionTips.setText(R.string.limit_map_login_guide_tips)
            mBinding.tvLimitFunctionAction.setText(R.string.limit_map_login_guide_action)
        } else {
            if (Config.isTruckInfoEmpty()) {
                mBinding.rlSearchBar.visibility = View.GONE
                mBinding.rlLimitFunctionGuide.visibility = View.VISIBLE
                mBinding.ivLimitFunctionGuide.setImageResource(R.mipmap.limit_map_icon_truck_info_guide)
                mBinding.tvLimitFunctionTips.setText(R.string.limit_map_truck_info_guide_tips)
                mBinding.tvLimitFunctionAction.setText(R.string.limit_map_truck_info_guide_action)
            } else {
                if (!HcbApp.isVip()) {
                    mBinding.rlSearchBar.visibility = View.GONE
                    mBinding.rlLimitFunctionGuide.visibility = View.VISIBLE
                    Glide.with(this).load(R.mipmap.limit_map_icon_vip_guide).into(mBinding.ivLimitFunctionGuide)
                    mBinding.tvLimitFunctionTips.setText(R.string.limit_map_vip_guide_tips)
                    mBinding.tvLimitFunctionAction.setText(R.string.limit_map_vip_guide_action)
                } else {
                    mBinding.rlSearchBar.visibility = View.VISIBLE
                    mBinding.rlLimitFunctionGuide.visibility = View.GONE
                }
            }
        }
        // The avatar is always reset to the default image, drawn as a circle with a 2-wide white
        // border, whatever the login state.
        Glide.with(this).load(com.zalvonix.common.core.R.mipmap.base_common_icon_default_avatar)
            .apply(RequestOptions().placeholder(com.zalvonix.common.core.R.mipmap.base_common_icon_default_avatar)
                .error(com.zalvonix.common.core.R.mipmap.base_common_icon_default_avatar))
            .apply(RequestOptions.bitmapTransform(GlideCircleTransformWithBorder(2, Color.WHITE)))
            .into(mBinding.ivLimitMapUserCenter)
    }

    /**
     * Type 0 sets a 120 dp bottom margin and any other value sets 220 dp. Assigning the params
     * back makes the view lay out again.
     */
    private fun refreshInfoAndHelpLocation(type: Int) {
        val layoutParams = mBinding.rlInfoAndHelp.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = getDp(if (type == 0) {
            120f
        } else {
            220f
        }).toInt()
        mBinding.rlInfoAndHelp.layoutParams = layoutParams
    }

    /**
     * The login banner shows only while logged out.
     */
    private fun refreshLimitMapBanner() {
        if (!HcbApp.isLogin()) {
            mBinding.rlLimitMapLoginBanner.visibility = View.VISIBLE
        } else {
            mBinding.rlLimitMapLoginBanner.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        if (v == mBinding.flLimitMapBannerLayout) {
            // Logged-out users are sent to login. Logged-in users open the banner ad only if one
            // has ever been loaded, and the click is logged only in that case.
            if (!HcbApp.isLogin()) {
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_TOP_LOGIN_GUIDE)
                mCallBack.showLoginFragment()
            } else {
                if (this::mBannerAdvertise.isInitialized) {
                    activity?.let {
                        goToActivityWithOpenWay(it as AppCompatActivity,
                            mBannerAdvertise.openWay,
                            mBannerAdvertise.url,
                            mBannerAdvertise.originalId,
                            mBannerAdvertise.param,
                            mBannerAdvertise.openType == 1)
                    }
                    ClickLogUtils.addClickLogWithParam(S_LOG_ADVERTISE_CLICK, "adId", mBannerAdvertise.adId.toString())
                }
            }
        } else if (v == mBinding.tvLimitTruckInfo) {
            if (!HcbApp.isLogin()) {
                mCallBack.showLoginFragment()
            } else {
                mCallBack.showTruckInfoFragment()
            }
        } else if (v == mBinding.tvLimitCustomerService) {
            if (!HcbApp.isLogin()) {
                mCallBack.showLoginFragment()
            } else {
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_CONTACT_CUSTOMER_SERVICE)
                // The contact page URL is built from the shared H5 base plus a fixed path.
                mCallBack.showWebFragment(hcbH5BaseUrl + "/laAppH5/web/contact")
            }
        } else if (v == mBinding.cbLimitMapTraffic) {
            // The checkbox has already toggled by the time the click arrives, so isChecked is the
            // new state. The tip dialog appears only when traffic is turned on.
            val checked = mBinding.cbLimitMapTraffic.isChecked
            setTrafficEnable(checked)
            if (checked) {
                val dialog = TrafficTipDialogFragment.newInstance(Bundle())
                activity?.let { dialog.show(it.supportFragmentManager, "traffic") }
            }
        } else if (v == mBinding.tvLimitMapHelp) {
            ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_LIMIT_HELP)
            val dialog = LimitHelpDialogFragment.newInstance(Bundle())
            activity?.let { dialog.show(it.supportFragmentManager, "help") }
        } else if (v == mBinding.rivLimitSearchAdBar) {
            if (this::mSearchAdvertise.isInitialized) {
                activity?.let {
                    goToActivityWithOpenWay(it as AppCompatActivity,
                        mSearchAdvertise.openWay,
                        mSearchAdvertise.url,
                        mSearchAdvertise.originalId,
                        mSearchAdvertise.param,
                        mSearchAdvertise.openType == 1)
                }
                ClickLogUtils.addClickLogWithParam(S_LOG_ADVERTISE_CLICK, "adId", mSearchAdvertise.adId.toString())
            }
        } else if (v == mBinding.tvLimitSearch) {
            // Search goes through the location-permission path with type 1, which continueAction
            // maps to the search screen.
            setMapClickLocationType(1)
        } else if (v == mBinding.ivLimitMapUserCenter) {
            ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_USER_CENTER)
            mCallBack.showUserCenterFragment()
        } else if (v == mBinding.rlLimitFunctionGuide) {
            // Follows the same chain as refreshLimitMapGuide and opens the screen for the first
            // unmet step. The logged type names that step, and it is empty for a VIP user, where
            // nothing opens.
            val type: String
            if (!HcbApp.isLogin()) {
                mCallBack.showLoginFragment()
                type = "No Login"
            } else {
                if (Config.isTruckInfoEmpty()) {
                    mCallBack.showTruckInfoFragment()
                    type = "No Truck Info"
                } else {
                    if (!HcbApp.isVip()) {
                        mCallBack.showWebFragment(hcbH5BaseUrl + "/laAppH5/web/vip")
                        type = "No VIP"
                    } else {
                        type = ""
                    }
                }
            }
            ClickLogUtils.addClickLogWithParam(S_LOG_LIMIT_CLICK_BOTTOM_GUIDE, "type", type)
        } else if (v == mDetailBinding.ivLimitDetailClose) {
            // Only the views are hidden here and the behavior state is left alone, so the sheet
            // callback does not run.
            mDetailBinding.root.visibility = View.GONE
            mBinding.flLimitBottomBar.visibility = View.VISIBLE
        } else if (v == mDetailBinding.baseCommonCompatTitle.ivBaseCommonBack) {
            // From the expanded state, back collapses the sheet and resets the scroll. In any
            // other state it closes the sheet as the close button does.
            if (mBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                mDetailBinding.nsv.scrollTo(0, 0)
            } else {
                mDetailBinding.root.visibility = View.GONE
                mBinding.flLimitBottomBar.visibility = View.VISIBLE
            }
        } else if (v == mBinding.goCenterLocation) {
            ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_CLICK_LOCATION)
            // VIP users go through the permission path with type 0, which ends in starting the
            // location worker. Others are moved to the view model's click point at zoom 16 once it
            // is set, and get a wait toast before that.
            if (HcbApp.isVip()) {
                setMapClickLocationType(0)
            } else {
                if (mLimitMapViewModel.isCenterInitialized()) {
                    moveMapToOrderLocation(mLimitMapViewModel.getClickLatLng(), 16f)
                } else {
                    showShortToast("正在获取数据，请稍后再试")
                }
            }
        }
    }

    /**
     * Centres the map on the given point at zoom 16.
     */
    fun setOrderLocation(lat: Double, lng: Double) {
        moveMapToOrderLocation(LatLng(lat, lng), 16f)
    }

    /**
     * Lets the demo list load on the first onStart only. The flag is cleared even when a token
     * exists, so later starts never request it here, and refreshDemoLimitList covers those cases.
     */
    private var isFirstToRequestDemoLimit = true

    override fun onStart() {
        super.onStart()
        if (isFirstToRequestDemoLimit && TextUtils.isEmpty(HcbApp.getToken())) {
            mLimitMapViewModel.requestDemoLimitList()
        }
        isFirstToRequestDemoLimit = false
    }

    override fun onResume() {
        super.onResume()
    }

    fun refreshDemoLimitList() {
        mLimitMapViewModel.requestDemoLimitList()
    }

    /**
     * Setting STATE_HIDDEN also runs the sheet callback's hidden branch whenever the state
     * actually changes.
     */
    fun refreshUi() {
        refreshLimitMapGuide()
        refreshLimitMapBanner()
        refreshTruckInfo()
        mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Requests shortcuts without the VIP check that the truck-info observer applies.
     */
    fun refreshAdvertiseAndShortcuts() {
        mLimitMapViewModel.requestShortcuts()
        mAdvertiseViewModel.requestLimitAdvertise()
    }

    /**
     * The label is selected and shows the plate only when the user is logged in and truck info
     * exists. In every other case it is unselected and asks for vehicle details.
     */
    private fun refreshTruckInfo() {
        if (!HcbApp.isLogin() || Config.isTruckInfoEmpty()) {
            mBinding.tvLimitTruckInfo.isSelected = false
            mBinding.tvLimitTruckInfo.text = "填写车辆信息"
        } else {
            mBinding.tvLimitTruckInfo.isSelected = true
            mBinding.tvLimitTruckInfo.text = Config.getTruckInfo().run {
                showTruckHideLicense(plateProvince, plateCity, plateNumber)
            }
        }
    }

    /**
     * The location is stored before the request, which is tagged with the current request source.
     */
    override fun toShowLimit(locInfo: LocInfo) {
        mLimitMapViewModel.setLocInfo(locInfo)
        requestLimitList(locInfo.latLng, mRequestSource)
    }

    fun requestLimitAndSetSource(from: String) {
        // Does nothing until a location is known. The location is geocoded like a map click, and
        // the source is used for the request that follows.
        LimitConfig.currentLatLng?.let {
            mRequestSource = from
            onMapClick(it)
        }
    }

    /**
     * Uses the controller directly, so it must have been created in initView.
     */
    fun refreshDialogController() {
        mLimitDialogController.refreshLoginController()
    }

    private fun requestLimitList(latLng: LatLng, from: String) {
        mLimitMapViewModel.checkAndRequestLimitList(latLng, from)
    }

    /**
     * The drawer's previous selection is cleared before the new marker is selected.
     */
    override fun refreshMarker(marker: Marker) {
        super.refreshMarker(marker)
        mLimitMapDrawer.clearSelectMarker()
        mLimitMapDrawer.selectMarker(marker)
    }

    /**
     * Only the drawer's selection is cleared here.
     */
    override fun clearLimitClickMarker() {
        mLimitMapDrawer.clearSelectMarker()
    }

    /**
     * startHandleController runs last, so the update data and both callbacks are in place before
     * the controller acts. The GPS callback sets location type 3, so the next permission request
     * shows the in-fragment tip.
     */
    private fun checkDialog(updateAppBean: UpdateAppBean) {
        mLimitDialogController.checkResumeDialog()
        mLimitDialogController.setUpdateAppBean(updateAppBean)
        mLimitDialogController.setGpsCallBack(object : GpsDialogController.GpsDialogFragmentCallBack {
            override fun gpsDialogFragmentShown() {
                mLocationType = 3
            }
        })
        mLimitDialogController.setLoginCallback(object : LoginDialogController.LoginCallBack {
            override fun goToLogin() {
                mCallBack.showLoginFragment()
            }
        })
        mLimitDialogController.startHandleController()
    }

    /**
     * May run before the controller exists, so it is checked first.
     */
    private fun refreshLoginStatus() {
        if (this::mLimitDialogController.isInitialized) {
            mLimitDialogController.refreshLoginStatus()
        }
    }

    /**
     * Shows a non-cancelable tip asking for location services. It is hosted in
     * childFragmentManager and handled by GpsRequestTipCallBack.
     */
    override fun mapClickToRequestGps() {
        val bundle = Bundle()
        bundle.putString("title", getString(com.zalvonix.common.core.R.string.base_common_reminder))
        bundle.putString("content", "定位服务未开启，请在手机设置中开启\"定位\"服务以便获取到准确的位置信息")
        bundle.putString("leftText", getString(com.zalvonix.common.core.R.string.base_common_cancel))
        bundle.putString("rightText", "立即设置")
        val dialog = BaseCommonTipDialogFragment()
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, com.zalvonix.common.core.R.style.Dialog_FullScreen)
        dialog.arguments = bundle
        dialog.isCancelable = false
        dialog.setBaseCommonTipDialogCallback(GpsRequestTipCallBack(dialog, this))
        dialog.show(childFragmentManager, "limit_gps")
    }

    /**
     * Used for location type 3. It shares the limit_gps tag with the GPS tip and is handled by
     * LimitPermissionTipCallBack.
     */
    fun showLimitPermissionTipsDialog() {
        val bundle = Bundle()
        bundle.putString("title", getString(com.zalvonix.common.core.R.string.base_common_reminder))
        bundle.putString("content", "禁区查询需要位置信息，是否开启定位权限")
        bundle.putString("leftText", getString(com.zalvonix.common.core.R.string.base_common_cancel))
        bundle.putString("rightText", "理解开启")
        val dialog = BaseCommonTipDialogFragment()
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, com.zalvonix.common.core.R.style.Dialog_FullScreen)
        dialog.arguments = bundle
        dialog.isCancelable = false
        dialog.setBaseCommonTipDialogCallback(LimitPermissionTipCallBack(dialog, this))
        dialog.show(childFragmentManager, "limit_gps")
    }

    override fun mapClickToRequestLocationPermission() {//地图点击的时候请求定位权限
        setMapClickLocationType(2)
    }

    /**
     * The type is stored first because toRequestLocPermission reads mLocationType.
     */
    private fun setMapClickLocationType(type: Int) {
        mLocationType = type
        toRequestLocPermission()
    }

    /**
     * Type 3 is handled here with the tip dialog. Every other type goes to the host, which
     * receives the stored type.
     */
    fun toRequestLocPermission() {
        if (mLocationType == 3) {
            showLimitPermissionTipsDialog()
        } else {
            mCallBack.toRequestLocPermission(mLocationType)
        }
    }

    /**
     * Runs the action that went with a permission request. 0 starts the location worker, whose
     * callback then draws and taps the current point. 1 opens search, 2 and 3 call onMapClick with
     * no point, and other values do nothing.
     */
    fun continueAction(type: Int) {
        when (type) {
            0 -> {
                mLocationWorker.start()
            }
            3 -> {
                onMapClick()
            }
            1 -> {
                mCallBack.showSearchContentFragment()
            }
            2 -> {
                onMapClick()
            }
        }
    }

    /**
     * The source is set to search before the tap, so the limit request that follows from it uses
     * that source.
     */
    fun toClickMap(lat: Double, lng: Double) {
        mRequestSource = "search"
        onMapClick(LatLng(lat, lng))
    }

    /**
     * Back collapses an expanded sheet, hides any other visible state, and finishes the activity
     * only when the sheet is already hidden. After the close button, the state is still collapsed,
     * so the first back sets STATE_HIDDEN and a second one finishes.
     */
    fun backPressed() {
        if (mBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            mDetailBinding.nsv.scrollTo(0, 0)
            mDetailBinding.ivLimitDetailClose.visibility = View.VISIBLE
        } else if (mBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mDetailBinding.root.visibility = View.GONE
            mBinding.flLimitBottomBar.visibility = View.VISIBLE
        } else {
            activity?.finish()
        }
    }

    /**
     * Implemented by the host to open other screens. toRequestLocPermission receives the stored
     * location type, which never arrives as 3 because that case is handled in place.
     */
    interface toShowOtherFragmentCallBack {
        fun showUserCenterFragment()
        fun toRequestLocPermission(type: Int)
        fun showWebFragment(url: String)
        fun showTruckInfoFragment()
        fun showSearchContentFragment()
        fun showLoginFragment()
    }
}

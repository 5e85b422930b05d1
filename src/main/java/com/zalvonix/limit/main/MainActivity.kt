/*
 * Hosts a map screen in one container and stacks the other screens (user center, search, truck
 * info, login, account management) as back-stack fragments in a second overlay container. The map
 * fragment's callbacks route into the toShow methods. toShowFragment makes the overlay visible and
 * pushes a back-stack entry, and a back-stack listener hides the overlay once the stack is empty.
 * Back presses go to the map fragment when it is the last fragment, and otherwise pop the top
 * entry. The activity also throttles location-provider broadcasts, forwards click-log events from
 * FlowBus to the view model, and requests fine location for the map, resuming the map's action
 * with the same type whether the permission is granted or denied.
 */
package com.zalvonix.limit.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.common.core.BaseMvvmActivity
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.utils.checkGps
import com.zalvonix.common.core.utils.goToWebActivity
import com.zalvonix.limit.R
import com.zalvonix.limit.databinding.MainActivityBinding
import com.zalvonix.log.ClickLog
import com.zalvonix.map.MapManager
import com.zalvonix.map.limit.LimitMapFragment
import com.zalvonix.map.search.SearchContentFragment
import com.zalvonix.user.account.AccountManagementFragment
import com.zalvonix.user.center.UserCenterFragment
import com.zalvonix.user.login.LoginFragment
import com.zalvonix.user.truck.TruckInfoFragment
import com.victor.permissions.MainPermissionInterceptor
import com.victor.permissions.OnSinglePermissionCallback
import com.victor.permissions.PermissionInfo
import com.victor.permissions.PermissionWorker
import kotlinx.coroutines.launch
import java.util.ArrayList

class MainActivity : BaseMvvmActivity<MainActivityBinding>() {

    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMainViewModel: MainViewModel
    /**
     * Assigned in toShowFragment(); every callback and receiver path that touches it depends on
     * that having run first.
     */
    lateinit var mLimitMapFragment: LimitMapFragment
    /**
     * Replaced by a new instance on each toShowUserCenterFragment call, so it always refers to the
     * most recently opened user center.
     */
    lateinit var mUserCenterFragment: UserCenterFragment

    /**
     * The only action registered and matched by Receiver.
     */
    private val GPS_ACTION = "android.location.PROVIDERS_CHANGED"
    /**
     * Kept so onDestroy unregisters the same instance; it stays null if registration never
     * happened.
     */
    private var mReceiver: Receiver? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MapManager.setAgreePrivacy(true)

        // Registers on every creation and is paired with the unregister in onDestroy.
        observeGpsSwitch()
    }

    override fun getViewBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }

    private fun observeGpsSwitch() {
        val filter = IntentFilter()
        filter.addAction(GPS_ACTION)
        mReceiver = Receiver()
        registerReceiver(mReceiver, filter)
    }

    override fun onDestroy() {
        // Skipping a null receiver avoids unregisterReceiver throwing for a receiver that was
        // never registered.
        mReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    override fun initView() {
        toShowFragment()
    }

    override fun initListener() {
        // Once every stacked fragment has been popped, the overlay container is hidden again;
        // toShowFragment is what makes it visible.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                mBinding.flContentLayout.visibility = View.GONE
            }
        }

        // 处理返回栈
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragments = supportFragmentManager.fragments
                // The map fragment is added first and never goes on the back stack, so it is last
                // only when nothing is stacked over it; in that case the map decides what back
                // does.
                if (fragments.last() is LimitMapFragment) {
                    (fragments.last() as LimitMapFragment).backPressed()
                } else {
                    // Removes the top overlay entry, which in turn can trigger the empty-stack
                    // listener above.
                    supportFragmentManager.popBackStack()
                }
            }
        })
    }

    override fun initData() {
        mMainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            FlowBus.getFlow(Event.SendClickLog::class.java.simpleName)
                .collect {
                    // Each event is handled only once the lifecycle is at least CREATED; the type
                    // checks drop anything else published under the same key.
                    this@MainActivity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        if (it is Event.SendClickLog && it.clickLog is ClickLog) {
                            mMainViewModel.sendClickLog(it.clickLog as ClickLog)
                        }
                    }
                }
        }
    }

    /**
     * Creates the map fragment once and wires its requests to the overlay-opening methods.
     */
    private fun toShowFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()

        mLimitMapFragment = LimitMapFragment()
        mLimitMapFragment.setToShowOtherFragmentCallBack(object :
            LimitMapFragment.toShowOtherFragmentCallBack {
            override fun showTruckInfoFragment() {
                toShowTruckInfoFragment()
            }

            override fun showUserCenterFragment() {
                toShowUserCenterFragment()
            }

            override fun showSearchContentFragment() {
                toShowSearchContentFragment()
            }

            override fun showWebFragment(url: String) {
                goToWebActivity(url)
            }

            override fun showLoginFragment() {
                // From value 1 marks a login opened from the map, so the login callback skips
                // refreshing the user center.
                toShowLoginFragment(1)
            }

            override fun toRequestLocPermission(type: Int) {
                requestPermission(type)
            }

        })
        // It is added to its own container without addToBackStack, so popBackStack never removes
        // it.
        beginTransaction.add(R.id.fl_limit_map_layout, mLimitMapFragment)

        beginTransaction.show(mLimitMapFragment)

        // Allows the commit even after the state has been saved, at the cost of the change not
        // surviving state restoration.
        beginTransaction.commitAllowingStateLoss()
    }

    // 打开地图
    private fun toShowLimitMapFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()

        beginTransaction.show(mLimitMapFragment)
        if (::mUserCenterFragment.isInitialized) {
            beginTransaction.hide(mUserCenterFragment)
        }

        beginTransaction.commitAllowingStateLoss()
    }

    // 打开个人中心
    private fun toShowUserCenterFragment() {
        mUserCenterFragment = UserCenterFragment()
        mUserCenterFragment.setToShowOtherFragmentCallBack(object :
            UserCenterFragment.toShowOtherFragmentCallBack {
            override fun showTruckInfoFragment() {
                toShowTruckInfoFragment()
            }

            override fun showLoginFragment() {
                // From value 2 marks a login opened from the user center, where
                // mUserCenterFragment is already assigned.
                toShowLoginFragment(2)
            }

            override fun showAccountManagementFragment() {
                toShowAccountManagementFragment()
            }

            override fun showWebFragment(url: String) {
                goToWebActivity(url)
            }

            override fun closeFragment() {
                // Pops the top back-stack entry, which at this point is the user center itself.
                toRemoveFragment()
            }

        })

        toShowFragment(mUserCenterFragment, "center")
    }

    // 打开搜索
    private fun toShowSearchContentFragment() {
        val searchContentFragment = SearchContentFragment()
        searchContentFragment.setToShowOrderLocationCallBack(object :
            SearchContentFragment.toShowOrderLocationCallBack {
            override fun showOrderLocationCallBack(lat: Double, lng: Double) {
                // Pops the search overlay first, then moves the map to the chosen point and
                // triggers a click there.
                toRemoveFragment()
                mLimitMapFragment.setOrderLocation(lat, lng)
                mLimitMapFragment.toClickMap(lat, lng)
            }
        })
        toShowFragment(searchContentFragment, "search")
    }

    // 打开车辆信息
    private fun toShowTruckInfoFragment() {
        toShowFragment(TruckInfoFragment(), "truck")
    }

    // 打开登录
    private fun toShowLoginFragment(from: Int) {
        val loginFragment = LoginFragment()

        loginFragment.setLoginCallBack(object : LoginFragment.LoginCallBack {
            override fun toCloseLoginFragment() {
                // The user center is refreshed only when it opened the login (from 2); the
                // map-opened case (from 1) may have no user center instance.
                if (from != 1) {
                    mUserCenterFragment.refreshData()
                }

                mLimitMapFragment.refreshAdvertiseAndShortcuts()
                mLimitMapFragment.refreshUi()

                if (HcbApp.isLogin()) {
                    mLimitMapFragment.refreshDialogController()
                }

                // The demo list is shown unless the user is logged in, is VIP and has truck info.
                // For example, a logged-in VIP with empty truck info still gets the demo list;
                // only when all three hold are real limits requested.
                if (!HcbApp.isLogin() || !HcbApp.isVip() || Config.isTruckInfoEmpty()) {
                    mLimitMapFragment.refreshDemoLimitList()
                } else {
                    mLimitMapFragment.requestLimitAndSetSource("login")
                }
                // Pops the login overlay after the map has been refreshed.
                toRemoveFragment()
            }
        })

        toShowFragment(loginFragment, "login")
    }

    // 打开账户管理
    private fun toShowAccountManagementFragment() {
        toShowFragment(AccountManagementFragment(), "account")
    }

    private fun toShowFragment(fragment: Fragment, tag: String) {
        // The overlay is made visible before the add. The back-stack listener hides it again only
        // when the count returns to 0. For example, opening search and then login gives a count of
        // 2, and the overlay disappears only after both are popped.
        mBinding.flContentLayout.visibility = View.VISIBLE

        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.fl_content_layout, fragment)
        // The tag names the back-stack entry; each entry can be removed by back or by
        // toRemoveFragment.
        beginTransaction.addToBackStack(tag)
        beginTransaction.show(fragment)

        beginTransaction.commitAllowingStateLoss()
    }

    //清除栈顶fragment
    fun toRemoveFragment() {
        // Pops only the top entry, and the pop is scheduled asynchronously by the FragmentManager.
        supportFragmentManager.popBackStack()
    }

    override fun onClick(v: View?) {

    }

    private fun requestPermission(type: Int) {
        Log.e("test", "main requestPermission type = ${type}")
        val permissionInterceptor = MainPermissionInterceptor()
        permissionInterceptor.setPermissionInfoList(createPermissionInfoList())
        permissionInterceptor.setCallBack(object : MainPermissionInterceptor.CallBack {
            override fun onSettingPermissionGranted() {
                Log.e("test", "onSettingPermissionGranted")
            }

            override fun onSettingPermissionDenied() {
                Log.e("test", "onSettingPermissionDenied")
            }

            override fun beforeRequestPermission(permission: String) {
                Log.e("test", "main beforeRequestPermission  permission = ${permission}")
            }

            override fun completeRequestPermission(permission: String) {
                Log.e("test", "main completeRequestPermission permission = ${permission}")
            }

            override fun onCLickDeniedDialogConfirm() {

            }

            override fun onClickDeniedDialogCancel() {

            }

        })



        // Both the granted and the denied callbacks call continueAction with the same type, so the
        // map always resumes and must handle a missing permission itself.
        PermissionWorker.getInstance().with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .addInterceptor(permissionInterceptor)
            .requestLooperPermission(object : OnSinglePermissionCallback {
                override fun onGranted() {
                    Log.e("test", "onGranted onGranted")
                    mLimitMapFragment.continueAction(type)
                }

                override fun onDenied(never: Boolean) {
                    Log.e("test", "onDenied onDenied")
                    mLimitMapFragment.continueAction(type)
                }

            })
    }

    /**
     * Builds the list handed to the interceptor, with a single entry for the one permission
     * requested below.
     */
    private fun createPermissionInfoList(): List<PermissionInfo> {
        val permissionInfoList = ArrayList<PermissionInfo>()
        permissionInfoList.add(
            createPermissionInfo(
                Manifest.permission.ACCESS_FINE_LOCATION,
                "定位及导航",
                "申请权限后基于你当前的位置为你提供禁区查询",
                com.zalvonix.common.core.R.mipmap.icon_home_permission_point,
                "需要定位权限",
                "用于提供精确的定位、禁区查询等服务"
            )
        )

        return permissionInfoList
    }


    /**
     * Copies each argument into a fresh PermissionInfo through its setters.
     */
    private fun createPermissionInfo(
        permission: String,
        title: String,
        description: String,
        res: Int,
        tipsTitle: String,
        tipsDescription: String
    ): PermissionInfo {
        val permissionInfo = PermissionInfo()
        permissionInfo.setPermissionTag(permission)
        permissionInfo.setPermissionTitle(title)
        permissionInfo.setPermissionDescription(description)
        permissionInfo.setPermissionRes(res)
        permissionInfo.setPermissionTipsTitle(tipsTitle)
        permissionInfo.setPermissionTipsDescription(tipsDescription)
        return permissionInfo
    }


    // 监听 GPS 开关变化
    inner class Receiver : BroadcastReceiver() {
        /**
         * Time in milliseconds of the last handled broadcast. Starting at 0 lets the first
         * broadcast through.
         */
        var time: Long = 0

        override fun onReceive(context: Context, intent: Intent) {
            // The whole action must match a pattern built from GPS_ACTION; any other action falls
            // to the empty branch.
            when (Regex(GPS_ACTION).matches(intent.action!!)) {
                true -> {
                    val nowTime = System.currentTimeMillis()
                    // Throttles bursts of broadcasts. With time = 10000, a broadcast at 12000
                    // (difference 2000) is ignored and time stays unchanged. One at 13500
                    // (difference 3500) is handled and sets time to 13500.
                    if (nowTime - time > 3000) {
                        gpsSwitchState(gpsIsOpen(context))
                        time = nowTime
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Acts only when the provider has been switched on; switching it off does nothing here.
     */
    fun gpsSwitchState(gpsOpen: Boolean) {
        if (gpsOpen) {
            mLimitMapFragment.toRequestLocPermission()
        }
    }


    /**
     * gps是否打开
     *
     * @param context
     * @return true 表示开启
     */
    fun gpsIsOpen(context: Context): Boolean {
        // The result comes entirely from checkGps; true means enabled.
        return checkGps(context)
    }

}

/*
 * Tracks the app's live activities and a foreground count through one set of activity lifecycle
 * callbacks. init must register them before any activity is created, or the list and count will be
 * incomplete; release unregisters them. An activity enters the list when it is created and leaves
 * when it is destroyed. The count rises on each start and falls on each stop, so it stays above
 * zero while any activity is started.
 */
package com.zalvonix.common.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import java.util.LinkedList

object HcbActivityManager {

    /**
     * Holds each activity at most once, in creation order.
     */
    private val mActivityList: MutableList<Activity> = LinkedList()
    private var mResumeCount = 0;

    private val mActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Log.e("test", "onActivityCreated activity = ${activity.localClassName}")
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            Log.e("test", "onActivityStarted activity = ${activity.localClassName}")
            mResumeCount++;
        }

        override fun onActivityResumed(activity: Activity) {
            Log.e("test", "onActivityResumed activity = ${activity.localClassName}")
        }

        override fun onActivityPaused(activity: Activity) {
            Log.e("test", "onActivityPaused activity = ${activity.localClassName}")
        }

        override fun onActivityStopped(activity: Activity) {
            Log.e("test", "onActivityStopped activity = ${activity.localClassName}， mResumeCount = ${mResumeCount}")
            mResumeCount--;
        }

        override fun onActivityDestroyed(activity: Activity) {
            Log.e("test", "onActivityDestroyed activity = ${activity.localClassName}")
            if (mActivityList.contains(activity)) {
                mActivityList.remove(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    fun release(application: Application) {
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    fun isAppRunningForeground(): Boolean {
        return mResumeCount > 0;
    }

    fun finishActivity(cls: Class<*>) {
        for (mBaseActivity in mActivityList) {
            // Matches the exact runtime class, so subclasses of cls are left alone; activities
            // that are already finishing or destroyed are skipped.
            if (mBaseActivity.javaClass == cls && !mBaseActivity.isFinishing && !mBaseActivity.isDestroyed) {
                mBaseActivity.finish()
            }
        }
    }

    fun finishAllActivity() {
        // Calls finish on every tracked activity; each one leaves the list later, when its destroy
        // callback runs.
        for (mBaseActivity in mActivityList) {
            mBaseActivity.finish();
        }
    }
}

package com.zalvonix.user.info

/**
 * 用户中心
 */
class UserInfoFragment

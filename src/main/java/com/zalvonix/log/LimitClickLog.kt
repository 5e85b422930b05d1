package com.zalvonix.log

// 埋点说明这个字段标识用户的操作行为，为其它字段的逻辑补充，这个字段是必填字段，是建立数据库模型的字段之一

//Splash
//闪屏页进入：split
const val S_LOG_ADVERTISE_SHOW = 20000
//闪屏页跳转:split
const val S_LOG_ADVERTISE_CLICK = 20001

//欢迎页面
// 同意协议：welcome_agree
const val S_LOG_WELCOME_CLICK_PROTOCOL_AUTH_CONFIRM = 10000
// 不同意协议：welcome_disagree
const val S_LOG_WELCOME_CLICK_PROTOCOL_AUTH_CANCEL = 10001

//地图页面
//进入：limit_enter
const val S_LOG_LIMIT_ENTER = 10100
//显示登录弹窗：limit_show
const val S_LOG_LIMIT_SHOW_LOGIN_DIALOG = 10101
//登录弹窗确定登录：limit_login
const val S_LOG_LIMIT_LOGIN_DIALOG_CLICK_CONFIRM = 10102
//登录弹窗取消登录：limit_cancel_login
const val S_LOG_LIMIT_LOGIN_DIALOG_CLICK_CANCEL = 10103
//点击自动登录成功:limit_auto_login
const val S_LOG_LIMIT_ANTO_LOGIN_SUCCESSFULLY = 10104
//点击自动登录失败:limit_auto_login_error
const val S_LOG_LIMIT_ANTO_LOGIN_IN_FAIL = 10105
//未登录用户图标位置信息： not_login
const val S_LOG_LIMIT_CLICK_TOP_LOGIN_GUIDE = 10106
//请求行驶证和驾驶证图标：limit_ID_shoot
const val S_LOG_LIMIT_CLICK_LIMIT_HELP = 10107
//点击定位图标：limit_location
const val S_LOG_LIMIT_CLICK_LOCATION = 10108
//点击客服配置的页签：customer_service
const val S_LOG_LIMIT_CLICK_CONTACT_CUSTOMER_SERVICE = 10109
//点击个人信息：limit_personal_info
const val S_LOG_LIMIT_CLICK_USER_CENTER = 10110
//点击过滤：limit_filter
const val S_LOG_LIMIT_CLICK_LIMIT_FILTER = 10111
//登录过：open_page_guide
const val S_LOG_LIMIT_CLICK_BOTTOM_GUIDE = 10112
//评论过：limit_positive_guide
const val S_LOG_LIMIT_CLICK_LIMIT_COMMENT_GUIDE = 10113
//评论点赞/踩：limit_comment
const val S_LOG_LIMIT_CLICK_WRITE_COMMENT = 10114
//更多评论：limit_more_comment
const val S_LOG_LIMIT_CLICK_MORE_COMMENT = 10115
//记录违章：limit_evidence
const val S_LOG_LIMIT_CLICK_LIMIT_VIOLATION_GUIDE = 10116
//点击VIP：limit_feed_back
const val S_LOG_LIMIT_CLICK_MORE_VIOLATION = 10117
//我的违章：limit_to_shoot_personal
const val S_LOG_LIMIT_CLICK_TO_SHOW_LIMIT_DETAIL = 10118
//请求限行：limit_request
const val S_LOG_LIMIT_CLICK_REQUEST_LIMIT = 10119

//登录页面
//进入：login_enter
const val S_LOG_LOGIN_PAGE_ENTER = 10600
//登录成功：login_success
const val S_LOG_LOGIN_PAGE_LOGIN_SUCCESSFULLY = 10601
//登录失败：login_failure
const val S_LOG_LOGIN_PAGE_LOGIN_IN_FAIL = 10602
//搜寻进入：search_enter
const val S_LOG_SEARCH_ENTER = 10603

//我的页面
//进入：center_enter
const val S_LOG_USER_CENTER_ENTER = 10501
//登录按钮 ：center_to_login
const val S_LOG_USER_CENTER_TO_LOGIN = 10502
//VIP图标：center_to_vip
const val S_LOG_USER_CENTER_TO_VIP = 10503
//内容区域：center_on_vip
const val S_LOG_USER_CENTER_TO_CLICK_ACTION = 10504

package com.zalvonix.common.core.ad

/**
 * 如果openType=1或2的话，可以跳转到打开链接
如果openType=3的话，可以跳转到应用内的页面
param如果type 是3的话，可能填入的信息有 “1/2/3 “
1代表跳转国内网站（这里基本没用到，因为openType=1和2可以判断出)
2代表跳转国内苹果市场，3代表跳转国际 google play市场，4代表跳转其他国外市场。
 */
class TextAdvertise : CommonAdvertise() {

    var title: String = ""    //标题

    var content: String = ""   //内容

    var leftText: String = ""  //左侧保留存单说明

    var rightText: String = ""   //右侧保留存单说明

    /**
     * Only 1 shows the left button; any other value hides it.
     */
    var leftVisible: Int = 0  //是否显示左侧保留存单按钮；0代表不显示，1代表显示
}

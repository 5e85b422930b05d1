/*
 * Base for validation links; each link keeps the next link and decides whether to call it.
 */
package com.zalvonix.user.truck.chain

/**
 * 车辆信息责任链抽象类
 */
abstract class TruckInfoChain {

    lateinit var mTruckInfoChain: TruckInfoChain

    /**
     * 设置下一个责任链
     */
    fun setTruckInfoChain(chain: TruckInfoChain) {
        mTruckInfoChain = chain
    }

    /**
     * 抽象类，用于子类的业务处理
     */
    abstract fun toHandleChain()
}

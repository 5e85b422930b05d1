/*
 * Shows a popup keyboard for typing a truck licence plate, with a 10-column number grid and a
 * 9-column letter grid that never scroll, and keeps the typed text in a string it owns. Callers
 * set the callback and province, then call setTruckLicenseContent before any key is pressed, since
 * the content and callback are lateinit and the letter keys are only built there. Which letters
 * are disabled comes from a raw JSON resource parsed with Gson and matched by province. Each tap
 * appends one character up to seven or removes the last one, then tells the callback and refreshes
 * both adapters.
 */
package com.victor.widget.license.keyboard.ktx.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.victor.widget.license.keyboard.R
import com.victor.widget.license.keyboard.databinding.TruckLicenseKeyboardLayoutBinding
import com.victor.widget.license.keyboard.ktx.bean.TruckLicenseInvalidData
import com.victor.widget.license.keyboard.ktx.bean.TruckLicenseKeyboardLetterItemBean
import com.victor.widget.license.keyboard.ktx.bean.TruckLicenseKeyboardNumItemBean

class TruckLicenseKeyboard(context: Context) : PopupWindow(context) {
    private var ctx = context

    private lateinit var mBinding: TruckLicenseKeyboardLayoutBinding

    /**
     * 车牌号无效数据
     */
    private lateinit var mTruckLicenseInvalidData: TruckLicenseInvalidData

    /**
     *   当前车牌内容
     *
     */
    private lateinit var mTruckLicenseContent: String

    private lateinit var callBack: TruckLicenseKeyBoardCallBack

    private var mTruckLicenseProvince: String = ""

    private lateinit var mLetterArrays: Array<String>

    private lateinit var mNumAdapter: TruckLicenseNumItemAdapter

    private lateinit var mLetterAdapter: TruckLicenseLetterAdapter

    /**
     * Cache of the raw JSON text; while it is empty the resource is read again on each call, so a
     * failed read is retried later.
     */
    private var mLocalInvalidData = ""

    /**
     * clickItem appends only while the content is shorter than this, so the plate stops growing at
     * seven characters.
     */
    private var maxLength =
        7                                   // 车牌长度

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dw = ColorDrawable(Color.rgb(232, 232, 232))
        setBackgroundDrawable(dw)
        // initView must run first, because initListener and initData use the binding and adapters
        // it creates.
        initView()
        initListener()
        initData()
    }

    /**
     *   初始化view
     */
    private fun initView() {
        mBinding = TruckLicenseKeyboardLayoutBinding.inflate(LayoutInflater.from(ctx))
        contentView = mBinding.root
        mBinding.rvTruckLicenseKeyBoardNum.layoutManager =
            object : GridLayoutManager(ctx, 10) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

        mNumAdapter = TruckLicenseNumItemAdapter()
        mBinding.rvTruckLicenseKeyBoardNum.adapter = mNumAdapter

        mBinding.rvTruckLicenseKeyBoardLetter.layoutManager =
            object : TruckLicenseKeyboardGridLayoutManager(ctx, 9) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                // Each letter's span comes from its bean, falling back to 1 when there is no item
                // at that position. mLetterAdapter is assigned below this object, but the lambda
                // reads it only at layout time, so it is set by then.
                override fun getItemSpanSize(position: Int): Int {
                    return mLetterAdapter.getItem(position)?.spanSize ?: 1
                }
            }

        mLetterAdapter = TruckLicenseLetterAdapter()
        mBinding.rvTruckLicenseKeyBoardLetter.adapter = mLetterAdapter
    }

    /**
     *   设置监听
     */
    private fun initListener() {
        mBinding.ivTruckLicenseKeyBoardClose.setOnClickListener {
            dismiss()
        }
        // Number keys are ignored while the content is empty, so a plate cannot start with a
        // digit.
        mNumAdapter.setOnItemClickListener { _, _, position ->
            // 车牌不为空
            if (mTruckLicenseContent.isNotEmpty()) {
                mNumAdapter.getItem(position)?.content?.let {
                    clickItem(it)
                }
            }
        }

        mLetterAdapter.setOnItemClickListener { _, _, position ->
            val letterItem = mLetterAdapter.getItem(position)
            val contentItem = letterItem?.content
            // 点击删除
            if (TextUtils.equals("*", contentItem)) {
                if (mTruckLicenseContent.isNotEmpty()) {
                    val item = mTruckLicenseContent.last().toString()
                    mTruckLicenseContent = mTruckLicenseContent.substring(0, mTruckLicenseContent.length - 1)
                    deleteItem(item)
                }
            } else if (letterItem?.isEnable == true || mTruckLicenseContent.isNotEmpty()) {
                // 不可用的字母只有在车牌不为空时才能输入
                contentItem?.let {
                    clickItem(it)
                }
            }

        }
    }

    /**
     *   初始化数据
     */
    private fun initData() {
        val mNumArrays = ctx.resources.getStringArray(R.array.truck_license_num_arrays)
        val mNumList = mutableListOf<TruckLicenseKeyboardNumItemBean>()
        for (item in mNumArrays) {
            mNumList.add(TruckLicenseKeyboardNumItemBean(item))
        }
        mNumAdapter.submitList(mNumList)
        // Only the strings are kept here; the letter beans are built in refreshKeyBoard, because
        // whether a key is enabled depends on the province.
        mLetterArrays = ctx.resources.getStringArray(R.array.truck_license_letter_arrays)
    }

    /**
     *   设置回掉接口
     */
    fun setTruckLicenseKeyBoardCallBack(callBack: TruckLicenseKeyBoardCallBack) {
        this.callBack = callBack
    }

    /**
     *   设置车牌省基准
     */
    fun setTruckLicenseProvince(province: String) {
        mTruckLicenseProvince = province

    }

    /**
     *   设置键盘输入的值
     */
    fun setTruckLicenseContent(content: String) {
        // Must be called before any key press, since the click handlers read this lateinit field.
        mTruckLicenseContent = content
        // 刷新键盘
        refreshKeyBoard()
        // 设置删除图标可用性
        mNumAdapter.refreshAdapterEnable(content.isNotEmpty())
    }

    /**
     *   刷新键盘
     */
    private fun refreshKeyBoard() {
        val listInvalid = getInvalidData(mTruckLicenseProvince)
        val isExitInvalidData =
            listInvalid.isNotEmpty()                   // 是否存在无效数据
        val listLetter = mutableListOf<TruckLicenseKeyboardLetterItemBean>()
        for (letter in mLetterArrays) {
            var enable =
                true                                         // 是否可以点击（名称字母在无效数据中，那么就是不可以点击，否则可以点击）
            // A letter is disabled only if it appears in the province's list; with an empty list
            // every letter stays enabled.
            if (isExitInvalidData && listInvalid.contains(letter)) {
                enable = false
            }
            listLetter.add(
                TruckLicenseKeyboardLetterItemBean(
                    letter,
                    enable,
                    if (mLetterArrays.lastIndexOf(letter) == mLetterArrays.size - 1) 3 else 1
                )
            ) // 如果处于最后一个字母的位置，则占三位
        }
        mLetterAdapter.submitList(listLetter)
    }

    /**
     *   获取当前省份下不可用的字母
     */
    private fun getInvalidData(orderProvince: String): List<String> {
        // With an empty province the JSON is not parsed, so mTruckLicenseInvalidData stays unset
        // and getTruckLicenseInvalidData throws until a refresh with a province has run.
        if (TextUtils.isEmpty(orderProvince)) {
            return ArrayList()
        }
        val dataJson = getLocalInvalidData()
        mTruckLicenseInvalidData = Gson().fromJson(dataJson, TruckLicenseInvalidData::class.java)
        mTruckLicenseInvalidData.list.forEach { it ->
            if (TextUtils.equals(it.province, mTruckLicenseProvince)) {
                // forEach is inline, so this returns from getInvalidData itself; the first entry
                // whose province matches wins.
                return it.letterList
            }
        }
        return ArrayList()
    }

    /**
     *   获取本地无效数据
     */
    private fun getLocalInvalidData(): String {
        return if (!TextUtils.isEmpty(mLocalInvalidData)) {
            mLocalInvalidData
        } else {
            try {
                // The stream is closed by use, whether the read succeeds or throws.
                ctx.resources.openRawResource(R.raw.truck_license_invalid_data).use { `is` ->
                    val length = `is`.available()
                    val buffer = ByteArray(length)
                    `is`.read(buffer, 0, buffer.size)

                    val json = String(buffer)
                    mLocalInvalidData = json
                }
            } catch (e: Exception) {
                // On failure the stack trace is printed and the cache, still empty, is what gets
                // returned.
                e.printStackTrace()
            }

            mLocalInvalidData
        }
    }

    /**
     *   获取无效车牌号信息
     */
    fun getTruckLicenseInvalidData(): TruckLicenseInvalidData {
        return mTruckLicenseInvalidData
    }

    /**
     *   键盘按键点击 回调接口
     */
    interface TruckLicenseKeyBoardCallBack {
        /**
         * onClickItem gets the key and the content after it was appended; onDeleteItem gets the
         * removed character and the content after it was removed.
         */
        fun onClickItem(item: String, content: String)
        fun onDeleteItem(item: String, content: String)
    }

    /**
     *   点击item 完成
     */
    private fun clickItem(clickItem: String) {
        if (TextUtils.equals("*", clickItem))
            return
        // Once seven characters are typed the key is not appended, but the callback below still
        // fires with the unchanged content.
        if (mTruckLicenseContent.length < maxLength) {
            mTruckLicenseContent += clickItem
        }
        callBack.onClickItem(clickItem, mTruckLicenseContent)
        // 设置删除的可用性
        mNumAdapter.refreshAdapterEnable(mTruckLicenseContent.isNotEmpty())
        // 刷新键盘
        mLetterAdapter.refreshCount(mTruckLicenseContent.length)
    }

    /**
     *   删除按键点击
     */
    private fun deleteItem(clickItem: String) {
        // 设置删除的可用性
        mNumAdapter.refreshAdapterEnable(mTruckLicenseContent.isNotEmpty())
        // Only called after the content has been shortened, so the delete key's enabled state and
        // the callback both see the new length.
        callBack.onDeleteItem(clickItem, mTruckLicenseContent)
        // 刷新键盘
        mLetterAdapter.refreshCount(mTruckLicenseContent.length)
    }
}

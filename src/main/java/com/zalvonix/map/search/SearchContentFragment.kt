/*
 * Runs a place search screen in which each edit of the input box is trimmed and, if not blank,
 * sent to SearchContentViewModel as a keyword with a city. Three LiveData streams come back:
 * search history, POI results and city suggestions, and each observer switches which area is
 * visible. Choosing a history entry or a POI passes its latitude and longitude to the callback,
 * and a chosen POI is also saved to history. Choosing a suggested city repeats the last keyword
 * within that city. mCallBack is lateinit, so setToShowOrderLocationCallBack must be called before
 * any history or result item is clicked.
 */
package com.zalvonix.map.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.zalvonix.common.core.BaseMvvmFragment
import com.zalvonix.common.core.HcbTextWatcher
import com.zalvonix.common.core.utils.showInputMethod
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_SEARCH_ENTER
import com.zalvonix.map.R
import com.zalvonix.map.bean.LimitConfig
import com.zalvonix.map.bean.SearchHistory
import com.zalvonix.map.databinding.SearchContentEmptyLayoutBinding
import com.zalvonix.map.databinding.SearchContentFragmentBinding
import com.zalvonix.map.databinding.SearchInputLayoutBinding

class SearchContentFragment :
    BaseMvvmFragment<SearchContentFragmentBinding>(){

    private lateinit var mSearchInputBinding: SearchInputLayoutBinding
    private lateinit var mSearchHistoryAdapter: SearchHistoryAdapter
    private lateinit var mSearchContentAdapter: SearchContentAdapter
    private lateinit var mSearchContentViewModel: SearchContentViewModel
    private lateinit var mSearchContentCityAdapter : SearchContentCityAdapter
    private lateinit var mSearchEmptyBinding: SearchContentEmptyLayoutBinding
    //当前搜索的关键字
    private  var mSearchKeyWord = ""
    /**
     * Reading this before setToShowOrderLocationCallBack has run throws, so both item click
     * handlers depend on the host setting it first.
     */
    private lateinit var mCallBack :toShowOrderLocationCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance and not again when the view
        // is rebuilt.
        ClickLogUtils.addClickLogWithHigherClickId(S_LOG_SEARCH_ENTER)
    }
    override fun getViewBinding(): SearchContentFragmentBinding {
        return SearchContentFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mSearchInputBinding = mBinding.searchInputLayout

        mBinding.rvSearchHistory.layoutManager = LinearLayoutManager(context)
        mBinding.rvSearchHistory.addItemDecoration(SearchItemDecoration())
        mSearchHistoryAdapter = SearchHistoryAdapter()
        mBinding.rvSearchHistory.adapter = mSearchHistoryAdapter
        // The empty-history layout is attached only when a context exists; with the state view
        // enabled, an empty history list shows that layout instead of rows.
        context?.let {
            mSearchHistoryAdapter.setStateViewLayout(
                it, R.layout.search_history_empty_layout
            )
            mSearchHistoryAdapter.isStateViewEnable = true
        }

        mBinding.rvSearchContentResult.layoutManager = LinearLayoutManager(context)
        mBinding.rvSearchContentResult.addItemDecoration(SearchItemDecoration())
        mSearchContentAdapter = SearchContentAdapter()
        mBinding.rvSearchContentResult.adapter = mSearchContentAdapter
        // Results stay hidden until the first POI result reaches the observer in initData.
        mBinding.rvSearchContentResult.visibility = View.GONE

        // City suggestions are laid out in two columns.
        mBinding.rvSearchContentCityResult.layoutManager = GridLayoutManager(context,2)
        mSearchContentCityAdapter = SearchContentCityAdapter()
        mBinding.rvSearchContentCityResult.adapter = mSearchContentCityAdapter

        mSearchEmptyBinding = mBinding.searchContentEmptyLayout
        mSearchEmptyBinding.tvBaseCommonNoDataTitle.text = "没有找到相关地址"
        mSearchEmptyBinding.tvBaseCommonNoDataContent.text = "建议您输入城市名称或搜索附近的地标名称试试"



        // Focus is taken at once, but the keyboard opens 500 ms later; the context check skips it
        // if the fragment is detached by then.
        mSearchInputBinding.etSearchInput.requestFocus()
        mSearchInputBinding.etSearchInput.postDelayed({
            context?.let {
                showInputMethod(it, mSearchInputBinding.etSearchInput,true)
            }
        }, 500)
    }

    override fun initData() {
        // The view model is scoped to this fragment, so history and results survive configuration
        // changes but not leaving the screen.
        mSearchContentViewModel = ViewModelProvider(this)[SearchContentViewModel::class.java]
        mSearchContentViewModel.getSearchHistoryList()
        // A POI result, even an empty one, hides history and city suggestions; an empty list shows
        // the "no address found" layout above the empty adapter.
        mSearchContentViewModel.searchContentLiveData.observe(this) {
            mBinding.llSearchContentCity.visibility = View.GONE
            mBinding.rvSearchContentResult.visibility = View.VISIBLE
            mBinding.rvSearchHistory.visibility = View.GONE
            mSearchEmptyBinding.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            mSearchContentAdapter.submitList(it)
        }

        // City suggestions take over the result area and hide the empty-state layout that an
        // earlier POI result may have shown.
        mSearchContentViewModel.searchContentCityLiveData.observe(this) {
            mSearchContentCityAdapter.submitList(it)
            mSearchEmptyBinding.root.visibility = View.GONE
            mBinding.llSearchContentCity.visibility = View.VISIBLE
            mBinding.rvSearchContentResult.visibility = View.GONE
            mBinding.rvSearchHistory.visibility = View.GONE
        }
        // History updates only refill the adapter and never change which area is visible.
        mSearchContentViewModel.searchHistoryLiveData.observe(this){
            mSearchHistoryAdapter.submitList(it)
        }
    }

    override fun initListener() {
        // The back icon goes through this fragment's onClick below.
        mSearchInputBinding.ivSearchBack.setOnClickListener(this)
        mSearchInputBinding.etSearchInput.addTextChangedListener(object : HcbTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    mSearchInputBinding.ivSearchContentClear.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                }
                // 清空之前的搜索结果
                mSearchContentAdapter.submitList(null)
                /**
                 * 手动过滤字条串
                 */
                val text_str = s.toString()
                // Manual trim: startPos first skips leading chars whose code is at most a space,
                // then endPos skips trailing ones. For "  ab " startPos goes to 2 and endPos to 3,
                // giving "ab".
                var startPos = 0
                var endPos = text_str.length - 1
                var starting = true
                var ending = false
                // For all-blank input such as "  ", startPos reaches 2 past endPos 1 and the loop
                // exits, so subSequence(2, 2) yields an empty string; empty input gives
                // subSequence(0, 0).
                while (startPos <= endPos) { // 先跳过开头的空白，再跳过结尾的空白
                    val current = if (starting) text_str[startPos] else text_str[endPos]
                    if (current.code <= ' '.code) {
                        if (starting) {
                            startPos++
                        } else {
                            endPos--
                        }
                    } else {
                        if (starting) {
                            starting = false
                        } else {
                            ending = true
                        }
                    }
                    if (ending) {
                        break
                    }
                }
                val strFilterNull = text_str.subSequence(startPos, endPos + 1).toString()

                // 去除首尾空白后不为空才搜索
                if (!TextUtils.isEmpty(strFilterNull)) {
                    toSearchContent(strFilterNull)
                }


            }

        })

        mSearchHistoryAdapter.setOnItemClickListener(object
            : BaseQuickAdapter.OnItemClickListener<SearchHistory>{
            override fun onClick(
                adapter: BaseQuickAdapter<SearchHistory, *>,
                view: View,
                position: Int
            ) {
                // The keyboard is hidden before the map location is shown.
                context?.let { showInputMethod(it, mSearchInputBinding.etSearchInput,false) }

                // A null item at this position is skipped with no callback.
                mSearchHistoryAdapter.getItem(position)?.let{
                    mCallBack.showOrderLocationCallBack(it.lat,it.lng)
                }
            }
        })

        mSearchContentAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<PoiInfo>{
            override fun onClick(
                adapter: BaseQuickAdapter<PoiInfo, *>,
                view: View,
                position: Int
            ) {
                context?.let { showInputMethod(it, mSearchInputBinding.etSearchInput,false) }
                mSearchContentAdapter.getItem(position)?.let{

                    // Only POI picks are written to history; picking a history entry does not
                    // re-save it.
                    mCallBack.showOrderLocationCallBack(it.location.latitude,it.location.longitude)
                    //保存本地缓存
                    mSearchContentViewModel.saveSearchHistory(it)
                }
            }
        })
        // Searches the last typed keyword again within the tapped city; if the name is null,
        // toSearchContent falls back to the configured or nationwide city.
        mSearchContentCityAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.llSearchContentCity.visibility = View.GONE
            mBinding.rvSearchContentResult.visibility = View.VISIBLE
            toSearchContent(mSearchKeyWord,mSearchContentCityAdapter.getItem(position)?.name)
        }

    }

    fun setToShowOrderLocationCallBack(callBack:toShowOrderLocationCallBack){
        mCallBack = callBack
    }

    private fun toSearchContent(content: String) {
        toSearchContent(content, null)
    }

    /**
     * City precedence: the explicit city if non-empty, else LimitConfig.city if non-empty, else
     * the nationwide value. For example, with city null and LimitConfig.city null, the search runs
     * with "全国".
     */
    fun toSearchContent(content:String, city:String?){
        // Stored before the search so that a later city-grid tap can repeat this keyword.
        mSearchKeyWord = content
        if (!TextUtils.isEmpty(city)){
            mSearchContentViewModel.toSearchContent(content,city)
        }else if (!TextUtils.isEmpty(LimitConfig.city)) {
            mSearchContentViewModel.toSearchContent(content,LimitConfig.city)
        } else {
            mSearchContentViewModel.toSearchContent(content,"全国")
        }
    }


    /**
     * Only the back icon is handled; any other view reaching here does nothing.
     */
    override fun onClick(v: View?) {

        when(v){
            mSearchInputBinding.ivSearchBack->{
                // The keyboard is closed before leaving the screen through clickTopBack.
                context?.let { showInputMethod(it, mSearchInputBinding.etSearchInput,false) }
                clickTopBack()
            }
        }
    }

    /**
     * Implemented by the host and passed in through setToShowOrderLocationCallBack; it receives
     * latitude first, then longitude, for both history and POI picks.
     */
    interface toShowOrderLocationCallBack{
        fun showOrderLocationCallBack(lat: Double,lng: Double)
    }



}

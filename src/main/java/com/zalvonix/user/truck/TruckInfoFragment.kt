/*
 * Shows a form for a truck's plate, type, size, weights, axles, emission standard, fuel type and
 * plate colour, prefilled from Config.truckInfo, and saves the edited values through
 * TruckInfoViewModel. Taps on the fields go through onClick to a custom plate keyboard or to
 * picker dialogs, whose callbacks write the choice straight back into the views. The views
 * themselves hold the form state, plus mSelectEmissionStandard, which the plate keyboard reads
 * when it undoes its green-plate override. Submitting runs three linked validators: empty fields,
 * then the plate, then the weights. Their callbacks either reopen the input for the failing field
 * or reach toSaveTruckInfo, whose result comes back through the LiveData observer.
 */
package com.zalvonix.user.truck

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.common.core.BaseMvvmFragment
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.common.core.dialog.BaseCommonSingleSelectedDialogFragment
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.utils.justifyString
import com.zalvonix.common.core.utils.showInputMethod
import com.zalvonix.user.R
import com.zalvonix.user.databinding.TruckInfoFragmentBinding
import com.zalvonix.user.truck.chain.TruckInfoEmptyChain
import com.zalvonix.user.truck.chain.TruckInfoWeightChain
import com.zalvonix.user.truck.chain.TruckLicenseChain
import com.victor.widget.license.keyboard.ktx.view.TruckLicenseKeyboard
import com.wheelpicker.AdministrativeUtil

/**
 * The fragment is the callback target of both TruckInfoEmptyChain and TruckInfoWeightChain. The
 * validators report the missing or invalid field, or a passed check, by calling the overrides
 * further down.
 */
class TruckInfoFragment : BaseMvvmFragment<TruckInfoFragmentBinding>(),
    TruckInfoEmptyChain.TruckInfoEmptyCallBack,TruckInfoWeightChain.TruckInfoWeightCallBack {

    override fun getViewBinding(): TruckInfoFragmentBinding {
        return TruckInfoFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first province tap and then reused. Each later tap only replaces its
     * arguments with the current province.
     */
    private lateinit var mSelectProvinceDialogFragment: SelectProvinceDialogFragment
    private var mSingleSelectedDialogFragment: BaseCommonSingleSelectedDialogFragment?=null
    private lateinit var mAdministrativeMap:AdministrativeMap
    /**
     * A popup keyboard that edits the plate. It keeps its own copy of the province and content, so
     * every path that changes the plate view also pushes the values into it. Its invalid-data list
     * is passed to TruckLicenseChain.
     */
    private lateinit var mTruckLicenseKeyBoard:TruckLicenseKeyboard
    private lateinit var mTruckInfoViewModel: TruckInfoViewModel
    private var mIndex = mutableListOf<Int>()
    /**
     * The emission standard that came from stored data or from the picker, never the text the
     * keyboard writes for green plates. It is the value the field returns to when the plate gets
     * shorter than 7 characters again.
     */
    var mSelectEmissionStandard = ""

    /**
     * The keyboard must exist before initData runs, because initData writes the stored plate into
     * it.
     */
    override fun initView() {
        initTruckInfoParamTitle()
        initTruckLicenseKeyBoard()
        setMBaseCommonCompatTitleBinding(mBinding.baseCommonCompatTitle)
    }

    private fun initTruckInfoParamTitle(){
        // All five titles pass through justifyString with the same arguments, 4 and false, so they
        // are formatted alike.
        mBinding.tvTruckInfoCarriageLengthTitle.text = justifyString(resources.getString(R.string.truck_info_carriage_length),4,false)
        mBinding.tvTruckInfoWidthTitle.text = justifyString(resources.getString(R.string.truck_info_width),4,false)
        mBinding.tvTruckInfoHeightTitle.text = justifyString(resources.getString(R.string.truck_info_height),4,false)
        mBinding.tvTruckInfoEmissionStandardTitle.text = justifyString(resources.getString(R.string.truck_info_emission_standard),4,false)
        mBinding.tvTruckInfoNumOfAxisTitle.text = justifyString(resources.getString(R.string.truck_info_num_of_axis),4,false)
    }

    override fun initData() {
        // Scoped to this fragment, so the observer below sees only saves started from this screen.
        mTruckInfoViewModel = ViewModelProvider(this)[TruckInfoViewModel::class.java]
        // Any value posted here counts as a finished save. The observer broadcasts a refresh
        // event, hides the loading view that toSaveTruckInfo showed, and leaves the screen by
        // popping the activity's back stack.
        mTruckInfoViewModel.truckInfoLiveData.observe(this, Observer {
            FlowBus.post(Event.RefreshTruckInfo("refresh"))
            hideLoading()
            activity?.supportFragmentManager?.popBackStack()
        })
        mAdministrativeMap = AdministrativeUtil.loadCity(context)
        val truckInfo = Config.truckInfo
        // A non-empty plateCity is taken to mean a truck was saved before. Otherwise only the
        // province and the keyboard get defaults, and every other field keeps its layout value.
        if (!TextUtils.isEmpty(truckInfo.plateCity)){
            mBinding.apply {
                vetTruckInfoLicense.tvProvinceContent = truckInfo.plateProvince
                // The plate view holds the city character and the number as one string.
                // toSaveTruckInfo splits it back, so "B12345" becomes plateCity "B" and
                // plateNumber "12345".
                vetTruckInfoLicense.content = "${truckInfo.plateCity}${truckInfo.plateNumber}"
                tvTruckInfoTruckType.text = truckInfo.truckType
                tvTruckInfoCarriageLength.text = truckInfo.length.toString()
                tvTruckInfoWidth.text = truckInfo.width.toString()
                tvTruckInfoHeight.text = truckInfo.height.toString()
                etTruckInfoTotalWeight.setText(truckInfo.totalWeight.toString())
                etTruckInfoNuclearWeight.setText(truckInfo.nuclearWeight.toString())
                // The TruckInfoUtils lookups return a string resource id, and 0 is treated as "no
                // text", which leaves the field empty. The same check is used for the axle count
                // and the fuel type below.
                val emission = TruckInfoUtils.getGBNumStr(truckInfo.emission)
                tvTruckInfoEmissionStandard.text = if (emission == 0) "" else getString(emission)
                // The stored emission standard becomes the value to restore when a green-plate
                // override is undone.
                mSelectEmissionStandard = tvTruckInfoEmissionStandard.text.toString()
                val axle = TruckInfoUtils.getAxleNumStr(truckInfo.axles)
                tvTruckInfoNumOfAxis.text = if (axle == 0) "" else getString(axle)
                val fuelType = TruckInfoUtils.getFuelTypeString(truckInfo.fuelType)
                tvTruckInfoFuelType.text = if (fuelType == 0)"" else getString(fuelType)
                truckInfo.plateColor
                // Plate colour codes are 1 yellow, 2 blue and 3 green. checkTruckInfo and
                // toSaveTruckInfo map the checked radio button back to the same numbers, and to 0
                // when none is checked.
                when(truckInfo.plateColor){
                    2 -> {
                        rgTruckInfoLicenseColor.check(R.id.rb_truck_info_license_blue)
                    }
                    1 ->{
                        rgTruckInfoLicenseColor.check(R.id.rb_truck_info_license_yellow)
                    }
                    3 -> {
                        rgTruckInfoLicenseColor.check(R.id.rb_truck_info_license_green)
                    }
                    else -> {
                        rgTruckInfoLicenseColor.check(0)
                    }
                }
                // The keyboard gets the stored plate too, so its first opening edits what the view
                // shows.
                mTruckLicenseKeyBoard.setTruckLicenseProvince(truckInfo.plateProvince)
                mTruckLicenseKeyBoard.setTruckLicenseContent("${truckInfo.plateCity}${truckInfo.plateNumber}")
            }
        }else{
            // With no stored plate, the same fixed province string goes to both the view and the
            // keyboard, and the keyboard content starts empty.
            mBinding.vetTruckInfoLicense.tvProvinceContent = "粤"
            mTruckLicenseKeyBoard.setTruckLicenseProvince("粤")
            mTruckLicenseKeyBoard.setTruckLicenseContent("")
        }
    }

    override fun initListener() {
        setCommonBack()
        mBinding.run {
            // The province part of the plate view has its own listener and opens the province
            // dialog. A tap on the rest of the plate view goes to onClick and opens the keyboard.
            vetTruckInfoLicense.setTvProvinceClickListener {
                this@TruckInfoFragment.showSelectProvinceDialog(vetTruckInfoLicense.tvProvinceContent)
            }
            vetTruckInfoLicense.setOnClickListener(this@TruckInfoFragment)
            tvTruckInfoTruckType.setOnClickListener(this@TruckInfoFragment)
            tvTruckInfoCarriageLength.setOnClickListener(this@TruckInfoFragment)
            tvTruckInfoWidth.setOnClickListener(this@TruckInfoFragment)
            tvTruckInfoHeight.setOnClickListener(this@TruckInfoFragment)
            tvTruckInfoEmissionStandard.setOnClickListener(this@TruckInfoFragment)
            tvTruckInfoNumOfAxis.setOnClickListener(this@TruckInfoFragment)
            tvTruckInfoFuelType.setOnClickListener(this@TruckInfoFragment)
            tvTruckCommonInfoSubmit.setOnClickListener(this@TruckInfoFragment)
        }
    }

    /**
     * Matches the tapped view by identity against the bound views. Anything not matched goes to
     * the base class handler. noTruckWidth and noTruckHeight also call this method directly to
     * reopen the same dialogs.
     */
    override fun onClick(v: View) {
        mBinding.apply {
            when(v){
                vetTruckInfoLicense ->{
                    showTruckLicenseKeyBoard(v)
                }
                tvTruckInfoTruckType ->{
                    showTruckTypeDialog()
                }
                tvTruckInfoCarriageLength ->{
                    // The dialog gets the current text under "length" as its starting value. Its
                    // callback overwrites the field with whatever the user picks.
                    val bundle = Bundle()
                    bundle.putString("length",mBinding.tvTruckInfoCarriageLength.text.toString())
                    val dialog = TruckInfoCarriageLengthDialogFragment.newInstance(bundle)
                    dialog.setTruckInfoLengthCallBack(object :TruckInfoCarriageLengthDialogFragment.TruckInfoLengthCallBack{
                        override fun showSelectedCarriageLength(carriageLength: String) {
                            mBinding.tvTruckInfoCarriageLength.text = carriageLength
                        }
                    })
                    // If the fragment has no activity, the dialog is silently not shown. The same
                    // guard is used for every dialog here except the weight tip.
                    activity?.supportFragmentManager?.let {
                        dialog.show(it,"length")
                    }
                }
                tvTruckInfoWidth ->{
                    // Width and height share one dialog class, told apart by the "type" value. The
                    // current value still travels under the key "length".
                    val bundle = Bundle()
                    bundle.putString("length",tvTruckInfoWidth.text.toString())
                    bundle.putString("type","width")
                    val dialog = TruckInfoLengthDialogFragment.newInstance(bundle)
                    dialog.setTruckInfoLengthCallBack(object :TruckInfoLengthDialogFragment.TruckInfoLengthCallBack{
                        override fun showSelectedLength(length: String) {
                            mBinding.tvTruckInfoWidth.text = length
                         }
                    })
                    activity?.supportFragmentManager?.let {
                        dialog.show(it,"width")
                    }
                }
                tvTruckInfoHeight ->{
                    val bundle = Bundle()
                    bundle.putString("length",tvTruckInfoHeight.text.toString())
                    bundle.putString("type","height")
                    val dialog = TruckInfoLengthDialogFragment.newInstance(bundle)
                    dialog.setTruckInfoLengthCallBack(object :TruckInfoLengthDialogFragment.TruckInfoLengthCallBack{
                        override fun showSelectedLength(length: String) {
                            mBinding.tvTruckInfoHeight.text = length
                        }
                    })
                    activity?.supportFragmentManager?.let {
                        dialog.show(it,"height")
                    }
                }
                tvTruckInfoEmissionStandard ->{
                    showTruckEmissionStandardSelectedDialog()
                }
                tvTruckInfoNumOfAxis ->{
                    showTruckAxleSelectedDialog()
                }
                tvTruckInfoFuelType -> {
                    showTruckFuelTypeSelectedDialog()
                }
                tvTruckCommonInfoSubmit ->{
                    checkTruckInfo()
                }
                else ->{
                    super.onClick(v)
                }
            }
        }
    }

    /**
     * The four picker helpers differ only in the item array, the title, the current text and the
     * SingleSelectType tag. The tag tells the shared callback in toShowSingleSelectedDialog which
     * field to fill.
     */
    private fun showTruckTypeDialog(){
        toShowSingleSelectedDialog(R.array.truck_type,R.string.truck_info_select_truck_type_tips, mBinding.tvTruckInfoTruckType.text.toString(),SingleSelectType.TRUCK_TYPE.num)
    }

    private fun showTruckAxleSelectedDialog(){
        toShowSingleSelectedDialog(R.array.truck_num_of_axles,R.string.truck_info_num_of_axis_hint, mBinding.tvTruckInfoNumOfAxis.text.toString(),SingleSelectType.TRUCK_NUM_OF_AXIS.num)
    }

    private fun showTruckEmissionStandardSelectedDialog(){
        toShowSingleSelectedDialog(R.array.truck_emission_standard,R.string.truck_info_emission_standard_hint, mBinding.tvTruckInfoEmissionStandard.text.toString(),SingleSelectType.TRUCK_EMISSION_STANDARD.num)
    }

    private fun showTruckFuelTypeSelectedDialog(){
        toShowSingleSelectedDialog(R.array.truck_fuel_type,R.string.truck_info_fuel_type_hint,mBinding.tvTruckInfoFuelType.text.toString(),SingleSelectType.TRUCK_FUEL_TYPE.num)
    }

    private fun initSelectProvinceDialog(bundle: Bundle){
        mSelectProvinceDialogFragment = SelectProvinceDialogFragment.newInstance(bundle)
        // The chosen province goes only into the plate view. The keyboard picks it up the next
        // time showTruckLicenseKeyBoard copies the view's values.
        mSelectProvinceDialogFragment.setCallBack(object :SelectProvinceDialogFragment.SelectProvinceConfirmCallBack{
            override fun selectProvinceContent(content: String?) {
                mBinding.vetTruckInfoLicense.tvProvinceContent = content
                mSelectProvinceDialogFragment.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * The current province is passed as "content", presumably so the dialog can mark it.
     */
    private fun showSelectProvinceDialog(content:String){
        val bundle = Bundle()
        bundle.putString("content",content)
        if (!::mSelectProvinceDialogFragment.isInitialized){
            initSelectProvinceDialog(bundle)
        }else{
            mSelectProvinceDialogFragment.arguments = bundle
        }
        activity?.supportFragmentManager?.let {
            mSelectProvinceDialogFragment.show(it,"Select_Province")
        }
    }

    private fun initTruckLicenseKeyBoard(){
        // requireContext throws if the fragment is not attached. This runs from initView, where a
        // context is expected.
        requireContext().let {
            mTruckLicenseKeyBoard = TruckLicenseKeyboard(it)
            mTruckLicenseKeyBoard.setOutsideTouchable(true)
            mTruckLicenseKeyBoard.setTruckLicenseKeyBoardCallBack(object :TruckLicenseKeyboard.TruckLicenseKeyBoardCallBack{
                // content is the keyboard's whole plate after the key press. More than 6
                // characters, for example "B12345D" with 7, checks the green button and overwrites
                // the emission field with a fixed text. mSelectEmissionStandard is left as it was,
                // so the value can be restored later.
                override fun onClickItem(item: String,content:String) {
                    mBinding.vetTruckInfoLicense.setItemContent(item)
                    if (content.length > 6){
                        mBinding.rbTruckInfoLicenseGreen.isChecked = true
                        mBinding.tvTruckInfoEmissionStandard.text = "新能源"
                    }
                }

                override fun onDeleteItem(item: String,content:String) {

                    // When both the key and the content are empty there is nothing to remove from
                    // the view, so no change is made.
                    if (TextUtils.isEmpty(content) && TextUtils.isEmpty(item)){

                    }else{
                        // When deleting drops the content below 7 characters, the green mark is
                        // cleared and the emission field goes back to the stored value or the last
                        // one picked in the dialog, or to empty if there is neither.
                        if (content.length < 7){
                            mBinding.rbTruckInfoLicenseGreen.isChecked = false
                            mBinding.tvTruckInfoEmissionStandard.text = mSelectEmissionStandard
                        }
                        // The view drops its last character on every delete that gets past the
                        // empty check. Deleting from "B12345D" leaves 6 characters and triggers
                        // the restore above.
                        mBinding.vetTruckInfoLicense.deleteItemContent()
                    }
                }
            })
        }
    }

    private fun showTruckLicenseKeyBoard(v: View){
        // The view is the source of truth. Province and content are copied into the keyboard
        // first, so a province picked in the dialog is not lost.
        val provinceContent = mBinding.vetTruckInfoLicense.tvProvinceContent
        mTruckLicenseKeyBoard.setTruckLicenseProvince(provinceContent)
        val content = mBinding.vetTruckInfoLicense.content
        mTruckLicenseKeyBoard.setTruckLicenseContent(content)
        // The keyboard is shown only when it is hidden, anchored to the bottom of the window at
        // offset 0,0. A second tap just refreshes its contents.
        if (!mTruckLicenseKeyBoard.isShowing()){
            mTruckLicenseKeyBoard.showAtLocation(v,Gravity.BOTTOM,0,0)
        }
    }

    private fun checkTruckInfo(){
        // Everything is read as displayed text. Conversion to numbers and codes happens only in
        // toSaveTruckInfo, after the validators pass.
        val plateProvince = mBinding.vetTruckInfoLicense.tvProvinceContent
        val plateNum = mBinding.vetTruckInfoLicense.content
        val truckType = mBinding.tvTruckInfoTruckType.text.toString()
        val length = mBinding.tvTruckInfoCarriageLength.text.toString()
        val width = mBinding.tvTruckInfoWidth.text.toString()
        val height = mBinding.tvTruckInfoHeight.text.toString()
        val totalWeight = mBinding.etTruckInfoTotalWeight.text.toString()
        val nuclearWeight = mBinding.etTruckInfoNuclearWeight.text.toString()
        val axle = mBinding.tvTruckInfoNumOfAxis.text.toString()
        val emission = mBinding.tvTruckInfoEmissionStandard.text.toString()
        val fuelType = mBinding.tvTruckInfoFuelType.text.toString()
        val plateColor = when{
            mBinding.rbTruckInfoLicenseYellow.isChecked ->{
                1
            }
            mBinding.rbTruckInfoLicenseBlue.isChecked ->{
                2
            }
            mBinding.rbTruckInfoLicenseGreen.isChecked ->{
                3
            }
            else ->{
                0
            }
        }

        // TruckInfoEmptyChain runs first, TruckLicenseChain second and TruckInfoWeightChain last,
        // and handling starts at the first link. A new chain is built on every submit, so it
        // always checks the current values.
        val truckInfoEmptyChain = TruckInfoEmptyChain(plateNum, truckType, length, width, height, totalWeight, nuclearWeight, axle,emission,fuelType, plateColor)
        truckInfoEmptyChain.setTruckInfoEmptyCallBack(this)
        // The plate check gets no callback from this fragment. It works from the context, the
        // plate parts, the related sizes and weights, the colour code and the keyboard's
        // invalid-data list.
        val licenseChain = TruckLicenseChain(context,plateProvince,plateNum, length,totalWeight,nuclearWeight,axle,plateColor,mTruckLicenseKeyBoard.getTruckLicenseInvalidData())
        truckInfoEmptyChain.setTruckInfoChain(licenseChain)
        val truckInfoWeightChain = TruckInfoWeightChain(totalWeight, nuclearWeight, plateColor)
        truckInfoWeightChain.setTruckInfoWeightCallBack(this)
        licenseChain.setTruckInfoChain(truckInfoWeightChain)
        truckInfoEmptyChain.toHandleChain()
    }

    private fun checkNuclearAndTotalWeight(){
        mBinding.etTruckInfoTotalWeight.text.toString()
    }

    /**
     * A new dialog is made on every call, with the array, the title and the current text in its
     * bundle. A null selection is written as an empty string.
     */
    private fun toShowSingleSelectedDialog(dataRes:Int, titleRes:Int, content:String,type:Int){
        val bundle = Bundle()
        bundle.putInt("dataRes", dataRes)
        bundle.putInt("titleRes",titleRes)
        bundle.putString("content",content)
        val dialog = BaseCommonSingleSelectedDialogFragment.newInstance(bundle)
        dialog.setSingleSelectCallBack(object :BaseCommonSingleSelectedDialogFragment.SingleSelectCallBack{
            override fun selectContent(content: String?, position: Int) {
                when(type){
                    SingleSelectType.TRUCK_TYPE.num ->{
                        mBinding.tvTruckInfoTruckType.text = content ?: ""
                    }
                    SingleSelectType.TRUCK_EMISSION_STANDARD.num ->{
                        mBinding.tvTruckInfoEmissionStandard.text = content ?: ""
                        // Only a pick made in this dialog changes the value the plate keyboard
                        // restores after a green plate is shortened.
                        mSelectEmissionStandard = content ?: ""
                    }
                    SingleSelectType.TRUCK_NUM_OF_AXIS.num ->{
                        mBinding.tvTruckInfoNumOfAxis.text = content ?: ""
                    }
                    SingleSelectType.TRUCK_FUEL_TYPE.num ->{
                        mBinding.tvTruckInfoFuelType.text = content ?: ""
                    }
                }
            }
        })
        activity?.supportFragmentManager?.let {
            dialog.show(it,"protocol")
        }


    }

    private fun initSingleSelectedDialog(bundle: Bundle){
        TruckTypeDialogFragment.newInstance(bundle)
    }

    //车辆车牌号为空
    override fun noTruckLicense() {
        // The callbacks from the empty-field chain move the user to the missing input: the plate
        // keyboard, the matching picker or length dialog, or focus on the weight box with the soft
        // keyboard.
        showTruckLicenseKeyBoard(mBinding.vetTruckInfoLicense)
    }

    //未选择载货类型
    override fun noTruckType() {
        showTruckTypeDialog()
    }

    //车宽尺寸为空
    override fun noTruckWidth() {
        // Goes through onClick so the width dialog opens with the same bundle and callback as a
        // tap.
        onClick(mBinding.tvTruckInfoWidth)
    }

    //车高尺寸为空
    override fun noTruckHeight() {
        onClick(mBinding.tvTruckInfoHeight)
    }

    //未填写车辆载货长度
    override fun noTruckBoxLength() {

    }

    //车辆总重为空
    override fun noTruckTotalWeight() {
        etInputWithKeyboard(mBinding.etTruckInfoTotalWeight)
    }

    //车辆核载重量为空
    override fun noTruckNuclearWeight() {
        etInputWithKeyboard(mBinding.etTruckInfoNuclearWeight)
    }

    //车辆轴数为空
    override fun noTruckAxle() {
        showTruckAxleSelectedDialog()
    }

    //车辆排放标准为空
    override fun noTruckEmissionStandard() {
        showTruckEmissionStandardSelectedDialog()
    }

    override fun noTruckFuelType() {
        showTruckFuelTypeSelectedDialog()
    }

    /**
     * Type 1 shows one fixed message and any other value shows the other. Both use the same
     * one-button tip dialog.
     */
    override fun checkInputWeight(type: Int) {
        if(type == 1){
            showWeightErrorDialog("请根据实际数据填写车货总重")
        }else{
            showWeightErrorDialog("请根据实际数据填写核载重量")
        }
    }

    override fun toSaveTruckInfo() {
        // The fields are read again rather than passed from checkTruckInfo, so this method always
        // works from the views.
        val plateProvince = mBinding.vetTruckInfoLicense.tvProvinceContent
        val plateNum = mBinding.vetTruckInfoLicense.content
        val truckType = mBinding.tvTruckInfoTruckType.text.toString()
        val length = mBinding.tvTruckInfoCarriageLength.text.toString()
        val width = mBinding.tvTruckInfoWidth.text.toString()
        val height = mBinding.tvTruckInfoHeight.text.toString()
        val totalWeight = mBinding.etTruckInfoTotalWeight.text.toString()
        val nuclearWeight = mBinding.etTruckInfoNuclearWeight.text.toString()
        val axle = mBinding.tvTruckInfoNumOfAxis.text.toString()
        val emission = mBinding.tvTruckInfoEmissionStandard.text.toString()
        val fuelType = mBinding.tvTruckInfoFuelType.text.toString()
        val plateColor = when{
            mBinding.rbTruckInfoLicenseYellow.isChecked ->{
                1
            }
            mBinding.rbTruckInfoLicenseBlue.isChecked ->{
                2
            }
            mBinding.rbTruckInfoLicenseGreen.isChecked ->{
                3
            }
            else ->{
                0
            }
        }
        val truckInfo = TruckInfo()
        truckInfo.apply {
            this.plateProvince = plateProvince
            this.plateCity = plateNum[0].toString()
            this.plateNumber = plateNum.substring(1)
            this.truckType = truckType
            this.length = length.toDouble()
            this.width = width.toDouble()
            this.height = height.toDouble()
            this.totalWeight = totalWeight.toDouble()
            this.nuclearWeight = nuclearWeight.toDouble()
            // The reverse of the initData lookups: the shown text is matched against the string
            // resources to get the stored axle, emission and fuel codes.
            this.axles = TruckInfoUtils.toGetAxlesNumFromString(context,axle)
            this.emission = TruckInfoUtils.toGetEmissionFromString(context,emission)
            this.fuelType = TruckInfoUtils.toGetFuelTypeFromString(context,fuelType)
            this.plateColor = plateColor
        }
        // The loading view stays until the truckInfoLiveData observer hides it.
        showLoading("车辆信息保存中...")
        mTruckInfoViewModel.saveTruckInfo(truckInfo)
    }

    /**
     * The field takes focus first, so the soft keyboard opens for that field. Nothing happens if
     * the fragment has no context.
     */
    private fun etInputWithKeyboard(et:EditText){
        et.requestFocus()
        context?.let {
            showInputMethod(it,et,true)
        }
    }

    private fun showWeightErrorDialog(hintContent:String){
        val bundle = Bundle()
        // The dialog has an empty title and a hidden left button, so the right button is the only
        // way to close it, and both callbacks just dismiss it.
        bundle.putString("title","")
        bundle.putString("content",hintContent)
        bundle.putBoolean("leftVisible",false)
        bundle.putString("rightText","重新修改")
        val dialog = BaseCommonTipDialogFragment.newInstance(bundle)
        dialog.setBaseCommonTipDialogCallback(object :BaseCommonTipDialogFragment.BaseCommonTipDialogCallback{
            override fun onClickRight() {
                dialog.dismissAllowingStateLoss()
            }

            override fun onClickLeft() {
                dialog.dismissAllowingStateLoss()
            }
        })
        // Unlike the other dialogs, this one is shown on childFragmentManager.
        dialog.show(childFragmentManager,"weight error check")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers a fragment destroyed before initView ran. An open
        // keyboard popup is dismissed so it does not stay on screen after the fragment is gone.
        if (::mTruckLicenseKeyBoard.isInitialized){
            if (mTruckLicenseKeyBoard.isShowing()){
                mTruckLicenseKeyBoard.dismiss()
            }
        }
    }
}

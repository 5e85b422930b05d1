/*
 * Fills, checks and reads back the truck form that the map's truck button opens, working its
 * pickers, plate boxes and plate keyboard as taps would. Pickers are dialog fragments found by
 * tag: pick taps an entry in a single-choice list, and wheel turns wheels and then confirms, which
 * writes the value into the form's field. A save goes to the in-memory backend, so a fresh start
 * can load the truck back, and a token the backend does not know makes the save fail. The last two
 * tests build the plate boxes and the letter keyboard's layout manager on their own, outside the
 * form.
 */
package com.zalvonix.user

import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.wheelpicker.SingleTextWheelPicker
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.common.base.HcbApp
import com.zalvonix.limit.main.MainActivity
import com.zalvonix.map.R as MapR
import com.zalvonix.user.truck.TruckInfoFragment
import com.zalvonix.widget.VerifyEditText
import com.zalvonix.widget.VerifyTrailerEditText
import com.victor.widget.license.keyboard.ktx.bean.TruckLicenseKeyboardLetterItemBean
import com.victor.widget.license.keyboard.ktx.view.TruckLicenseKeyboardGridLayoutManager
import com.victor.widget.license.keyboard.ktx.view.TruckLicenseLetterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.zalvonix.common.core.R as CoreR
import com.victor.widget.license.keyboard.R as KeyboardR

class TruckInfoTest : UserTest() {

    /**
     * The form opens only for a logged-in user. Otherwise the same tap brings up the login screen,
     * which is why the first test logs in between two taps.
     */
    private fun MainActivity.openTruckForm(): Fragment {
        click(MapR.id.tv_limit_truck_info)
        return overlay<TruckInfoFragment>()!!
    }

    private fun MainActivity.pick(tag: String, item: String) =
        fragment(tag)!!.find<RecyclerView>(CoreR.id.rv_common_single_selected).tap(item)

    /**
     * The length dialog keeps its wheels in a group inside fl_wheels. The first wheel gives the
     * part before the point and the second gives the tenth, so 9 and 6 give 9.6. Every other size
     * dialog has the single wheel wv_start.
     */
    private fun MainActivity.wheels(tag: String): List<SingleTextWheelPicker> = fragment(tag)!!.run {
        if (tag != "length") listOf(find(R.id.wv_start))
        else (find<FrameLayout>(R.id.fl_wheels).getChildAt(0) as ViewGroup).children.map { it as SingleTextWheelPicker }.toList()
    }

    private fun MainActivity.wheel(tag: String, vararg index: Int) {
        // zip stops at the shorter list, so a wheel with no index keeps its position, and
        // wheel(tag) with no index only confirms what the dialog already shows.
        wheels(tag).zip(index.toList()) { wheel, n -> wheel.currentItem = n }
        fragment(tag)!!.click(CoreR.id.tv_base_common_confirm)
    }

    @Test
    fun theFormFilledThroughItsPickersSavesAndIsShownAgain() {
        val main = openMain()
        main.click(MapR.id.tv_limit_truck_info)
        logIn(main, "13800000003")
        val form = main.openTruckForm()
        val plate = form.find<VerifyEditText>(R.id.vet_truck_info_license)
        // Tapping the plate's first child opens the Select_Province list, and idle lets that
        // dialog attach before it is searched.
        plate.getChildAt(0).performClick()
        idle()
        main.fragment("Select_Province")!!.find<RecyclerView>(R.id.rv_select_province).tap("京")
        form.click(R.id.vet_truck_info_license)
        // The plate keyboard is a popup window rather than a fragment, so it is found as the app's
        // latest popup, with digits in one grid and letters in another.
        val keyboard = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        "A12345".forEach {
            val keys = if (it.isDigit()) KeyboardR.id.rv_truck_license_key_board_num else KeyboardR.id.rv_truck_license_key_board_letter
            keyboard.findViewById<RecyclerView>(keys)!!.tap(it.toString())
        }
        form.click(R.id.rb_truck_info_license_yellow)
        form.click(R.id.tv_truck_info_truck_type)
        main.pick("protocol", "重型货车")
        form.click(R.id.tv_truck_info_carriage_length)
        // Length wheels 9 and 6 give 9.6. Width index 5 gives 2.0 and height index 15 gives 3.0,
        // as they are read back below.
        main.wheel("length", 9, 6)
        form.click(R.id.tv_truck_info_width)
        main.wheel("width", 5)
        form.click(R.id.tv_truck_info_height)
        main.wheel("height", 15)
        form.find<TextView>(R.id.et_truck_info_total_weight).text = "18"
        form.find<TextView>(R.id.et_truck_info_nuclear_weight).text = "10"
        form.click(R.id.tv_truck_info_num_of_axis)
        main.pick("protocol", "3轴")
        form.click(R.id.tv_truck_info_emission_standard)
        main.pick("protocol", "国六")
        form.click(R.id.tv_truck_info_fuel_type)
        main.pick("protocol", "柴油")
        form.click(R.id.tv_truck_common_info_submit)
        await("the save") { main.overlay<TruckInfoFragment>() == null }

        // A new start reads the truck back from the backend.
        Config.truckInfo = TruckInfo()
        val again = openMain()
        // plateCity is empty after the reset, so it fills again only when the truck stored on the
        // backend has arrived.
        await("the stored truck") { Config.truckInfo.plateCity.isNotEmpty() }
        val shown = again.openTruckForm()
        val shownPlate = shown.find<VerifyEditText>(R.id.vet_truck_info_license)
        assertEquals("京A12345", shownPlate.tvProvinceContent + shownPlate.content)
        assertTrue(shown.find<RadioButton>(R.id.rb_truck_info_license_yellow).isChecked)
        // Weights typed as 18 and 10 come back as 18.0 and 10.0.
        assertEquals(listOf("重型货车", "9.6", "2.0", "3.0", "18.0", "10.0", "3轴", "国六", "柴油"),
            listOf(R.id.tv_truck_info_truck_type, R.id.tv_truck_info_carriage_length, R.id.tv_truck_info_width,
                R.id.tv_truck_info_height, R.id.et_truck_info_total_weight, R.id.et_truck_info_nuclear_weight,
                R.id.tv_truck_info_num_of_axis, R.id.tv_truck_info_emission_standard, R.id.tv_truck_info_fuel_type)
                .map { shown.find<TextView>(it).text.toString() })
    }

    @Test
    fun wrongOrMissingInputIsCaughtAndAFailedSaveShowsItsMessageAndClosesTheForm() {
        val main = openMain()
        // Logged in, but the server no longer knows the token: the save fails.
        HcbApp.login = true
        HcbApp.token = "expired"
        val form = main.openTruckForm()
        fun text(id: Int) = form.find<TextView>(id)
        form.find<VerifyEditText>(R.id.vet_truck_info_license).content = "B12345"
        form.click(R.id.rb_truck_info_license_blue)
        // The values go straight into the text views, and width and height are left blank so that
        // the save's checks have something to catch.
        listOf(R.id.tv_truck_info_truck_type to "轻型货车", R.id.tv_truck_info_carriage_length to "4.2",
            R.id.tv_truck_info_width to "", R.id.tv_truck_info_height to "", R.id.et_truck_info_total_weight to "5",
            R.id.et_truck_info_nuclear_weight to "1", R.id.tv_truck_info_num_of_axis to "2轴",
            R.id.tv_truck_info_emission_standard to "国六", R.id.tv_truck_info_fuel_type to "柴油")
            .forEach { (id, value) -> text(id).text = value }
        form.click(R.id.tv_truck_info_carriage_length)
        // The length dialog opens at the field's own value, so 4.2 becomes wheel positions 4 and
        // 2.
        assertEquals(listOf(4, 2), main.wheels("length").map { it.currentItem })
        main.wheel("length")

        form.click(R.id.tv_truck_common_info_submit)
        // Missing width is reported before missing height, and both are caught before the plate
        // colour is looked at.
        assertEquals("请输入您的车宽", ShadowToast.getTextOfLatestToast())
        main.wheel("width", 5)
        assertEquals("2.0", text(R.id.tv_truck_info_width).text.toString())
        form.click(R.id.tv_truck_common_info_submit)
        assertEquals("请输入您的车高", ShadowToast.getTextOfLatestToast())
        main.wheel("height", 5)
        assertEquals("2.0", text(R.id.tv_truck_info_height).text.toString())

        form.click(R.id.tv_truck_common_info_submit)
        // With a blue plate and a total weight of 5 the colour is refused. Lowering the total
        // weight to 4 lets the same form through to the save.
        assertEquals("请选择正确的车牌颜色", ShadowToast.getTextOfLatestToast())
        text(R.id.et_truck_info_total_weight).text = "4"
        form.click(R.id.tv_truck_common_info_submit)
        // The backend answers a token it does not know with code 2 and this message, which the app
        // shows as a toast.
        await("the failed save") { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        idle()
        // The failed save removes the form, and the cached truck keeps its empty plate city
        // because nothing from the form was stored.
        assertFalse(form.isAdded)
        assertEquals("", Config.truckInfo.plateCity)
    }

    @Test
    fun eachSizePickerOpensItsOwnDialogAndAnUnsavedFormLeavesNoLengthBehind() {
        val main = openMain()
        HcbApp.login = true
        var form = main.openTruckForm()
        fun text(id: Int) = form.find<TextView>(id).text.toString()
        // Width and height tapped one after the other: each dialog fills its own field.
        form.click(R.id.tv_truck_info_width)
        // Both taps come before any choice, so the width and height dialogs are open together, and
        // each confirm must fill only its own field.
        form.click(R.id.tv_truck_info_height)
        main.wheel("width", 5)
        main.wheel("height", 15)
        assertEquals(listOf("2.0", "3.0"), listOf(text(R.id.tv_truck_info_width), text(R.id.tv_truck_info_height)))

        // A length picked on a form left without saving: the next form's empty length starts at 0.
        form.click(R.id.tv_truck_info_carriage_length)
        main.wheel("length", 9, 6)
        // Back leaves the form unsaved. The next form's length dialog then starts at 0 and 0, so
        // the 9.6 picked here must not carry over.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        form = main.openTruckForm()
        form.click(R.id.tv_truck_info_carriage_length)
        assertEquals(listOf(0, 0), main.wheels("length").map { it.currentItem })
    }

    @Test
    fun plateBoxesTakeInputAgainAfterASetOrAClearAndTheLastBoxShowsItsCharacter() {
        val main = openMain()
        // Built without attributes: four boxes that wrap their content.
        val plate = VerifyEditText(main)
        // The same content set twice must leave the boxes taking input, so one delete afterwards
        // turns B123 into B12.
        plate.content = "B123"
        plate.content = "B123"
        plate.deleteItemContent()
        assertEquals("B12", plate.content)
        plate.setItemContent("4")
        // Writing 4 after B12 and then clearing checks that a clear also leaves boxes that take C
        // and 9 from the first box on.
        plate.clearContent()
        "C9".forEach { plate.setItemContent(it.toString()) }
        assertEquals("C9", plate.content)
        "87".forEach { plate.setItemContent(it.toString()) }
        // Measured at a fixed 1000-pixel width with free height, the box holding 7, the last
        // character of C987, must be as tall as child 1 and not collapse to zero.
        plate.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val last = (plate.getChildAt(4) as ViewGroup).getChildAt(0) as TextView
        assertEquals("7", last.text.toString())
        assertEquals(plate.getChildAt(1).measuredHeight, last.measuredHeight)
        assertTrue(last.measuredHeight > 0)

        val trailer = VerifyTrailerEditText(main)
        // The trailer boxes follow the same rule: 1234 set twice, then one delete, leaves 123.
        trailer.content = "1234"
        trailer.content = "1234"
        trailer.deleteItemContent()
        assertEquals("123", trailer.content)
    }

    @Test
    fun theLetterKeyboardsFullSpanKeyFillsItsRow() {
        val main = openMain()
        // There are nine spans to a row. The lookup is asked by position with no layout pass, and
        // the * key at position 1 must take all nine spans while Q takes one.
        val manager = TruckLicenseKeyboardGridLayoutManager(main, 9)
        RecyclerView(main).apply {
            layoutManager = manager
            adapter = TruckLicenseLetterAdapter().apply {
                submitList(listOf(TruckLicenseKeyboardLetterItemBean("Q", true), TruckLicenseKeyboardLetterItemBean("*", true)))
            }
        }
        assertEquals(listOf(1, 9), listOf(0, 1).map { manager.spanSizeLookup.getSpanSize(it) })
    }
}

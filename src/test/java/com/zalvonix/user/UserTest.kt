package com.zalvonix.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalvonix.AppTest
import com.zalvonix.limit.main.MainActivity
import com.zalvonix.user.login.LoginFragment
import org.robolectric.RuntimeEnvironment

/** Opens the main screen and logs in through the login screen, as a user does. */
abstract class UserTest : AppTest() {

    fun openMain(): MainActivity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))

    /** Asks for the code on the open login screen and logs in with the one the backend sent. */
    fun logIn(main: MainActivity, phone: String) {
        val login = main.overlay<LoginFragment>()!!
        login.find<TextView>(R.id.et_login_input_account).text = phone
        login.click(R.id.tv_login_get_sms_code)
        val getCode = login.find<TextView>(R.id.tv_login_get_sms_code)
        // The button's 60-second countdown text marks that the code request went out.
        await("the SMS code") { getCode.text.toString() == login.getString(R.string.base_common_get_sms_code_later_on, 60) }
        // The backend keeps the last login code per phone and drops it after a successful login,
        // so each logIn needs a fresh request.
        login.find<TextView>(R.id.et_login_input_sms_code).text = backend.verifyCode(phone)
        login.click(R.id.cb_login_service_protocol)
        login.click(R.id.btn_login)
        await("the login") { main.overlay<LoginFragment>() == null }
    }

    /** The screens MainActivity lays over the map are found by type: it adds them without a tag. */
    inline fun <reified F : Fragment> MainActivity.overlay(): F? = supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()

    /**
     * A missing view fails here at once rather than at the first use.
     */
    fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)!!

    /**
     * Every TextView's text in the tree, depth first. Views of other kinds give nothing.
     */
    private fun View.texts(): Sequence<String> =
        if (this is TextView) sequenceOf(text.toString()) else if (this is ViewGroup) children.flatMap { it.texts() } else emptySequence()

    /** Taps the list item that shows [text]. */
    fun RecyclerView.tap(text: String) {
        // RecyclerView children are only the items laid out now. first throws if none shows the
        // text.
        children.first { text in it.texts() }.performClick()
        idle()
    }
}

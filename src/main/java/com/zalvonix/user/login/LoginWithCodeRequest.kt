/*
 * Mutable phone and code pair that LoginViewModel sends for SMS-code login.
 */
package com.zalvonix.user.login

class LoginWithCodeRequest {
    var phone: String = ""
    var code: String = ""
}

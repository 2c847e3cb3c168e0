/*
 * RxJava predicate that passes a phone string only when StringUtils.isNumeric accepts it.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.domain.utils.StringUtils

import io.reactivex.functions.Predicate

object NumericPhoneFilter : Predicate<String> {
    override fun test(it: String) = StringUtils.isNumeric(it)
}

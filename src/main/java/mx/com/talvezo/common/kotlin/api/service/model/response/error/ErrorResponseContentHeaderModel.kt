/*
 * Error header content with the same nullable, defaulted title and message as the error body
 * content.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.error

import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorContentHeaderModel

data class ErrorResponseContentHeaderModel(
    val title: String? = "",
    val message: String? = ""
): ResponseErrorContentHeaderModel

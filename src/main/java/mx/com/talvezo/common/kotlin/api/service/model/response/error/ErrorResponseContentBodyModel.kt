/*
 * Error body content with a title and message; both may be null and have defaults when not
 * supplied.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.error

import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorContentBodyModel

data class ErrorResponseContentBodyModel(
    val title: String? = "",
    val message: String? = ""
): ResponseErrorContentBodyModel

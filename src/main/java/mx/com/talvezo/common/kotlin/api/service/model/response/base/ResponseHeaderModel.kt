/*
 * Response header string metadata and typed content, with the same fields as the error header.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseHeaderModel<out T: ResponseContentHeaderModel> {
    val resultType: String
    val sessionId: String
    val userType: String
    val version: String
    val product: String
    val content: T
}

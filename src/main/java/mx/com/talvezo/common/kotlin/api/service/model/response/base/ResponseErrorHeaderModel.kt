/*
 * Error header string metadata and typed content; unlike the request header, it has no lang field.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseErrorHeaderModel<out T: ResponseErrorContentHeaderModel> {
    val resultType: String
    val sessionId: String
    val userType: String
    val version: String
    val product: String
    val content: T
}

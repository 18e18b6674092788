/*
 * Lists the request header's string metadata, including lang, plus its typed content.
 */
package mx.com.talvezo.common.kotlin.api.service.model.request.base

interface RequestHeaderModel<out T: RequestContentHeaderModel> {
    val resultType: String
    val sessionId: String
    val userType: String
    val version: String
    val product: String
    val lang: String
    val content: T
}

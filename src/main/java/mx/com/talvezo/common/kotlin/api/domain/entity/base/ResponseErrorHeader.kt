/*
 * Error response header: the request's metadata without lang, plus typed content.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface ResponseErrorHeader<T: ResponseContentHeader> {
    val resultType: String
    val sessionId: String
    val userType: String
    val version: String
    val product: String
    val content: T
}

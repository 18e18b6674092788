/*
 * Domain response that pairs a typed header with a typed body.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface Response<H : ResponseContentHeader, B : ResponseContentBody> {
    val responseHeader: ResponseHeader<H>
    val responseBody: ResponseBody<B>
}

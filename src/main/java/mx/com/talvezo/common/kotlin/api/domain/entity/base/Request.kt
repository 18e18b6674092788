/*
 * Domain request that pairs a typed header with a typed body.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface Request<H : RequestContentHeader, B: RequestContentBody> {
    val requestHeader: RequestHeader<H>
    val requestBody: RequestBody<B>
}

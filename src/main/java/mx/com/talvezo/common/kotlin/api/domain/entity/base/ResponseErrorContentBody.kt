/*
 * Marker for error body content; it extends ResponseContentBody, so it fits body slots.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface ResponseErrorContentBody: ResponseContentBody

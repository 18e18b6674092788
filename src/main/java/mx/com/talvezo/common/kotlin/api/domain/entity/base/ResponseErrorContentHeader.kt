/*
 * Marker for error header content; it extends ResponseContentHeader, so it fits header slots.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface ResponseErrorContentHeader: ResponseContentHeader

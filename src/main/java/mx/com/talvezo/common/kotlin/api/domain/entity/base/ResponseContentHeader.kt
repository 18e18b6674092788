/*
 * Marker type for response header content, such as GreetingResultHeader.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface ResponseContentHeader

/*
 * Marker type for request header content, such as GreetingHeader.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface RequestContentHeader

/*
 * Marker type for request body content, such as GreetingBody.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface RequestContentBody

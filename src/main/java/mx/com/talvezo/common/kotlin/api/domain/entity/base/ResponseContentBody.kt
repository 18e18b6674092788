/*
 * Marker type for response body content, such as GreetingResultBody.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface ResponseContentBody

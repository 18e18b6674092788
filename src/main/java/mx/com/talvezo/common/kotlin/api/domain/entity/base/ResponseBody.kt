/*
 * Wrapper for typed response body content, read through content.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface ResponseBody<T : ResponseContentBody> {
    val content: T
}

/*
 * Wrapper that holds the typed body content of a request.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface RequestBody<T: RequestContentBody> {
    val content: T
}

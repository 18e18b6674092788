/*
 * Error body wrapper; its bound accepts any ResponseContentBody, not only error content.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface ResponseErrorBody<T : ResponseContentBody> {
    val content: T
}

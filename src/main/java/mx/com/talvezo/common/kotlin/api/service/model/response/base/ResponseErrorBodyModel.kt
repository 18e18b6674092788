/*
 * Holds an error response body's content, covariant in its content type.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseErrorBodyModel<out T: ResponseErrorContentBodyModel> {
    val content: T
}

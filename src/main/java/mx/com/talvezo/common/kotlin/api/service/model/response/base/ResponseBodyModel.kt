/*
 * Holds a response body's content; out T allows covariant subtype assignment.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseBodyModel<out T : ResponseContentBodyModel> {
    val content: T
}

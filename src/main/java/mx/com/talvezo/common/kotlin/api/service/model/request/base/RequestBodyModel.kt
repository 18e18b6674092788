/*
 * Holds a request body's content; out T permits covariant subtype assignment.
 */
package mx.com.talvezo.common.kotlin.api.service.model.request.base

interface RequestBodyModel<out T: RequestContentBodyModel> {
    val content: T
}

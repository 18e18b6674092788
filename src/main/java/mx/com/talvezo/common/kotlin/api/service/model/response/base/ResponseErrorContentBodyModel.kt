/*
 * Marker type bounding what an error response body may carry.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseErrorContentBodyModel {
}

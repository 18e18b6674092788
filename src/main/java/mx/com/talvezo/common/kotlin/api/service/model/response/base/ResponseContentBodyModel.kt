/*
 * Marker type bounding what a response body may carry as content.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseContentBodyModel {
}

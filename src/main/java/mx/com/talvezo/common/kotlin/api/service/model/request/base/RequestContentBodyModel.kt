/*
 * Marker type bounding what a request body may carry as content.
 */
package mx.com.talvezo.common.kotlin.api.service.model.request.base

interface RequestContentBodyModel {
}

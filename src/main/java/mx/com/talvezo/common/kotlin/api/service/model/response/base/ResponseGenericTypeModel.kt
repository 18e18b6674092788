/*
 * Common supertype letting ResponseModel and ResponseErrorModel be handled as one type.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseGenericTypeModel {
}

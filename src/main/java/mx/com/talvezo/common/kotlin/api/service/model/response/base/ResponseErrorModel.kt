/*
 * Pairs an error header and body; extending ResponseGenericTypeModel lets it share one supertype
 * with ResponseModel.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseErrorModel<out RCH: ResponseErrorContentHeaderModel, out RCB: ResponseErrorContentBodyModel> : ResponseGenericTypeModel {
    val header: ResponseErrorHeaderModel<RCH>
    val body: ResponseErrorBodyModel<RCB>
}

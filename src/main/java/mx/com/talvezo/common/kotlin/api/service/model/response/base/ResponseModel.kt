/*
 * Pairs a success header and body; shares ResponseGenericTypeModel with the error model.
 */
package mx.com.talvezo.common.kotlin.api.service.model.response.base

interface ResponseModel<out RCH: ResponseContentHeaderModel, out RCB: ResponseContentBodyModel> : ResponseGenericTypeModel {
    val header: ResponseHeaderModel<RCH>
    val body: ResponseBodyModel<RCB>
}

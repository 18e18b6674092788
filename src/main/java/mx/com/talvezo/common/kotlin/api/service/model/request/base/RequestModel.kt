/*
 * Pairs a header and body, each typed by its own covariant content parameter.
 */
package mx.com.talvezo.common.kotlin.api.service.model.request.base

interface RequestModel<out RCH: RequestContentHeaderModel, out RCB: RequestContentBodyModel> {
    val header: RequestHeaderModel<RCH>
    val body: RequestBodyModel<RCB>
}

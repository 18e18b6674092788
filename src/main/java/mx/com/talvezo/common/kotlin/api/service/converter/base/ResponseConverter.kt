/*
 * Turns a use-case Result into a Spring ResponseEntity, choosing the HTTP status and body shape by
 * result kind. A Success becomes a 200 with a ResponseModel, and an Error becomes a 500 with a
 * ResponseErrorModel. In both branches the common header fields are copied from result.data, while
 * the header and body contents pass through abstract hooks that subclasses implement. Nothing is
 * converted up front: every getter casts result.data and calls its hook anew each time it is read,
 * for example when the body is serialized.
 */
package mx.com.talvezo.common.kotlin.api.service.converter.base

import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Result
import mx.com.talvezo.common.kotlin.api.domain.usecase.base.UseCase
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseContentHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorContentHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseGenericTypeModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseModel
import mx.com.talvezo.common.kotlin.api.service.model.response.error.ErrorResponseContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.error.ErrorResponseContentHeaderModel
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity

/**
 * RCH and RCB are the service content types produced on success, and HCH and HCB are the use-case
 * content types consumed; error contents use fixed types instead of class parameters.
 */
abstract class ResponseConverter<RCH : ResponseContentHeaderModel, RCB : ResponseContentBodyModel, HCH : ResponseContentHeader, HCB : ResponseContentBody> {

    /**
     * The real payload type is fixed only by the casts inside each getter: a Success must carry a
     * UseCase.Response and an Error a UseCase.ErrorResponse. A payload of another type fails with
     * ClassCastException when a header or body field is read, not when this method returns.
     */
    fun converter(result: Result<UseCase.ResponseGenericTypeModel>): ResponseEntity<ResponseGenericTypeModel> {
        // The status depends only on the result kind, so an Error is sent as 500 whatever
        // resultType its own header carries, and a Success is always 200.
        return when (result) {
            is Result.Success -> ResponseEntity
                    .status(HttpStatus.OK)
                    .body(
                            object : ResponseModel<ResponseContentHeaderModel, ResponseContentBodyModel> {
                                // The success header repeats resultType, sessionId, userType,
                                // version and product; unlike the request header it carries no
                                // lang.
                                override val header: ResponseHeaderModel<ResponseContentHeaderModel>
                                    get() = object : ResponseHeaderModel<ResponseContentHeaderModel> {
                                        override val resultType: String
                                            get() = (result.data as UseCase.Response<*, *>).header.resultType
                                        override val sessionId: String
                                            get() = (result.data as UseCase.Response<*, *>).header.sessionId
                                        override val userType: String
                                            get() = (result.data as UseCase.Response<*, *>).header.userType
                                        override val version: String
                                            get() = (result.data as UseCase.Response<*, *>).header.version
                                        override val product: String
                                            get() = (result.data as UseCase.Response<*, *>).header.product
                                        // The cast to HCH is unchecked because of type erasure, so
                                        // no runtime type test happens at this point before the
                                        // content reaches convertHeader.
                                        override val content: ResponseContentHeaderModel
                                            get() = convertHeader((result.data as UseCase.Response<*, *>).header.content as HCH)
                                    }
                                override val body: ResponseBodyModel<ResponseContentBodyModel>
                                    get() = object : ResponseBodyModel<ResponseContentBodyModel> {
                                        // As with the header, each read of content repeats the
                                        // cast and calls convertBody again rather than reusing an
                                        // earlier result.
                                        override val content: ResponseContentBodyModel
                                            get() = convertBody((result.data as UseCase.Response<*, *>).body.content as HCB)
                                    }
                            }
                    )
            is Result.Error -> ResponseEntity
                    .status(HttpStatus.INTERNAL_SERVER_ERROR)
                    .body(object : ResponseErrorModel<ResponseErrorContentHeaderModel, ResponseErrorContentBodyModel> {
                        override val header: ResponseErrorHeaderModel<ResponseErrorContentHeaderModel>
                            get() = object : ResponseErrorHeaderModel<ResponseErrorContentHeaderModel> {
                                override val resultType: String
                                    get() = (result.data as UseCase.ErrorResponse<*, *>).header.resultType
                                override val sessionId: String
                                    get() = (result.data as UseCase.ErrorResponse<*, *>).header.sessionId
                                override val userType: String
                                    get() = (result.data as UseCase.ErrorResponse<*, *>).header.userType
                                override val version: String
                                    get() = (result.data as UseCase.ErrorResponse<*, *>).header.version
                                override val product: String
                                    get() = (result.data as UseCase.ErrorResponse<*, *>).header.product
                                // Error contents are cast to the base ResponseErrorContentHeader
                                // and ResponseErrorContentBody types, so any use-case error
                                // content of those types reaches the same error hooks regardless
                                // of the subclass's success types.
                                override val content: ResponseErrorContentHeaderModel
                                    get() = convertErrorHeader((result.data as UseCase.ErrorResponse<*, *>).header.content as ResponseErrorContentHeader)
                            }
                        override val body: ResponseErrorBodyModel<ResponseErrorContentBodyModel>
                            get() = object : ResponseErrorBodyModel<ResponseErrorContentBodyModel> {
                                override val content: ResponseErrorContentBodyModel
                                    get() = convertErrorBody((result.data as UseCase.ErrorResponse<*, *>).body.content as ResponseErrorContentBody)
                            }
                    })
        }
    }

    /**
     * These success hooks are called from the getters above with contents already cast to HCH or
     * HCB, and may run more than once per response.
     */
    abstract fun convertHeader(response: HCH): RCH
    abstract fun convertBody(response: HCB): RCB
    /**
     * Each subclass must also supply the error hooks, whose ErrorResponseContent results fill the
     * ResponseError content slots of the 500 body.
     */
    abstract fun convertErrorHeader(response: ResponseErrorContentHeader): ErrorResponseContentHeaderModel
    abstract fun convertErrorBody(response: ResponseErrorContentBody): ErrorResponseContentBodyModel

}

/*
 * Declares the types a use case exchanges with its callers, nested under one UseCase interface.
 * Request pairs a header wrapper with a body wrapper. Response and ErrorResponse share
 * ResponseGenericTypeModel, so one Result type can carry either a normal answer or an error
 * answer.
 */
package mx.com.talvezo.common.kotlin.api.domain.usecase.base

import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseHeader

/**
 * The types a use case takes and gives: RequestConverter builds a Request, and ResponseConverter
 * reads a Response or an ErrorResponse, both ResponseGenericTypeModel.
 */
interface UseCase {
    /**
     * UseCaseBase hands these two wrappers to the repository under the names requestHeader and
     * requestBody.
     */
    interface Request<H : RequestContentHeader, B : RequestContentBody> {
        val header: RequestHeader<H>
        val body: RequestBody<B>
    }

    /**
     * This supertype lets execute declare a single Result element type for both the success path
     * and the error path.
     */
    interface ResponseGenericTypeModel

    interface Response<H : ResponseContentHeader, B : ResponseContentBody> : ResponseGenericTypeModel {
        val header: ResponseHeader<H>
        val body: ResponseBody<B>
    }

    /**
     * Unlike Response, its header and body use the error wrappers, which UseCaseBase fills from a
     * UseCaseException.
     */
    interface ErrorResponse<H : ResponseContentHeader, B : ResponseContentBody> : ResponseGenericTypeModel {
        val header: ResponseErrorHeader<H>
        val body: ResponseErrorBody<B>
    }
}

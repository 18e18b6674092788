/*
 * Connects the use-case types to the repository's entity types. execute wraps the caller's request
 * as an entity Request and calls the repository. Each entity Response is rewrapped as a
 * UseCase.Response inside Result.Success. A UseCaseException thrown upstream is turned into one
 * Result.Error. The returned Flow is cold, so the repository call and the mapping run only when a
 * collector collects it. The map call is given explicit type arguments so the flow's element type
 * is the shared Result<ResponseGenericTypeModel>, which is why catch can emit a Result.Error into
 * the same flow.
 */
package mx.com.talvezo.common.kotlin.api.domain.usecase.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Request
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Response
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Result
import mx.com.talvezo.common.kotlin.api.domain.repository.base.Repository
import mx.com.talvezo.common.kotlin.api.domain.usecase.UseCaseException

/**
 * Use case that asks the injected repository; subclasses can override execute to wrap it.
 */
public open class UseCaseBase<HH : RequestContentHeader, HB : RequestContentBody, BH : ResponseContentHeader, BB : ResponseContentBody>(
    private val repository: Repository<HH, HB, BH, BB>
) : UseCase {
    /**
     * Each response of the repository's flow becomes a Result.Success; a UseCaseException that
     * the flow throws becomes one Result.Error with the request's header fields and the
     * exception's content. Any other exception reaches the collector.
     */
    open fun execute(request: UseCase.Request<HH, HB>): Flow<Result<UseCase.ResponseGenericTypeModel>> =
        repository(object : Request<HH, HB> {
            // These getters read from the caller's request on every access, so no header or body
            // is stored in this wrapper.
            override val requestHeader: RequestHeader<HH>
                get() = request.header
            override val requestBody: RequestBody<HB>
                get() = request.body
        }).map<Response<BH, BB>, Result<UseCase.ResponseGenericTypeModel>> { response ->
            Result.Success(object : UseCase.Response<BH, BB> {
                // The success wrapper likewise forwards to the entity response each time it is
                // read.
                override val header: ResponseHeader<BH>
                    get() = response.responseHeader
                override val body: ResponseBody<BB>
                    get() = response.responseBody
            })
        }.catch { exception ->
            if (exception !is UseCaseException) throw exception
            // catch sees only exceptions from upstream, meaning the repository flow and the map.
            // After this single Error is emitted the flow completes, so Success values emitted
            // earlier stay delivered and no more follow. Anything that is not a UseCaseException
            // is rethrown to the collector.
            emit(Result.Error(object : UseCase.ErrorResponse<ResponseErrorContentHeader, ResponseErrorContentBody> {
                // Every header field is copied from the request header, so an error carries the
                // same resultType, sessionId, userType, version and product that the caller sent.
                override val header: ResponseErrorHeader<ResponseErrorContentHeader>
                    get() = object : ResponseErrorHeader<ResponseErrorContentHeader> {
                        override val resultType: String
                            get() = request.header.resultType
                        override val sessionId: String
                            get() = request.header.sessionId
                        override val userType: String
                            get() = request.header.userType
                        override val version: String
                            get() = request.header.version
                        override val product: String
                            get() = request.header.product
                        // header and body on the exception are lateinit. If the thrower never set
                        // them, reading this getter throws UninitializedPropertyAccessException,
                        // and only at the time of reading, not when the Error is emitted.
                        override val content: ResponseErrorContentHeader
                            get() = exception.header
                    }
                override val body: ResponseErrorBody<ResponseErrorContentBody>
                    get() = object : ResponseErrorBody<ResponseErrorContentBody> {
                        // The error body content is whatever body the exception carried.
                        override val content: ResponseErrorContentBody
                            get() = exception.body
                    }
            }))
        }
}

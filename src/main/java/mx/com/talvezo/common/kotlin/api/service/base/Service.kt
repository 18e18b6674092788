/*
 * Runs a request model through a use case in one synchronous call. The request model is converted
 * to a domain request and the use case is executed. The first domain response emitted is converted
 * into a ResponseEntity and passed to the caller's block. runBlocking blocks the calling thread
 * until that first response arrives.
 */
package mx.com.talvezo.common.kotlin.api.service.base

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.domain.usecase.base.UseCaseBase
import mx.com.talvezo.common.kotlin.api.service.converter.base.RequestConverter
import mx.com.talvezo.common.kotlin.api.service.converter.base.ResponseConverter
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestContentHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseContentHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseGenericTypeModel
import org.springframework.http.ResponseEntity

/**
 * Whatever the block returns becomes letService's result. Because the function is inline and the
 * block is called outside runBlocking's lambda, the block may also return from the enclosing
 * function.
 */
inline fun <RCH : RequestContentHeaderModel, RCB : RequestContentBodyModel, HCH : RequestContentHeader, HCB : RequestContentBody, RCHC : ResponseContentHeaderModel, RCBC : ResponseContentBodyModel, HCHC : ResponseContentHeader, HCBC : ResponseContentBody, R> RequestModel<RCH, RCB>.letService(
    request: RequestConverter<RCH, RCB, HCH, HCB>,
    response: ResponseConverter<RCHC, RCBC, HCHC, HCBC>,
    useCase: UseCaseBase<HCH, HCB, HCHC, HCBC>,
    block: (ResponseEntity<ResponseGenericTypeModel>) -> R
): R = block(
    runBlocking {
        // this@letService is needed because inside runBlocking this is the CoroutineScope. first()
        // takes one emission and cancels the rest; an empty flow throws NoSuchElementException,
        // which reaches the caller.
        useCase.execute(request.converter(this@letService))
            .map { response.converter(it) }
            .first()
    }
)

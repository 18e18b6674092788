package mx.com.talvezo.common.kotlin.api.domain.usecase

import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorContentHeader

/**
 * Thrown below the use case to answer with an error: UseCaseBase turns it into a Result.Error
 * whose header and body content are the ones set here, usually with exception { }.
 */
open class UseCaseException : Exception() {
    lateinit var header: ResponseErrorContentHeader
    lateinit var body: ResponseErrorContentBody
}

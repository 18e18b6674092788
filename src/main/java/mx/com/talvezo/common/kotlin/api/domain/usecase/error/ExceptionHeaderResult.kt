/*
 * Applies a block to a UseCaseException, then returns that same instance as its base type.
 */
package mx.com.talvezo.common.kotlin.api.domain.usecase.error

import mx.com.talvezo.common.kotlin.api.domain.usecase.UseCaseException

public inline fun <T: UseCaseException> T.exception(block: (value: T) -> Unit): UseCaseException {
    block(this)
    return this
}

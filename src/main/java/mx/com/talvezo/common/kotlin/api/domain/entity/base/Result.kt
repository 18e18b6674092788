/*
 * Success or Error wrapper over data; only Success gets data-class equality.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

sealed class Result<out T: Any>(open val data: T)  {
    data class Success<out T: Any>(override val data: T): Result<T>(data)

    class Error<out T: Any>(override val data: T): Result<T>(data)
}

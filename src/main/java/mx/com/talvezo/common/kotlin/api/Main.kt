package mx.com.talvezo.common.kotlin.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.com.talvezo.common.kotlin.api.data.source.database.base.DataBaseDataSourceImpl
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Request
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Response
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseErrorContentHeader
import mx.com.talvezo.common.kotlin.api.domain.usecase.UseCaseException
import mx.com.talvezo.common.kotlin.api.domain.usecase.base.UseCaseBase
import mx.com.talvezo.common.kotlin.api.domain.usecase.error.exception
import mx.com.talvezo.common.kotlin.api.repository.base.RepositoryImpl
import mx.com.talvezo.common.kotlin.api.service.base.letService
import mx.com.talvezo.common.kotlin.api.service.converter.base.RequestConverter
import mx.com.talvezo.common.kotlin.api.service.converter.base.ResponseConverter
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestContentHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseContentHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseModel
import mx.com.talvezo.common.kotlin.api.service.model.response.error.ErrorResponseContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.error.ErrorResponseContentHeaderModel

/** Example request header content, as the service receives it: the greeting word. */
data class GreetingHeaderModel(val greeting: String) : RequestContentHeaderModel

/** Example request body content, as the service receives it: the name to greet. */
data class GreetingBodyModel(val name: String) : RequestContentBodyModel

/** Example request header content in the domain. */
data class GreetingHeader(val greeting: String) : RequestContentHeader

/** Example request body content in the domain. */
data class GreetingBody(val name: String) : RequestContentBody

/** Example response header content in the domain: how many letters the name has. */
data class GreetingResultHeader(val letters: Int) : ResponseContentHeader

/** Example response body content in the domain: the greeting. */
data class GreetingResultBody(val message: String) : ResponseContentBody

/** Example response header content, as the service answers it. */
data class GreetingResultHeaderModel(val letters: Int) : ResponseContentHeaderModel

/** Example response body content, as the service answers it. */
data class GreetingResultBodyModel(val message: String) : ResponseContentBodyModel

/** Example error content, for both the header and the body of an error response. */
data class GreetingError(val title: String, val message: String) : ResponseErrorContentHeader, ResponseErrorContentBody

/**
 * Example data source: greets the name and counts its letters; an empty name throws a
 * UseCaseException.
 */
class GreetingDataSource :
    DataBaseDataSourceImpl<Int, String, GreetingHeader, GreetingBody, GreetingResultHeader, GreetingResultBody>() {
    override fun invoke(request: Request<GreetingHeader, GreetingBody>): Flow<Response<GreetingResultHeader, GreetingResultBody>> =
        flow {
            val name = request.requestBody.content.name
            if (name.isEmpty()) throw UseCaseException().exception {
                it.header = GreetingError("Invalid request", "The name is empty")
                it.body = GreetingError("Invalid name", "Give a name to greet")
            }
            emit(converter(request, name.length, "${request.requestHeader.content.greeting}, $name!"))
        }

    override fun convertHeader(response: Int) = GreetingResultHeader(response)
    override fun convertBody(response: String) = GreetingResultBody(response)
}

/** Example request converter: copies the greeting and the name into the domain. */
class GreetingRequestConverter : RequestConverter<GreetingHeaderModel, GreetingBodyModel, GreetingHeader, GreetingBody>() {
    override fun convertHeader(request: GreetingHeaderModel) = GreetingHeader(request.greeting)
    override fun convertBody(request: GreetingBodyModel) = GreetingBody(request.name)
}

/** Example response converter: copies the result, and the GreetingError of an error, into models. */
class GreetingResponseConverter :
    ResponseConverter<GreetingResultHeaderModel, GreetingResultBodyModel, GreetingResultHeader, GreetingResultBody>() {
    override fun convertHeader(response: GreetingResultHeader) = GreetingResultHeaderModel(response.letters)
    override fun convertBody(response: GreetingResultBody) = GreetingResultBodyModel(response.message)
    override fun convertErrorHeader(response: ResponseErrorContentHeader) =
        (response as GreetingError).let { ErrorResponseContentHeaderModel(it.title, it.message) }
    override fun convertErrorBody(response: ResponseErrorContentBody) =
        (response as GreetingError).let { ErrorResponseContentBodyModel(it.title, it.message) }
}

/**
 * The request a client would send to greet name in language; the other header fields are fixed.
 */
fun greetingRequest(name: String, language: String): RequestModel<GreetingHeaderModel, GreetingBodyModel> =
    object : RequestModel<GreetingHeaderModel, GreetingBodyModel> {
        override val header: RequestHeaderModel<GreetingHeaderModel>
            get() = object : RequestHeaderModel<GreetingHeaderModel> {
                override val resultType: String
                    get() = "greeting"
                override val sessionId: String
                    get() = "session-1"
                override val userType: String
                    get() = "guest"
                override val version: String
                    get() = "1.0"
                override val product: String
                    get() = "example"
                override val lang: String
                    get() = language
                override val content: GreetingHeaderModel
                    get() = GreetingHeaderModel("Hello")
            }
        override val body: RequestBodyModel<GreetingBodyModel>
            get() = object : RequestBodyModel<GreetingBodyModel> {
                override val content: GreetingBodyModel
                    get() = GreetingBodyModel(name)
            }
    }

/**
 * Example of the library: greets args[0] (empty when missing) in the language args[1] (en-US when
 * missing) through letService, and prints the status, the echoed header fields and the contents.
 */
fun main(args: Array<String>) {
    val dataSource = GreetingDataSource()
    greetingRequest(args.getOrElse(0) { "" }, args.getOrElse(1) { "en-US" }).letService(
        GreetingRequestConverter(), GreetingResponseConverter(), UseCaseBase(RepositoryImpl(dataSource))
    ) { responseEntity ->
        println("status: ${responseEntity.statusCode}")
        when (val model = responseEntity.body) {
            is ResponseModel<*, *> -> with(model.header) {
                println("header: $resultType $sessionId $userType $version $product $content")
                println("body: ${model.body.content}")
                println("locale: ${dataSource.locale.toLanguageTag()}")
            }
            is ResponseErrorModel<*, *> -> with(model.header) {
                println("header: $resultType $sessionId $userType $version $product $content")
                println("body: ${model.body.content}")
            }
        }
    }
}

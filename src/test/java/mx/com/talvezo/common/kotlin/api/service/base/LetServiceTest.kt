/*
 * Exercises letService from end to end. The request goes through GreetingRequestConverter,
 * UseCaseBase, RepositoryImpl and a DataSource, and the answer comes back through
 * GreetingResponseConverter. The tests check the HTTP status and model for a success, for a
 * UseCaseException, and for any other exception. Every test builds its request with the greet
 * helper, so only the name and the data source vary.
 */
package mx.com.talvezo.common.kotlin.api.service.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.com.talvezo.common.kotlin.api.GreetingBody
import mx.com.talvezo.common.kotlin.api.GreetingDataSource
import mx.com.talvezo.common.kotlin.api.GreetingHeader
import mx.com.talvezo.common.kotlin.api.GreetingRequestConverter
import mx.com.talvezo.common.kotlin.api.GreetingResponseConverter
import mx.com.talvezo.common.kotlin.api.GreetingResultBody
import mx.com.talvezo.common.kotlin.api.GreetingResultBodyModel
import mx.com.talvezo.common.kotlin.api.GreetingResultHeader
import mx.com.talvezo.common.kotlin.api.GreetingResultHeaderModel
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Request
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Response
import mx.com.talvezo.common.kotlin.api.domain.usecase.base.UseCaseBase
import mx.com.talvezo.common.kotlin.api.greetingRequest
import mx.com.talvezo.common.kotlin.api.repository.base.RepositoryImpl
import mx.com.talvezo.common.kotlin.api.repository.data.source.base.DataSource
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseErrorModel
import mx.com.talvezo.common.kotlin.api.service.model.response.base.ResponseModel
import mx.com.talvezo.common.kotlin.api.service.model.response.error.ErrorResponseContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.response.error.ErrorResponseContentHeaderModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.http.HttpStatus

class LetServiceTest {
    /**
     * JUnit 5 creates a new test-class instance for each test by default, so the locale recorded
     * by one test cannot leak into another.
     */
    private val dataSource = GreetingDataSource()

    /**
     * The default source is the shared dataSource so a test can inspect it afterwards. Passing
     * another DataSource replaces only the bottom layer. The trailing lambda returns its argument
     * unchanged.
     */
    private fun greet(name: String, source: DataSource<GreetingHeader, GreetingBody, GreetingResultHeader, GreetingResultBody> = dataSource) =
        greetingRequest(name, "es-MX").letService(
            GreetingRequestConverter(), GreetingResponseConverter(), UseCaseBase(RepositoryImpl(source))
        ) { it }

    @Test
    fun `a name is answered 200 with the request's header fields and the converted content`() {
        val responseEntity = greet("Ana")
        assertEquals(HttpStatus.OK, responseEntity.statusCode)
        // The cast fails with a ClassCastException if the error path produced the body.
        val model = responseEntity.body as ResponseModel<*, *>
        with(model.header) {
            // The error test below expects the same five values, and on that path UseCaseBase
            // copies them from the request header.
            assertEquals(listOf("greeting", "session-1", "guest", "1.0", "example"), listOf(resultType, sessionId, userType, version, product))
            assertEquals(GreetingResultHeaderModel(3), content)
        }
        // The content is the data source's result after GreetingResponseConverter has turned it
        // into models.
        assertEquals(GreetingResultBodyModel("Hello, Ana!"), model.body.content)
    }

    @Test
    fun `the data source's locale is the request's lang, not its product`() {
        greet("Ana")
        // Here the "es-MX" argument of greetingRequest, and not the product "example", must reach
        // the data source as its locale.
        assertEquals("es-MX", dataSource.locale.toLanguageTag())
    }

    @Test
    fun `a UseCaseException is answered 500 with the request's header fields and the error content`() {
        // Going by this test's name, an empty name makes the data source throw a UseCaseException,
        // and letService answers the resulting Result.Error with 500.
        val responseEntity = greet("")
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, responseEntity.statusCode)
        val model = responseEntity.body as ResponseErrorModel<*, *>
        with(model.header) {
            assertEquals(listOf("greeting", "session-1", "guest", "1.0", "example"), listOf(resultType, sessionId, userType, version, product))
            // The error contents are the ones the exception set, as converted into models.
            assertEquals(ErrorResponseContentHeaderModel("Invalid request", "The name is empty"), content)
        }
        assertEquals(ErrorResponseContentBodyModel("Invalid name", "Give a name to greet"), model.body.content)
    }

    @Test
    fun `any other exception propagates out of letService`() {
        // The flow throws when it is collected, not when invoke is called, so the exception passes
        // through UseCaseBase's catch and is rethrown because it is not a UseCaseException.
        val failing = object : DataSource<GreetingHeader, GreetingBody, GreetingResultHeader, GreetingResultBody> {
            override fun invoke(request: Request<GreetingHeader, GreetingBody>): Flow<Response<GreetingResultHeader, GreetingResultBody>> =
                flow { throw IllegalStateException("database down") }
        }
        // No ResponseEntity is returned here; the IllegalStateException leaves letService with its
        // message intact.
        assertEquals("database down", assertThrows<IllegalStateException> { greet("Ana", failing) }.message)
    }
}

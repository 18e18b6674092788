/*
 * Base for data sources that turn raw results into domain responses. A subclass makes a raw header
 * value of type H and a raw body value of type B, then calls converter with the request. converter
 * stores the request's language in locale. It returns a Response whose header repeats the
 * request's metadata and whose contents come from convertHeader and convertBody. Those two
 * conversions run lazily, when content is read.
 */
package mx.com.talvezo.common.kotlin.api.data.source.base

import java.util.Locale

import mx.com.talvezo.common.kotlin.api.domain.entity.base.Request
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Response
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseHeader
import mx.com.talvezo.common.kotlin.api.repository.data.source.base.DataSource

abstract class DataSourceImpl<H : Any, B : Any,
        HH : RequestContentHeader, HB : RequestContentBody,
        BH : ResponseContentHeader, BB : ResponseContentBody> : DataSource<HH, HB, BH, BB> {
    /**
     * Set only by converter, and each call replaces it, so it holds the language of the latest
     * request. Reading it before any call throws UninitializedPropertyAccessException.
     */
    lateinit var locale: Locale
    fun converter(request: Request<HH, HB>, responseHeader: H, responseBody: B): Response<BH, BB> {
        locale = Locale.forLanguageTag(request.requestHeader.lang)
        return object : Response<BH, BB> {
            override val responseHeader: ResponseHeader<BH>
                get() = object : ResponseHeader<BH> {
                    override val resultType: String
                        get() = request.requestHeader.resultType
                    override val sessionId: String
                        get() = request.requestHeader.sessionId
                    override val userType: String
                        get() = request.requestHeader.userType
                    override val version: String
                        get() = request.requestHeader.version
                    override val product: String
                        get() = request.requestHeader.product
                    // This is a getter, not a stored value: convertHeader runs again on every
                    // read. Reading content twice calls it twice, and convertBody below behaves
                    // the same way.
                    override val content: BH
                        get() = convertHeader(responseHeader)
                }

            override val responseBody: ResponseBody<BB>
                get() = object : ResponseBody<BB> {
                    override val content: BB
                        get() = convertBody(responseBody)
                }
        }
    }

    abstract fun convertHeader(response: H): BH
    abstract fun convertBody(response: B): BB
}

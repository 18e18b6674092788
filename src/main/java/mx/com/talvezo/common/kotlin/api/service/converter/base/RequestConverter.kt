/*
 * Adapts an incoming service request model into the use-case request shape. The shared header
 * fields are copied straight across, and the typed header and body contents go to subclass hooks.
 * converter builds no copy: it returns objects whose getters read the wrapped request on every
 * access. So convertHeader and convertBody run only when header.content or body.content is read,
 * and again on each later read.
 */
package mx.com.talvezo.common.kotlin.api.service.converter.base

import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestHeader
import mx.com.talvezo.common.kotlin.api.domain.usecase.base.UseCase
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestContentBodyModel
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestContentHeaderModel
import mx.com.talvezo.common.kotlin.api.service.model.request.base.RequestModel

/**
 * RCH and RCB are the service-side content types a subclass accepts, and HCH and HCB are the
 * use-case content types it must produce.
 */
abstract class RequestConverter<RCH : RequestContentHeaderModel, RCB : RequestContentBodyModel, HCH : RequestContentHeader, HCB : RequestContentBody> {

    fun converter(request: RequestModel<RCH, RCB>): UseCase.Request<HCH, HCB> {
        return object : UseCase.Request<HCH, HCB> {
            /**
             * This is a computed getter, not a stored value, so every read of header yields a new
             * wrapper over the same request.
             */
            override val header: RequestHeader<HCH>
                get() = object : RequestHeader<HCH> {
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
                    override val lang: String
                        get() = request.header.lang
                    override val content: HCH
                        get() = convertHeader(request.header.content)
                }
            override val body: RequestBody<HCB>
                get() = object : RequestBody<HCB> {
                    override val content: HCB
                        get() = convertBody(request.body.content)
                }
        }
    }

    /**
     * Only the content parts need subclass code, because the surrounding header fields are mapped
     * here for every subclass.
     */
    abstract fun convertHeader(request: RCH): HCH
    abstract fun convertBody(request: RCB): HCB

}

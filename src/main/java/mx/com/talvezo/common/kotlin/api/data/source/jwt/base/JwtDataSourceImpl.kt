/*
 * Joins the DataSourceImpl conversion with the JwtDataSource contract and adds no members. A
 * subclass supplies the request handling, convertHeader and convertBody. It can read locale only
 * after converter has run.
 */
package mx.com.talvezo.common.kotlin.api.data.source.jwt.base

import mx.com.talvezo.common.kotlin.api.data.source.base.DataSourceImpl
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.repository.data.source.base.JwtDataSource

abstract class JwtDataSourceImpl<H : Any, B : Any,
        HH : RequestContentHeader, HB : RequestContentBody,
        BH : ResponseContentHeader, BB : ResponseContentBody> : DataSourceImpl<H, B, HH, HB, BH, BB>(),
    JwtDataSource<HH, HB, BH, BB>

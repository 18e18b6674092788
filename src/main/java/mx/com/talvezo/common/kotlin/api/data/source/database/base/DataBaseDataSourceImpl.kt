/*
 * Joins the conversion of DataSourceImpl with the DataBaseDataSource contract and adds no members
 * of its own. A subclass such as GreetingDataSource supplies the request handling (invoke there)
 * and convertHeader and convertBody.
 */
package mx.com.talvezo.common.kotlin.api.data.source.database.base

import mx.com.talvezo.common.kotlin.api.data.source.base.DataSourceImpl
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.repository.data.source.base.DataBaseDataSource

abstract class DataBaseDataSourceImpl<H : Any, B : Any,
        HH : RequestContentHeader, HB : RequestContentBody,
        BH : ResponseContentHeader, BB : ResponseContentBody> :
    DataSourceImpl<H, B, HH, HB, BH, BB>(), DataBaseDataSource<HH, HB, BH, BB>

/*
 * Defines the one entry point every data source offers: called like a function with a request, it
 * returns a flow of responses. The four type parameters tie request header and body types to
 * response header and body types, and Repository and RepositoryImpl carry them through unchanged.
 */
package mx.com.talvezo.common.kotlin.api.repository.data.source.base

import kotlinx.coroutines.flow.Flow
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Request
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Response
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader

public interface DataSource<HH : RequestContentHeader, HB : RequestContentBody, BH : ResponseContentHeader, BB : ResponseContentBody> {
    /**
     * The operator modifier lets callers write dataSource(request).
     */
    public operator fun invoke(request: Request<HH, HB>): Flow<Response<BH, BB>>
}

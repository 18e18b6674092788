/*
 * Declares a DataSource subtype that adds no members of its own. It only redeclares invoke with
 * the same request and response types. Any implementation therefore fits wherever a plain
 * DataSource is expected, such as RepositoryImpl's constructor.
 */
package mx.com.talvezo.common.kotlin.api.repository.data.source.base

import kotlinx.coroutines.flow.Flow
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Request
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Response
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader

public interface DataBaseDataSource<HH : RequestContentHeader, HB : RequestContentBody, BH : ResponseContentHeader, BB : ResponseContentBody> : DataSource<HH, HB, BH, BB> {
    /**
     * The contract is identical to DataSource.invoke: one request in, a flow of responses out.
     */
    override operator fun invoke(request: Request<HH, HB>): Flow<Response<BH, BB>>
}

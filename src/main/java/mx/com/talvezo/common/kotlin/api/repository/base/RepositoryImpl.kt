/*
 * Implements the repository by handing each request straight to the data source it was constructed
 * with, so the repository adds no logic of its own. Because the class is open, subclasses can
 * override invoke to add behaviour around that call.
 */
package mx.com.talvezo.common.kotlin.api.repository.base

import kotlinx.coroutines.flow.Flow
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Request
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Response
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader
import mx.com.talvezo.common.kotlin.api.domain.repository.base.Repository
import mx.com.talvezo.common.kotlin.api.repository.data.source.base.DataSource

public open class RepositoryImpl<HH : RequestContentHeader, HB : RequestContentBody, BH : ResponseContentHeader, BB : ResponseContentBody>(
    private val dataSource: DataSource<HH, HB, BH, BB>
) : Repository<HH, HB, BH, BB> {
    /**
     * Returns the data source's flow as is, adding no mapping, filtering or error handling here.
     */
    override operator fun invoke(request: Request<HH, HB>): Flow<Response<BH, BB>> =
        dataSource(request)
}

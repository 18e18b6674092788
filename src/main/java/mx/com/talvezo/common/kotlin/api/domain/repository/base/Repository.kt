package mx.com.talvezo.common.kotlin.api.domain.repository.base

import kotlinx.coroutines.flow.Flow
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Request
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.RequestContentHeader
import mx.com.talvezo.common.kotlin.api.domain.entity.base.Response
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentBody
import mx.com.talvezo.common.kotlin.api.domain.entity.base.ResponseContentHeader

/**
 * What a use case reads its responses from: each request yields a Flow of responses, in the same
 * shape as DataSource.
 */
public interface Repository<HH : RequestContentHeader, HB : RequestContentBody, BH : ResponseContentHeader, BB : ResponseContentBody> {
    public operator fun invoke(request: Request<HH, HB>): Flow<Response<BH, BB>>
}

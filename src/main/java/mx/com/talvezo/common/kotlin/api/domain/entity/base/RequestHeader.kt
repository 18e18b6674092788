/*
 * Request metadata. DataSourceImpl.converter turns lang into its locale and repeats the other
 * fields.
 */
package mx.com.talvezo.common.kotlin.api.domain.entity.base

interface RequestHeader<T : RequestContentHeader> {
    val resultType: String
    val sessionId: String
    val userType: String
    val version: String
    val product: String
    val lang: String
    val content: T
}

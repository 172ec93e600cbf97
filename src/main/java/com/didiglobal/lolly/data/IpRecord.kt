package com.didiglobal.lolly.data

/**
 * One address that HTTP-DNS resolved for a host, valid for ttl seconds.
 */
data class IpRecord(val host: String = "", val ip: String = "", val ttl: Long = 0)

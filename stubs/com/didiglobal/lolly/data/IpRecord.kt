// Stand-in for the network library's HTTP-DNS record (com.didiglobal.lolly.data.IpRecord): one address
// resolved for a host, valid for ttl seconds.
package com.didiglobal.lolly.data

data class IpRecord(val host: String = "", val ip: String = "", val ttl: Long = 0)

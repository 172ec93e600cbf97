// The obfuscated names of Retrofit's HTTP annotations (rj0), handed on to Retrofit's own.
package rj0

typealias thirtythreequgmkbr_2 = retrofit2.http.Headers
typealias thirtythreehyzhxl_2 = retrofit2.http.POST
typealias thirtythreeiwwumcca_2 = retrofit2.http.Body

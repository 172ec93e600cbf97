// Stand-in for the router SDK's page request (com.didi.drouter.router, obfuscated): the request for one page
// URI (n builds it).
package com.didi.drouter.router;

public class thirtythreeyndqxbcub {
    private final String uri;

    private thirtythreeyndqxbcub(String uri) {
        this.uri = uri;
    }

    public static thirtythreeyndqxbcub n(String uri) {
        return new thirtythreeyndqxbcub(uri);
    }

    public String getUri() {
        return uri;
    }
}

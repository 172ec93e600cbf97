// Stand-in for the router SDK's registration handle (com.didi.drouter.store, obfuscated): what a registration
// gives back.
package com.didi.drouter.store;

public class thirtythreeiwwumcca_2 {
    thirtythreeiwwumcca_2() {
    }
}

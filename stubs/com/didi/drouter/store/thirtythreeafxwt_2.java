// Stand-in for the router SDK's registered instance type (com.didi.drouter.store, obfuscated); a name only.
package com.didi.drouter.store;

public class thirtythreeafxwt_2 {
}

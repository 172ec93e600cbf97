// Stand-in for the router SDK's store key (com.didi.drouter.store, obfuscated); a name only.
package com.didi.drouter.store;

public class thirtythreervggzgd_2<T> {
}

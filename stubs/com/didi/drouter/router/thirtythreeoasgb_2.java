// Stand-in for the router SDK's registration config (com.didi.drouter.router, obfuscated); a name only.
package com.didi.drouter.router;

public class thirtythreeoasgb_2 {
}

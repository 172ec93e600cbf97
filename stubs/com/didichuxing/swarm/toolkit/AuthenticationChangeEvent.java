// Stand-in for the swarm toolkit's event of an authentication change (com.didichuxing.swarm.toolkit.AuthenticationChangeEvent); no member is read.
package com.didichuxing.swarm.toolkit;

public class AuthenticationChangeEvent {
}

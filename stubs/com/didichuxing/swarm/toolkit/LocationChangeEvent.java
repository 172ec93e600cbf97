// Stand-in for the swarm toolkit's event of a location change (com.didichuxing.swarm.toolkit.LocationChangeEvent); no member is read.
package com.didichuxing.swarm.toolkit;

public class LocationChangeEvent {
}

// Stand-in for the swarm toolkit's event of a city change (com.didichuxing.swarm.toolkit.CityChangeEvent); no member is read.
package com.didichuxing.swarm.toolkit;

public class CityChangeEvent {
}

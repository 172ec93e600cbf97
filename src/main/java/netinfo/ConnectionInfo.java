package netinfo;

import java.net.InetAddress;
import java.net.Proxy;

import okhttp3.Connection;
import okhttp3.Protocol;

/**
 * The connection of a call attempt: proxy, protocol, the address connected to, and whether it
 * came from the connection pool.
 */
public class ConnectionInfo {
    public final Proxy proxy;
    public final Protocol protocol;
    public final InetAddress address;
    public final boolean fromPool;

    public ConnectionInfo(Proxy proxy, Protocol protocol, InetAddress address) {
        this.proxy = proxy;
        this.protocol = protocol;
        this.address = address;
        this.fromPool = false;
    }

    public ConnectionInfo(Connection connection, boolean fromPool) {
        this.proxy = connection.route().proxy();
        this.protocol = connection.protocol();
        this.address = connection.route().socketAddress().getAddress();
        this.fromPool = fromPool;
    }
}

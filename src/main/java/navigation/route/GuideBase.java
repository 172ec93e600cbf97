package navigation.route;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A guidance item with its type and id, read from and written to a stream.
 */
public abstract class GuideBase extends model.BaseEntity {
    public int type;

    public abstract void readFrom(DataInputStream is) throws Exception;

    public abstract void writeTo(DataOutputStream os) throws Exception;
}

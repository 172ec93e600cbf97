/*
 * Static hooks that receive a MapNotExistApiException. throwNotExist declares it as a checked
 * exception, so its callers must catch or declare it.
 */
package mapadapter;

import com.didi.common.map.model.throwable.MapNotExistApiException;

// 两个方法目前均为空实现
public class MapExceptionHandler {
    public static void logNotExist(MapNotExistApiException e) {
    }
    public static void throwNotExist(MapNotExistApiException e) throws MapNotExistApiException {
    }
}

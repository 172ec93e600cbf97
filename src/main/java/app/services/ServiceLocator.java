/*
 * Finds service implementations through service.ServiceRegistry and keeps the first one found per
 * interface in the singleton's concurrent cache.
 */
package app.services;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service扫描与调用
 */
public class ServiceLocator {

    public static ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Map<Class, Object> serviceCache = new ConcurrentHashMap<>();

    /**
     * 动态加载一个服务的具体实现
     * @param tClass 服务的接口类
     * @param <S> 服务的接口
     * @return 第一个有效的服务
     */
    @SuppressWarnings("unchecked")
    public <S> S getService(Class<S> tClass) {
        S s = (S) serviceCache.get(tClass);

        // On a cache miss the first implementation the registry yields is stored. If there is
        // none, null is returned and nothing is cached, so later calls search again.
        if (s == null) {
            Iterator<S> iterator = service.ServiceRegistry.load(tClass).iterator();
            if (iterator.hasNext()) {
                s = iterator.next();
                serviceCache.put(tClass, s);
            }
        }
        return s;
    }

    /**
     * 获取一个服务的Iterator<br/>
     * 这个方法保证每次进行服务查找时都是一次完整独立的记录
     *
     * @param tClass 服务接口
     * @param <S>    服务接口类型
     * @return 服务实现迭代器
     */
    public <S> Iterator<S> getServiceIterator(Class<S> tClass) {
        // Neither reads nor fills serviceCache.
        return service.ServiceRegistry.load(tClass).iterator();
    }
}

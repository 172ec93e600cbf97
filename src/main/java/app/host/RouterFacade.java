/*
 * Offers static pass-throughs to the router, store and request classes, so callers reach them
 * through one type. init places the Application in AppContext and then calls
 * RouterStore.thirtythreeafxwt with "host" and true. getApplication reads back from AppContext, so
 * it depends on init having run. The remaining methods forward their arguments unchanged and
 * return the result.
 */
package app.host;

import android.app.Application;

import androidx.annotation.NonNull;

import b1.RouterRequest;

import c1.AppContext;

import com.didi.drouter.router.thirtythreeoasgb_2;
import com.didi.drouter.router.thirtythreeyndqxbcub;
import com.didi.drouter.store.RouterStore;
import com.didi.drouter.store.thirtythreeafxwt_2;
import com.didi.drouter.store.thirtythreeiwwumcca_2;
import com.didi.drouter.store.thirtythreervggzgd_2;

public class RouterFacade {

    public static void init(Application application) {
        AppContext.init(application);
        RouterStore.thirtythreeafxwt("host", true);
    }

    @NonNull
    public static thirtythreeyndqxbcub routerFor(String pageUri) {
        return thirtythreeyndqxbcub.n(pageUri);
    }

    @NonNull
    public static <T> thirtythreeiwwumcca_2 storeValue(thirtythreervggzgd_2<T> key, T value) {
        return RouterStore.thirtythreequgmkbr(key, value);
    }

    @NonNull
    public static thirtythreeiwwumcca_2 newRouterStore(thirtythreeafxwt_2 instance, thirtythreeoasgb_2 config) {
        return RouterStore.thirtythreecnbea(instance, config);
    }

    @NonNull
    public static <T> RouterRequest<T> request(Class<T> clazz) {
        return RouterRequest.create(clazz);
    }

    public static Application getApplication() {
        return AppContext.getApplication();
    }
}

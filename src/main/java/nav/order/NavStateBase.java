package nav.order;

/**
 * A state of the order navigation; each state starts the navigation its own way.
 */
public abstract class NavStateBase {
    protected final NavContext context;

    protected NavStateBase(NavContext context) {
        this.context = context;
    }

    public abstract void startNavigation();
}

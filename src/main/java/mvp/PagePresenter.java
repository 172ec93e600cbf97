package mvp;

/**
 * A page's presenter: it gets the page's view, and its button clicks.
 */
public interface PagePresenter {
    void attachView(PageView view);

    void onReadIdCard();

    void onBack();
}

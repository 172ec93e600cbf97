package mvp;

/**
 * The view of a page, attached to its PagePresenter.
 */
public interface PageView {
}

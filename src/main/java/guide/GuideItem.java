package guide;

/**
 * Route guidance: GuideItem.
 */
public class GuideItem {
}

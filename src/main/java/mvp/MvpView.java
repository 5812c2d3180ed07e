package mvp;

/**
 * Marker for every MVP view: a presenter is attached to one of these and calls it back.
 */
public interface MvpView {
}

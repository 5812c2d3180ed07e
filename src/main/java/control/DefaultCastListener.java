package control;

/**
 * The cast listener DlnaManager holds while a UPnP service is bound; it adds nothing to the
 * manager's default handling.
 */
public class DefaultCastListener {
}

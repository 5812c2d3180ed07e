package annotations

/**
 * Marks a class for readers (RefreshHeader); it carries no behaviour.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Marker

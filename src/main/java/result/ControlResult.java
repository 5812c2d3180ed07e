package result;

/**
 * What a DLNA control action answered: for GetVolume the volume, for other actions the
 * invocation itself.
 */
public interface ControlResult<T> {

    T getData();
}

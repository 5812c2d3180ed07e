/*
 * Wraps an AudioFlag supplier with SupplierUtil.memoize and exposes it through the static
 * INSTANCE; isEnabled reads the flag from that instance, which by default supplies an
 * AudioFlagImpl given through ofInstance.
 */
package app.flags;

public final class AudioFlags implements ValueSupplier {
    public static AudioFlags INSTANCE = new AudioFlags();

    public final ValueSupplier<AudioFlag> supplier;

    public AudioFlags(ValueSupplier<AudioFlag> supplier) {
        this.supplier = SupplierUtil.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((AudioFlag) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return supplier.get();
    }

    public AudioFlags() {
        this(SupplierUtil.ofInstance(new AudioFlagImpl()));
    }
}

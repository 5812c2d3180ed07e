package app.flags;

/**
 * Wraps a SyncFlag supplier with SupplierUtil.memoize and exposes it through the static INSTANCE;
 * isEnabled reads the flag from that instance, which by default supplies a SyncFlagImpl given
 * through ofInstance.
 */
public final class SyncFlags implements ValueSupplier {
    public static SyncFlags INSTANCE = new SyncFlags();

    public final ValueSupplier<SyncFlag> supplier;

    public SyncFlags(ValueSupplier<SyncFlag> supplier) {
        this.supplier = SupplierUtil.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((SyncFlag) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return supplier.get();
    }

    public SyncFlags() {
        this(SupplierUtil.ofInstance(new SyncFlagImpl()));
    }
}

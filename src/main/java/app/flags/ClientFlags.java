/*
 * Wraps a ClientFlag supplier with SupplierUtil.memoize and exposes it through the static
 * INSTANCE; isEnabled reads the flag from that instance, which by default supplies a
 * ClientFlagImpl given through ofInstance.
 */
package app.flags;

public final class ClientFlags implements ValueSupplier {
    public static ClientFlags INSTANCE = new ClientFlags();

    public final ValueSupplier<ClientFlag> supplier;

    public ClientFlags(ValueSupplier<ClientFlag> supplier) {
        this.supplier = SupplierUtil.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((ClientFlag) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return supplier.get();
    }

    public ClientFlags() {
        this(SupplierUtil.ofInstance(new ClientFlagImpl()));
    }
}

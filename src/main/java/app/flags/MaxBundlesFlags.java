/*
 * Defines two long config flags created by a factory bound to a package config URI;
 * maxBundlesPerIteration returns the current value of the non-id flag, whose default is 2.
 */
package app.flags;

public final class MaxBundlesFlags implements MaxBundlesFlag {
    public static final ConfigFlag<Long> MAX_BUNDLES_PER_ITERATION;
    public static final ConfigFlag<Long> MAX_BUNDLES_PER_ITERATION_ID;

    static {
        ConfigFlagFactory factory = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement"));
        MAX_BUNDLES_PER_ITERATION_ID = factory.createLong("measurement.id.max_bundles_per_iteration", 0L);
        MAX_BUNDLES_PER_ITERATION = factory.createLong("measurement.max_bundles_per_iteration", 2L);
    }

    @Override
    public final long maxBundlesPerIteration() {
        return MAX_BUNDLES_PER_ITERATION.get();
    }
}

/*
 * Creates a new empty message of the same type by asking the given LiteMessage for
 * NEW_MUTABLE_INSTANCE through dynamicMethod.
 */
package app.flags;

public final class DefaultInstanceProvider
implements InstanceFactory {
    public DefaultInstanceProvider() {
    }

    @Override
    public final Object newInstance(Object object) {
        return ((LiteMessage)object).dynamicMethod(LiteMessage.MethodId.NEW_MUTABLE_INSTANCE, null, null);
    }
}

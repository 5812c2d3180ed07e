/*
 * Adapts LiteMessage extendable messages to the AbstractExtensionSchema contract, reading and
 * changing the extension sets held by LiteMessage.ExtendableMessage. Extension lookups by field
 * number go to the given ExtensionRegistry.
 */
package app.flags;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchema
extends AbstractExtensionSchema<LiteMessage.ExtensionDescriptor> {
    public ExtensionSchema() {
    }

    @Override
    public final int extensionNumber(Map.Entry<?, ?> entry) {
        LiteMessage.ExtensionDescriptor descriptor = (LiteMessage.ExtensionDescriptor)entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final ExtensionFieldSet<LiteMessage.ExtensionDescriptor> getExtensions(Object object) {
        // Casts without a check, so the object must be an ExtendableMessage; hasExtensions is the
        // test for that.
        return ((LiteMessage.ExtendableMessage)object).extensions;
    }

    @Override
    public final Object findExtension(ExtensionRegistry registry, ProtoMessage message, int fieldNumber) {
        return registry.findExtension(message, fieldNumber);
    }

    @Override
    public final void serializeExtension(FieldWriter writer, Map.Entry<?, ?> entry) throws IOException {
        LiteMessage.ExtensionDescriptor descriptor = (LiteMessage.ExtensionDescriptor)entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean hasExtensions(ProtoMessage message) {
        // Only the message's type is tested, so an extendable message with no extensions set still
        // returns true.
        return message instanceof LiteMessage.ExtendableMessage;
    }

    @Override
    public final ExtensionFieldSet<LiteMessage.ExtensionDescriptor> getMutableExtensions(Object object) {
        // Writes go through mutableExtensions, while getExtensions reads the field directly.
        return ((LiteMessage.ExtendableMessage)object).mutableExtensions();
    }

    @Override
    public final void makeImmutable(Object object) {
        // Freezes the set read directly from the message's extensions field.
        this.getExtensions(object).makeImmutable();
    }
}

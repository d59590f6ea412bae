package com.valtetia.im.protobuf;

public final class IMInternal {
    /**
     * Private constructor stops instantiation.
     */
    private IMInternal() {
    }

    /**
     * Adds nothing to the given registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}

// Stand-in for Minecraft 1.21.1's Model (yarn: net.minecraft.data.client.Model): a model template named by its
// parent model; the item model generator writes models that point at it.
package net.minecraft;

import java.util.Optional;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final Optional<String> variant;

    public class_4942(Optional<class_2960> parent, Optional<String> variant) {
        this.parent = parent;
        this.variant = variant;
    }

    /** The parent model the generated JSON names. */
    Optional<class_2960> parent() {
        return parent;
    }
}

// Stand-in for Minecraft 1.21.1's VillagerProfession (yarn: net.minecraft.village.VillagerProfession): a villager
// job with the job-site predicates, gathered items, secondary job sites and work sound.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public record class_3852(String comp_818, Predicate<class_6880<class_4158>> comp_819, Predicate<class_6880<class_4158>> comp_820,
        ImmutableSet<class_1792> comp_821, ImmutableSet<class_2248> comp_822, @Nullable class_3414 comp_823) {
    public static final class_3852 field_17051 = class_2378.method_10230(class_7923.field_41195, class_2960.method_60656("none"),
            new class_3852("none", entry -> false, entry -> false, ImmutableSet.of(), ImmutableSet.of(), null));

    @Override
    public String toString() {
        return this.comp_818;
    }
}

/*
 * Lets other code call class_1665's method_7451 with a byte level through invokeSetPierceLevel.
 */
package net.calmetor.mcditems.mixin;

import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessor {

    @Invoker("method_7451")
    void invokeSetPierceLevel(byte level);
}

package net.calmetor.mcditems;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** The mod's start without Combat Roll: Surefire runs this class alone, with the Combat Roll stand-in left off the class path. */
class ModStartWithoutCombatRollTest {
    @Test
    void mainStartsWithoutTouchingTheCombatRollClasses() throws Exception {
        Launch.initialize();
        assertFalse(FabricLoader.getInstance().isModLoaded("combat_roll"));
        assertThrows(ClassNotFoundException.class, () -> Class.forName("net.combat_roll.api.event.ServerSideRollEvents"));
        assertSame(ModItems.DAGGER, class_7923.field_41178.method_10223(class_2960.method_60655("mcditems", "dagger")));
    }
}
